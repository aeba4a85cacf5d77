package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens other apps: WeChat, and a Weibo account page.
 */
public class TheThirdPartyUtils {

    private static final String WECHAT = "com.tencent.mm";

    /**
     * Opens WeChat; without it installed, a toast says so.
     */
    public static void openWeiXin(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(WECHAT);
        // getLaunchIntentForPackage returns null when the package is absent or has no launcher
        // screen.
        if (intent == null) {
            ToastUtil.showMessage(activity, "请先安装微信");
            return;
        }
        activity.startActivity(intent);
    }

    /**
     * Opens the Weibo account uid in the Weibo app, or its web page (webUrl) in the browser when
     * the app is not installed.
     */
    public static void startWeibo(Activity activity, String uid, String webUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sinaweibo://userinfo?uid=" + uid));
        // null means no installed app handles the sinaweibo scheme. The account is then opened
        // through webUrl instead.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        }
        activity.startActivity(intent);
    }
}

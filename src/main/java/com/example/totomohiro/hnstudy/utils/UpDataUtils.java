package com.example.totomohiro.hnstudy.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.UpDataBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The update check: asks app/versionverify for the latest release and, when its version is newer
 * than this app's version name, offers it in a dialog whose first button opens the download.
 */
public class UpDataUtils {

    /**
     * The check at start: quiet unless there is a newer version.
     */
    public static void inspectUpData(Activity activity) throws JSONException {
        check(activity, false);
    }

    /**
     * The check asked for on the About screen: also says when this version is the latest.
     */
    public static void versionAbout(Activity activity) throws JSONException {
        check(activity, true);
    }

    private static void check(final Activity activity, final boolean tellLatest) throws JSONException {
        // The version name is both sent to the server and compared locally with the answer.
        final String version = APKVersionCodeUtils.getVerName(activity);
        JSONObject object = new JSONObject();
        object.put("appType", "android");
        object.put("version", version);
        // Posted as JSON {"appType":"android","version":<version name>}.
        HttpFactory.createOK().postNotHeaderJson(Urls.UPVERSION, object, new NetWorkCallBack<UpDataBean>() {
            @Override
            public void onSuccess(UpDataBean bean) {
                // The dialog appears only when the answer is a success, carries data, and names a
                // version newer than this one. An equal or older version counts as latest.
                if (bean.getCode() == Urls.SUCCESSOCDE && bean.getData() != null
                        && isNewer(bean.getData().getUpGradeVersion(), version)) {
                    showUpData(activity, bean.getData());
                } else if (tellLatest) {
                    ToastUtil.showMessage(activity, "已是最新版本");
                }
            }

            @Override
            public void onError(int code, String msg) {
                // At start, errors and failures stay silent. Only the About check shows their
                // message.
                if (tellLatest) {
                    ToastUtil.showMessage(activity, msg);
                }
            }

            @Override
            public void onFail(String msg) {
                if (tellLatest) {
                    ToastUtil.showMessage(activity, msg);
                }
            }
        });
    }

    /**
     * Compares dotted version numbers part by part, a missing part counting as 0: "1.1" is newer
     * than "1.0.9", "1.0.0" is not newer than "1.0".
     */
    private static boolean isNewer(String latest, String current) {
        // Parts are split on dots and trimmed. A part that is not a whole number, such as
        // "2-beta", throws NumberFormatException.
        String[] l = latest.split("\\.");
        String[] c = current.split("\\.");
        for (int i = 0; i < Math.max(l.length, c.length); i++) {
            // Parts compare as numbers, so "1.10" is newer than "1.9", unlike a string comparison.
            // The first differing part decides.
            int a = i < l.length ? Integer.parseInt(l[i].trim()) : 0;
            int b = i < c.length ? Integer.parseInt(c[i].trim()) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static void showUpData(final Activity activity, final UpDataBean.DataBean data) {
        new AlertDialog.Builder(activity)
                .setTitle(data.getRemindDesp())
                .setMessage("V" + data.getUpGradeVersion() + "\n" + data.getUpGradeInfo())
                .setPositiveButton(data.getButton1Desp(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The download link opens in whatever app handles its URL. Either button
                        // closes the dialog.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data.getDownloadUrl())));
                    }
                })
                .setNegativeButton(data.getButton2Desp(), null)
                .show();
    }
}

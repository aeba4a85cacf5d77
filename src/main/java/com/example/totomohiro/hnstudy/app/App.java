/*
 * Application entry point: on each process start it initialises NIMClient, and only in the main
 * process it also initialises NimUIKit and registers MsgViewHolderTip for tip messages.
 */
package com.example.totomohiro.hnstudy.app;

import android.app.Application;
import android.content.Context;

import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.ui.main.im.utils.MsgViewHolderTip;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.util.NIMUtil;

/*

* 说明 程序入口
*/

public class App extends Application {

    /**
     * BaseFragment inflates its layouts with this activity, so it must be set before any fragment
     * creates its view.
     */
    public static BaseActivity mBaseActivity;
    public static BaseFragment mBaseFragment;
    @Override
    public void onCreate() {
        super.onCreate();
        NIMClient.init(this, null, null);
        initUiKit();
    }
    private void initUiKit() {
        if (NIMUtil.isMainProcess(this)) {
            NimUIKit.init(this);
            NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}

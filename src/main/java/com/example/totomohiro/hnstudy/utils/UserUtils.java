package com.example.totomohiro.hnstudy.utils;

import android.content.Context;

import com.example.totomohiro.hnstudy.config.Urls;
import com.example.totomohiro.hnstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.hnstudy.net.HttpFactory;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;

/**
 * The logged-in account as kept in the "user" prefs.
 */
public class UserUtils {

    /**
     * Fetches the account (oapi/user-detail) and stores its name and portrait in the "user"
     * prefs, under the keys login writes ("userName", "headPic"), e.g. after the profile was
     * modified.
     */
    public static void getUserInfo(final Context context) {
        // Uses the login token, so this only succeeds for a logged-in user.
        HttpFactory.createOK().getToken(Urls.GETUSERINFO, null, new NetWorkCallBack<GetUserInfrBean>() {
            @Override
            public void onSuccess(GetUserInfrBean bean) {
                // apply() writes to disk in the background, but readers in this process see the
                // new values at once. An error or failure leaves the stored values unchanged.
                context.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                        .putString("userName", bean.getUsername())
                        .putString("headPic", bean.getHeadPic())
                        .apply();
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onFail(String message) {
            }
        });
    }
}

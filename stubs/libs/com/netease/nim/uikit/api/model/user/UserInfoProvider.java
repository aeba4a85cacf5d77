package com.netease.nim.uikit.api.model.user;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

/**
 * Stand-in for the NetEase UI kit's user-info provider (NimUIKit.getUserInfoProvider()): looks
 * accounts up in the in-memory IM.
 */
public class UserInfoProvider {

    /** A successful answer with a null result when the IM knows no such account. */
    public void getUserInfoAsync(final String account, final SimpleCallback<NimUserInfo> callback) {
        ImCloud.Account found = ImCloud.account(account);
        final NimUserInfo info = found == null ? null : new NimUserInfo(found.accid, found.name);
        ImCloud.onMain(new Runnable() {
            @Override
            public void run() {
                callback.onResult(true, info, ResponseCode.RES_SUCCESS);
            }
        });
    }
}

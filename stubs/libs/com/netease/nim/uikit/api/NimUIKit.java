package com.netease.nim.uikit.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * Stand-in for the NetEase UI kit's entry point com.netease.nim.uikit.api.NimUIKit: log-in and
 * log-out against the in-memory IM (ImCloud), the user-info provider, the contact selector, and
 * the settings the app registers.
 */
public class NimUIKit {
    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;
    private static final UserInfoProvider userInfoProvider = new UserInfoProvider();

    /** Nothing to set up: the UI kit works on the in-memory IM. */
    public static void init(Context context) {
    }

    /** The holder that shows tip messages (e.g. "team created") in the chat list. */
    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    public static Class<? extends MsgViewHolderBase> getTipMsgViewHolder() {
        return tipMsgViewHolder;
    }

    /** Succeeds when the IM knows the account and the token is the one it was registered with. */
    public static void login(final LoginInfo info, final RequestCallback<LoginInfo> callback) {
        final boolean ok = ImCloud.login(info.getAccount(), info.getToken());
        ImCloud.onMain(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.onSuccess(info);
                } else {
                    callback.onFailed(ResponseCode.RES_EUNAUTHORIZED);
                }
            }
        });
    }

    public static void logout() {
        ImCloud.logout();
    }

    /** The account logged in, or null. */
    public static String getAccount() {
        return ImCloud.currentAccount();
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    /** Opens the contact selector; the picked accounts come back to context's onActivityResult. */
    public static void startContactSelector(Context context, ContactSelectActivity.Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(ContactSelectActivity.EXTRA_DATA, option);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * This stub only stores the forward and revoke filters and never reads them, unlike the UI
     * kit, which consults them before offering forward or revoke on a message.
     */
    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }
}

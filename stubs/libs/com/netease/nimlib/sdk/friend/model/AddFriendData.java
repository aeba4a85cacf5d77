package com.netease.nimlib.sdk.friend.model;

import com.netease.nimlib.sdk.friend.constant.VerifyType;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.friend.model.AddFriendData: whom to
 * add, how (only DIRECT_ADD exists here), and the note sent along (not kept).
 */
public class AddFriendData {
    private final String account;

    public AddFriendData(String account, VerifyType verifyType, String msg) {
        this.account = account;
    }

    public String getAccount() {
        return account;
    }
}

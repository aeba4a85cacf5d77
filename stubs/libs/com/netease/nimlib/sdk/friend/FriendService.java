package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.friend.FriendService (got through
 * NIMClient.getService): friends of the logged-in account, kept by the in-memory IM.
 */
public class FriendService {

    /** DIRECT_ADD: the two accounts are friends at once. Fails when not logged in or the account is unknown. */
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        String me = ImCloud.currentAccount();
        if (me == null) {
            return InvocationFuture.failed(ResponseCode.RES_EUNAUTHORIZED);
        }
        if (ImCloud.account(data.getAccount()) == null) {
            return InvocationFuture.failed(ResponseCode.RES_ENONEXIST);
        }
        ImCloud.addFriends(me, data.getAccount());
        return InvocationFuture.success(null);
    }
}

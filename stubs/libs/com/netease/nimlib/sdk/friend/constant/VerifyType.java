package com.netease.nimlib.sdk.friend.constant;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.friend.constant.VerifyType: how a
 * friend is added (the app only adds directly, without a request the other side confirms).
 */
public enum VerifyType {
    DIRECT_ADD
}

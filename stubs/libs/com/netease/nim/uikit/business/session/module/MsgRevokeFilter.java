package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Stand-in for the NetEase UI kit's com.netease.nim.uikit.business.session.module.MsgRevokeFilter:
 * tells which messages may not be revoked.
 */
public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}

package com.netease.nimlib.sdk.uinfo.model;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.uinfo.model.NimUserInfo: an IM
 * account's public card (a lookup answers one for a known account).
 */
public class NimUserInfo {
    /**
     * No getters here, unlike the SDK's NimUserInfo, which gives getAccount and getName.
     */
    private final String account;
    private final String name;

    public NimUserInfo(String account, String name) {
        this.account = account;
        this.name = name;
    }
}

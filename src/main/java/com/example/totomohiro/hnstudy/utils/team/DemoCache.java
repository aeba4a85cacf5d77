package com.example.totomohiro.hnstudy.utils.team;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * What the IM side knows of the current user.
 */
public class DemoCache {

    /** The IM account logged in, or null. */
    public static String getAccount() {
        // Read from the IM UI kit on each call, so it follows logins and logouts.
        return NimUIKit.getAccount();
    }
}

package com.netease.nim.uikit.api.model;

/**
 * Stand-in for the NetEase UI kit's com.netease.nim.uikit.api.model.SimpleCallback: one answer
 * (success flag, result, code), handed over on the main thread.
 */
public interface SimpleCallback<T> {
    void onResult(boolean success, T result, int code);
}

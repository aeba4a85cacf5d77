package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.RequestCallback: the answer of an
 * asynchronous call, handed over on the main thread.
 */
public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}

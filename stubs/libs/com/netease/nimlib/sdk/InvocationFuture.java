package com.netease.nimlib.sdk;

import com.netease.nimlib.ImCloud;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.InvocationFuture: the outcome of a
 * service call (already decided by the in-memory IM), handed to the callback on the main thread.
 */
public class InvocationFuture<T> {
    private final int code;
    private final T result;

    private InvocationFuture(int code, T result) {
        this.code = code;
        this.result = result;
    }

    public static <T> InvocationFuture<T> success(T result) {
        return new InvocationFuture<>(ResponseCode.RES_SUCCESS, result);
    }

    public static <T> InvocationFuture<T> failed(int code) {
        return new InvocationFuture<>(code, null);
    }

    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        ImCloud.onMain(new Runnable() {
            @Override
            public void run() {
                // onException is never called in this stub, unlike the SDK, which reports a thrown
                // error through it.
                if (code == ResponseCode.RES_SUCCESS) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailed(code);
                }
            }
        });
    }
}

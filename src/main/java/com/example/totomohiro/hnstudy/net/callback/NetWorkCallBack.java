package com.example.totomohiro.hnstudy.net.callback;

/**
 * Result of one request, delivered on the main thread. T is the bean the answer is parsed into.
 */
public abstract class NetWorkCallBack<T> {

    /** The answer, parsed into T. */
    public abstract void onSuccess(T t);

    /** The server answered with an error status. */
    public abstract void onError(int code, String message);

    /** No answer: the request could not be made or the answer could not be read. */
    public abstract void onFail(String message);
}

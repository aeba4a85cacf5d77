package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.ResponseCode: the codes a failed call
 * reports (values chosen by this stand-in).
 */
public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    /** Not logged in, or a wrong token at log-in. */
    public static final int RES_EUNAUTHORIZED = 302;
    /** The account asked for does not exist. */
    public static final int RES_ENONEXIST = 404;
    public static final int RES_ETIMEOUT = 408;
    public static final int RES_EXCEPTION = 1000;
}

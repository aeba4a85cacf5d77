package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.ImCloud;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.NIMClient: init starts the process
 * logged out, getService hands out one instance per service class (the services work on the
 * in-memory IM of this stand-in, see ImCloud).
 */
public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * The context, LoginInfo and options are ignored, unlike the SDK, whose init logs in when
     * given a LoginInfo.
     */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        // A process that starts is logged in to nothing until it logs in (the app passes no LoginInfo).
        ImCloud.logout();
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                service = clazz.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no IM service " + clazz.getName(), e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }
}

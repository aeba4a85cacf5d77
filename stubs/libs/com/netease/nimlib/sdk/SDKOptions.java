package com.netease.nimlib.sdk;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.SDKOptions: the app passes null to
 * NIMClient.init, so the type carries no settings.
 */
public class SDKOptions {
}

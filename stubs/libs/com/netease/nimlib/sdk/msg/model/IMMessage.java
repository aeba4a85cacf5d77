package com.netease.nimlib.sdk.msg.model;

/**
 * Stand-in for the NetEase IM SDK's com.netease.nimlib.sdk.msg.model.IMMessage: one message of a
 * session (a person's account or a team id) with its text.
 */
public class IMMessage {
    private final String sessionId;
    private final String content;

    public IMMessage(String sessionId, String content) {
        this.sessionId = sessionId;
        this.content = content;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getContent() {
        return content;
    }
}

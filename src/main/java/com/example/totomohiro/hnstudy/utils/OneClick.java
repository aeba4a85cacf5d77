package com.example.totomohiro.hnstudy.utils;

/**
 * One click source for {@link AntiShake}: remembers when it last let a click through.
 */
public class OneClick {

    /** Clicks on the same key closer together than this are taken as a shake. */
    private static final long CLICK_DELAY_TIME = 1000;

    private final String methodName;
    private long lastClickTime = 0;

    public OneClick(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /**
     * @return true when this click comes within {@link #CLICK_DELAY_TIME} of the last one let
     * through (the caller drops it); otherwise records it and returns false.
     */
    public boolean check() {
        long now = System.currentTimeMillis();
        // A dropped click does not move lastClickTime, so tapping every 600 ms lets every other
        // tap through. The initial 0 lets the first click through.
        if (now - lastClickTime < CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

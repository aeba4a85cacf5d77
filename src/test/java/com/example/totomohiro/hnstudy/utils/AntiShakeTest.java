/*
 * Checks that AntiShake.check returns true only for a repeat of the same key within its interval,
 * treats keys separately, and accepts a key again after 1.1 seconds.
 */
package com.example.totomohiro.hnstudy.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AntiShakeTest {

    @Test
    public void repeatWithinTheIntervalIsRefusedPerKey() throws InterruptedException {
        assertFalse(AntiShake.check("shake-a"));
        assertTrue(AntiShake.check("shake-a"));
        assertFalse(AntiShake.check("shake-b"));

        Thread.sleep(1100);
        assertFalse(AntiShake.check("shake-a"));
    }
}

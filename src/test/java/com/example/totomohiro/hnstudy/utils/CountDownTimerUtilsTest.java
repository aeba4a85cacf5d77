/*
 * Runs a 60-second CountDownTimerUtils with 1-second ticks on a TextView under Robolectric. While
 * it counts, the view shows the remaining seconds and refuses clicks; at the end it shows the
 * reset text and takes clicks again.
 */
package com.example.totomohiro.hnstudy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerUtilsTest {

    @Test
    public void countdownDisablesTheViewThenRestoresIt() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        new CountDownTimerUtils(view, 60000, 1000).start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.getText().toString().matches("重新获取(59|60)"));
        assertFalse(view.isClickable());

        // Advancing the looper clock by 61 seconds carries it past the 60-second total, so the
        // countdown has ended before the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取验证码", view.getText().toString());
        assertTrue(view.isClickable());
    }
}

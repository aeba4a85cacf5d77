/*
 * Opens the history screen and the follow screen under Robolectric, with nothing added to the
 * backend first, and checks that each one shows its expected text once it has been set up.
 */
package com.example.totomohiro.hnstudy.ui.my.record;

import static org.junit.Assert.assertTrue;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.ui.my.follow.FollowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The history and follow screens open with their (empty) lists. */
public class RecordActivityTest extends BackendTest {

    @Test
    public void historyAndFollowScreensOpen() {
        assertTrue(shows(Robolectric.buildActivity(RecordActivity.class).setup().get(), "历史记录"));
        assertTrue(shows(Robolectric.buildActivity(FollowActivity.class).setup().get(), "关注"));
    }
}

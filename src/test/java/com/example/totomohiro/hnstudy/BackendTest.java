package com.example.totomohiro.hnstudy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TabHost;

import com.example.totomohiro.hnstudy.server.StubServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Base of the tests that run the app against the back-end stand-in: a fresh server per test,
 * hnstudy.server pointing at it, and a bounded wait that runs the main looper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BackendTest.RealTabHost.class, BackendTest.RealTabSpec.class})
public abstract class BackendTest {

    /** Lets the real TabHost work (Robolectric's own shadow fakes addTab). */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        System.setProperty("hnstudy.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("hnstudy.server");
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    protected static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

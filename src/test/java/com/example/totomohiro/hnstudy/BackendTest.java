package com.example.totomohiro.hnstudy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TabHost;

import com.example.totomohiro.hnstudy.server.StubServer;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // Runs what a click left queued: ButterKnife takes further clicks only after its re-enable
        // task has run, and that flag outlives the test.
        shadowOf(Looper.getMainLooper()).idle();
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

    /**
     * Logs in through LoginActivity as a user would (mobile and password, seeded users: 13800000001 /
     * 123456 is a student bound to a class, 13800000002 / 123456 is not bound). Returns once the
     * class-binding check that follows log-in has answered: "isBind" = "1", or the bind-class screen
     * opened.
     */
    protected void logIn(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.mobileEdit)).setText(mobile);
        ((EditText) login.findViewById(R.id.passwordEdit)).setText(password);
        login.findViewById(R.id.loginBtn).performClick();
        SharedPreferences user = SP_Utils.getSp(login, "user");
        List<String> opened = new ArrayList<>();
        waitUntil(() -> {
            for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; ) {
                opened.add(next.getComponent().getClassName());
            }
            return login.isFinishing() && ("1".equals(user.getString("isBind", ""))
                    || opened.contains(BinDingClassActivity.class.getName()));
        });
    }
}

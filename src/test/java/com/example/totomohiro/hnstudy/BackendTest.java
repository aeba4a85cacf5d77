package com.example.totomohiro.hnstudy;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.server.Store;
import com.example.totomohiro.hnstudy.server.StubServer;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        // The server starts first so that its URL is known before hnstudy.server is set.
        System.setProperty("hnstudy.server", server.url());
    }

    @After
    public void stopServer() {
        // Runs what a click left queued: ButterKnife takes further clicks only after its re-enable
        // task has run, and that flag outlives the test.
        shadowOf(Looper.getMainLooper()).idle();
        // The main looper runs before the server stops, so work left queued by the test can still
        // reach it.
        server.stop();
        System.clearProperty("hnstudy.server");
    }

    /** Runs the main looper until done holds; fails after ten seconds. */
    protected static void waitUntil(BooleanSupplier done) {
        // The ten-second deadline is wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Main-thread work runs before each check, so answers already posted by background
            // threads are handled before done is asked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // The deadline is checked after done, so a condition met in the last round still
            // passes.
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                // The short sleep leaves time for network and server threads between rounds.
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
            // Each round drains every recorded start, and opened keeps them across rounds. A
            // bind-class start seen in an early round still counts once the login screen finishes.
            for (Intent next; (next = shadowOf(login).getNextStartedActivity()) != null; ) {
                opened.add(next.getComponent().getClassName());
            }
            // Log-in must have closed LoginActivity and the binding check must have answered in
            // one of its two ways.
            return login.isFinishing() && ("1".equals(user.getString("isBind", ""))
                    || opened.contains(BinDingClassActivity.class.getName()));
        });
    }

    /**
     * The "user" and "phone" prefs as log-in leaves them for the seeded user of that username
     * (token, userId, userName, mobile, phone, headPic from its row), without the screens. isBind,
     * unless null, is stored as the class-binding check that follows log-in would store it.
     */
    protected void signIn(String username, String isBind) {
        JsonObject user = server.store.find("users", "username", username);
        Context context = RuntimeEnvironment.getApplication();
        // The mobile is stored both as "mobile" and "phone" under "user", and again in the "phone"
        // file.
        SharedPreferences.Editor prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", Store.text(user, "token"))
                .putString("userId", Store.text(user, "id"))
                .putString("userName", username)
                .putString("mobile", Store.text(user, "mobile"))
                .putString("phone", Store.text(user, "mobile"))
                .putString("headPic", Store.text(user, "headPic"));
        if (isBind != null) {
            prefs.putString("isBind", isBind);
        }
        // commit writes before returning, so screens built right after see the values.
        prefs.commit();
        context.getSharedPreferences("phone", Context.MODE_PRIVATE).edit()
                .putString("phone", Store.text(user, "mobile")).commit();
    }

    /** The shown TextView under view whose text is text, or null. */
    protected static TextView shown(View view, String text) {
        // contentEquals compares against any CharSequence, including styled text. isShown also
        // rules out views under hidden ancestors. The search is depth-first and returns the first
        // match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shows(Activity activity, String text) {
        return shown(activity.getWindow().getDecorView(), text) != null;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** A tap, then the main looper runs (ButterKnife drops a second tap until it has). */
    protected static void click(View view) {
        view.performClick();
        // Without this idle, ButterKnife would drop a following tap.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

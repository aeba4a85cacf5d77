/*
 * Tests the app's network layer by calling ShareInteractor and RegisterInteractor against a
 * locally routed server and recording each outcome in a Result listener. Setup creates an activity
 * so App.mBaseActivity exists, then stores the same token on the server and in the user
 * preferences. The tests cover five cases: the Bearer header and form parameter reaching the
 * server and the reply coming back on the main looper, a post without a header, an error code
 * routed to the error callback, a stopped server, and an upload read back through the download
 * route.
 */
package com.example.totomohiro.hnstudy.ui.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.UpImageBean;
import com.example.totomohiro.hnstudy.server.Call;
import com.example.totomohiro.hnstudy.server.Store;
import com.example.totomohiro.hnstudy.ui.my.about.AboutActivity;
import com.example.totomohiro.hnstudy.ui.register.RegisterInteractor;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The network layer, through the share interactor and the register code request. */
public class ShareInteractorNetTest extends BackendTest {

    /**
     * JUnit makes a new test instance for each test method, so every test starts with a fresh
     * Result.
     */
    private final Result result = new Result();

    @Before
    public void screenWithToken() {
        // App.mBaseActivity is where the net layer reads the "user" prefs from.
        Robolectric.buildActivity(AboutActivity.class).setup();
        server.store.insert("users", Store.row("userId", 7, "mobile", "13900000007", "token", "tok-7"));
        App.mBaseActivity.getSharedPreferences("user", 0).edit().putString("token", "tok-7").commit();
    }

    @Test
    public void answerIsParsedAndDeliveredOnTheMainThread() throws Exception {
        // The route echoes the Authorization header and shareTitle in one data string, so a single
        // assertion shows that both were sent.
        server.route("biz-server/share/insert", call -> Call.ok(call.header("Authorization") + "|" + call.param("shareTitle")));
        new ShareInteractor().submitShare("题目", "内容", "", null, result);
        waitUntil(() -> result.done);
        assertEquals("Bearer tok-7|题目", result.bean.getData());
        // Result records Looper.myLooper() inside the callback, so this checks that the interactor
        // delivers its result on the main thread.
        assertSame(Looper.getMainLooper(), result.looper);
    }

    @Test
    public void headerlessPostSendsNoToken() throws Exception {
        // The route turns the Authorization header into the failure message, which reaches the
        // toast; the text "null" shows that no header was sent.
        server.route("sms/send-register-code", call -> Call.fail(1000, String.valueOf(call.header("Authorization"))));
        new RegisterInteractor().sendCode("13900000007");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("null", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherCodeReachesTheErrorPath() throws Exception {
        // Clearing the preferences removes the token, so call.user() finds no user and the route
        // answers 401 instead of success.
        App.mBaseActivity.getSharedPreferences("user", 0).edit().clear().commit();
        server.route("biz-server/share/insert", call -> call.user() == null ? Call.fail(401, "请先登录") : Call.ok());
        new ShareInteractor().submitShare("题目", "内容", "", null, result);
        waitUntil(() -> result.done);
        assertNull(result.bean);
        assertEquals("请先登录", result.error);
    }

    @Test
    public void stoppedServerReachesFail() throws Exception {
        server.stop();
        new ShareInteractor().submitShare("题目", "内容", "", null, result);
        waitUntil(() -> result.done);
        // The error is also passed as the assertion message, so it is printed if the check fails;
        // it must name the loopback address the client tried.
        assertTrue(result.error, result.error.contains("127.0.0.1"));
    }

    @Test
    public void uploadedFileComesBackFromDownload() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pic.png");
        // Five known bytes are written, and the download must return exactly these bytes.
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(file.toPath(), bytes);
        new ShareInteractor().upImage(file.getPath(), result);
        waitUntil(() -> result.done);
        String path = result.bean.getData();
        // The data from the upload reply is passed back as fileUrl to the download route.
        byte[] back = new URL(server.url() + "/file-server/download?fileUrl=" + path).openStream().readAllBytes();
        assertArrayEquals(bytes, back);
    }

    private static class Result implements ShareInteractor.OnShareListener {
        boolean done;
        PublicBean bean;
        String error;
        Looper looper;

        /**
         * Every callback ends up here: a success passes a null error, a failure passes a null
         * bean, and done tells the waiting test to look.
         */
        private void finish(PublicBean bean, String error) {
            this.bean = bean;
            this.error = error;
            looper = Looper.myLooper();
            done = true;
        }

        @Override
        public void shareSuccess(PublicBean bean) {
            finish(bean, null);
        }

        @Override
        public void shareError(String error) {
            finish(null, error);
        }

        @Override
        public void upImageSuccess(PublicBean bean) {
            finish(bean, null);
        }

        @Override
        public void upImageError(String error) {
            finish(null, error);
        }

        @Override
        public void upImageManySuccess(UpImageBean picStr) {
        }
    }
}

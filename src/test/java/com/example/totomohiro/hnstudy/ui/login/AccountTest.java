/*
 * Drives the account screens through Robolectric against the test server: register, password and
 * SMS login, password retrieval and change, phone change, logout and cache clearing. Each test
 * checks the saved preferences, the latest toast or the next started screen. Fields are filled
 * with the inherited type helper, and buttons are pressed with click, which drains the main looper
 * first. SMS codes are read back from the server's record of the last code sent to each mobile.
 * Tests that change credentials end by logging in with the new ones, which proves the change
 * reached the server.
 */
package com.example.totomohiro.hnstudy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.main.my.MyInformationActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.SettingActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone.ModifyPhone1Activity;
import com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone.ModifyPhone2Activity;
import com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone.ModifyPhone3Activity;
import com.example.totomohiro.hnstudy.ui.register.RegisterActivity;
import com.example.totomohiro.hnstudy.ui.register.RetrievePwdActivity;
import com.example.totomohiro.hnstudy.utils.SP_Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account jobs, driven through their screens against the stand-in. */
public class AccountTest extends BackendTest {

    /**
     * The application context is where SP_Utils reads the saved login and preferences.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The screen is fully set up, so its views and listeners are ready to be typed into and
     * clicked.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks once the previous click's debounce has passed. */
    private static void click(Activity screen, int id) {
        // Idling first runs the main-thread work left by the previous click, so this click is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    private boolean signedIn() {
        // True once a token is stored, which is what a successful registration or login must leave
        // behind.
        return SP_Utils.isSign(app);
    }

    private static String started(Activity screen) {
        // Each call pops one recorded start, newest first, and throws if none is left.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** Asks for a code on sendCode and types the one the stand-in's outbox holds into codeField. */
    private void enterSmsCode(Activity screen, String mobile, int codeField) {
        click(screen, R.id.sendCode);
        // The code is sent asynchronously, so the test waits until the server has recorded one for
        // this mobile.
        waitUntil(() -> server.lastCode(mobile) != null);
        // Each screen takes the code in its own field; on the register and retrieve screens that
        // is userNameEdit.
        type(screen, codeField, server.lastCode(mobile));
    }

    @Test
    public void registerWithTheSmsCodeLandsLoggedIn() {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.mobileEdit, "13900000001");
        enterSmsCode(register, "13900000001", R.id.userNameEdit);
        type(register, R.id.passwordEdit, "abc123");
        click(register, R.id.loginBtn);
        // The register screen finishes once registration answers.
        waitUntil(register::isFinishing);
        assertTrue(signedIn());
        // home at once, then the binding screen when the class check answers (the account is new)
        waitUntil(() -> shadowOf(register).peekNextStartedActivity().getComponent().getClassName()
                .equals(BinDingClassActivity.class.getName()));
        // peek leaves the queue intact; the newest start is the binding screen, so this pop drops
        // it and the next one returns the home screen that was started earlier.
        started(register);
        assertEquals(MainActivity.class.getName(), started(register));
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        RegisterActivity register = open(RegisterActivity.class);
        type(register, R.id.mobileEdit, "13900000001");
        // The code is typed without one having been requested, so it cannot match any code the
        // server sent.
        type(register, R.id.userNameEdit, "000000");
        type(register, R.id.passwordEdit, "abc123");
        click(register, R.id.loginBtn);
        // The server's refusal reaches the user as a toast.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code must leave no token behind.
        assertFalse(signedIn());
    }

    @Test
    public void logOutClearsTheTokenAndOpensLogIn() {
        logIn("13800000002", "123456");
        MyInformationActivity me = open(MyInformationActivity.class);
        // Logging out happens at once on the click, with no request to wait for.
        click(me, R.id.signOut);
        assertFalse(signedIn());
        // Logging out must clear the token and open the login screen.
        assertEquals(LoginActivity.class.getName(), started(me));
    }

    @Test
    public void logInWithPasswordKeepsTheAccountAndGoesHome() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.mobileEdit, "13800000001");
        type(login, R.id.passwordEdit, "123456");
        click(login, R.id.loginBtn);
        waitUntil(login::isFinishing);
        // The account is kept in two preference files: the name in "user" and the phone number in
        // "phone".
        assertEquals("zhangsan", SP_Utils.getSp(app, "user").getString("userName", ""));
        assertEquals("13800000001", SP_Utils.getSp(app, "phone").getString("phone", ""));
        assertEquals(MainActivity.class.getName(), started(login));
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.mobileEdit, "13800000001");
        type(login, R.id.passwordEdit, "654321");
        click(login, R.id.loginBtn);
        // The server's own message is shown as the toast.
        waitUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signedIn());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        LoginActivity login = open(LoginActivity.class);
        // Validation runs in order: mobile, then password, then, in code mode, the SMS code; each
        // toast appears before any request is sent.
        click(login, R.id.loginBtn);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.mobileEdit, "13800000001");
        click(login, R.id.loginBtn);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // loginType switches to SMS-code login, so a code is required instead of a password.
        click(login, R.id.loginType);
        click(login, R.id.loginBtn);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInWithAnSmsCode() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.mobileEdit, "13800000002");
        click(login, R.id.loginType);
        // On the login screen the code goes into codeEdit.
        enterSmsCode(login, "13800000002", R.id.codeEdit);
        click(login, R.id.loginBtn);
        waitUntil(login::isFinishing);
        assertEquals("lisi", SP_Utils.getSp(app, "user").getString("userName", ""));
    }

    @Test
    public void retrievedPasswordLogsIn() {
        RetrievePwdActivity retrieve = open(RetrievePwdActivity.class);
        type(retrieve, R.id.mobileEdit, "13800000002");
        enterSmsCode(retrieve, "13800000002", R.id.userNameEdit);
        type(retrieve, R.id.passwordEdit, "newpass1");
        click(retrieve, R.id.loginBtn);
        waitUntil(retrieve::isFinishing);
        // Logging in with the new password shows the retrieval reached the server.
        logIn("13800000002", "newpass1");
    }

    @Test
    public void changedPasswordLogsIn() {
        logIn("13800000001", "123456");
        PasswordModifyActivity modify = open(PasswordModifyActivity.class);
        // The fields take the old password, then the new one twice.
        type(modify, R.id.mobileEditOld, "123456");
        type(modify, R.id.mobileEdit, "654321");
        type(modify, R.id.mobileEditto, "654321");
        click(modify, R.id.modifyBtn);
        waitUntil(modify::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        logIn("13800000001", "654321");
    }

    @Test
    public void changedPhoneLogsIn() {
        logIn("13800000002", "123456");
        // Step 2 verifies the old number by SMS before step 3 takes the new one.
        ModifyPhone2Activity oldPhone = open(ModifyPhone2Activity.class);
        enterSmsCode(oldPhone, "13800000002", R.id.codeEdit);
        click(oldPhone, R.id.nextBtn);
        waitUntil(oldPhone::isFinishing);
        ModifyPhone3Activity newPhone = open(ModifyPhone3Activity.class);
        type(newPhone, R.id.newMobileEdit, "13900000002");
        enterSmsCode(newPhone, "13900000002", R.id.codeEdit);
        click(newPhone, R.id.modifyBtn);
        waitUntil(newPhone::isFinishing);
        // The password is unchanged; only the number used to log in has moved.
        logIn("13900000002", "123456");
    }

    @Test
    public void phoneScreensOpenWithNoNumberStored() {
        // With no phone saved, neither screen fails; each shows its text without a number.
        assertEquals("", text(open(ModifyPhone1Activity.class), R.id.mobileText));
        assertEquals("通过+86  验证", text(open(ModifyPhone2Activity.class), R.id.mobileText));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws IOException {
        // A 4096-byte file in the cache directory gives the clear button something to delete.
        File junk = new File(app.getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = open(SettingActivity.class);
        click(setting, R.id.clearBtn);
        assertFalse(junk.exists());
        // After clearing, the size label reads "0M".
        assertEquals("0M", ((TextView) setting.findViewById(R.id.clearText)).getText().toString());
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());
    }
}

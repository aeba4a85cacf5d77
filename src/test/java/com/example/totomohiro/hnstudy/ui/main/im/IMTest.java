/*
 * Robolectric tests of the instant-messaging screens. They cover logging in to the IM service
 * through IsRegisterIM and opening IMActivity from the main screen's chat button. They also cover
 * adding a friend by account, creating a discussion group from two picked contacts, and creating
 * an IM user through IMBatchHelper. The @Before method signs in the bound test account before
 * every test. Most checks search the window's views with find, so a text counts only once a
 * visible TextView shows it.
 */
package com.example.totomohiro.hnstudy.ui.main.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.main.im.add.AddFriendActivity;
import com.example.totomohiro.hnstudy.ui.main.im.utils.IMBatchHelper;
import com.example.totomohiro.hnstudy.ui.main.im.utils.IsRegisterIM;
import com.example.totomohiro.hnstudy.utils.team.DemoCache;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;

import java.util.concurrent.locks.LockSupport;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class IMTest extends BackendTest {

    /** zhangsan logged in, as LoginActivity leaves the prefs. */
    @Before
    public void signInAsZhangsan() {
        signIn("zhangsan", null);
    }

    /** In the IM through IsRegisterIM (get-token, create-user, log-in), as a bound user's start does. */
    private void logInToIm(Activity shown) {
        IsRegisterIM.getImToken(shown);
        // DemoCache holding the account marks the end of the IM log-in.
        waitUntil(() -> "zhangsan".equals(DemoCache.getAccount()));
    }

    @Test
    public void chatButtonOfBoundUserOpensImWithBothTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // is-bind says bound: the start gets an IM token (making the IM account) and logs in
        waitUntil(() -> "zhangsan".equals(DemoCache.getAccount()));
        main.findViewById(R.id.chatBtn).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(IMActivity.class.getName(), open.getComponent().getClassName());
        IMActivity im = Robolectric.buildActivity(IMActivity.class, open).setup().get();
        // The two contact names show once the contact list has loaded. Tapping msgList then
        // switches the pager to its second page, index 1.
        waitUntil(() -> has(im, "王五") && has(im, "赵六"));
        im.findViewById(R.id.msgList).performClick();
        ViewPager pager = im.findViewById(R.id.pagerIM);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(2, pager.getAdapter().getCount());
    }

    @Test
    public void knownAccountIsAddedAndShowsAmongContacts() {
        IMActivity im = Robolectric.buildActivity(IMActivity.class).setup().get();
        logInToIm(im);
        // The add screen is built on its own. The IM screen stays alive so its contact list can
        // pick up the new friend.
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.friendNum)).setText("sunqi");
        add.findViewById(R.id.add).performClick();
        waitUntil(add::isFinishing);
        assertEquals("添加好友成功", ShadowToast.getTextOfLatestToast());
        // The IM screen must show the added account's name without being opened again.
        waitUntil(() -> has(im, "孙七"));
    }

    @Test
    public void unknownAccountGetsNotFoundDialog() {
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        logInToIm(add);
        ((EditText) add.findViewById(R.id.friendNum)).setText("nobody");
        add.findViewById(R.id.add).performClick();
        // The latest alert can be the lookup's progress dialog, which is itself an AlertDialog.
        // The wait skips it and waits for a showing non-progress alert.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("该用户不存在", shadowOf(dialog).getMessage().toString());
        // After a not-found result the add screen stays open.
        assertTrue(!add.isFinishing());
    }

    @Test
    public void registerImMakesTheUsersAccountOnTheServerOfTheSetting() {
        // a shown screen, on whose thread the helper answers
        Robolectric.buildActivity(AddFriendActivity.class).setup();
        // The test waits until the im_users table has a row for user 2.
        IMBatchHelper.registerIM("token-lisi", 7);
        waitUntil(() -> server.store.find("im_users", "userId", "2") != null);
    }

    @Test
    public void aCreateUserReplyDoesNotHoldTheMainThread() {
        Robolectric.buildActivity(AddFriendActivity.class).setup();
        IMBatchHelper.registerIM("token-lisi", 7);
        // The polling stops after 10 seconds even if the log never appears.
        long end = System.currentTimeMillis() + 10000;
        long took;
        do {
            // the main looper's turn that handles the reply is timed
            long start = System.nanoTime();
            // One idle() pass runs all tasks queued on the main looper. Its duration is measured
            // in nanoseconds.
            shadowOf(Looper.getMainLooper()).idle();
            took = System.nanoTime() - start;
            // A 5 ms park between passes lets background work such as the network reply progress.
            LockSupport.parkNanos(5_000_000L);
        } while (ShadowLog.getLogsForTag("loginnIM").isEmpty() && System.currentTimeMillis() < end);
        // The first log under this tag must be "success" followed by the number passed in, here 7.
        assertEquals("success7", ShadowLog.getLogsForTag("loginnIM").get(0).msg);
        // took holds the last pass, the one that delivered the reply. 100_000_000 ns is 100 ms,
        // and a longer pass means the reply's handling held the main thread.
        assertTrue(took < 100_000_000L);
    }

    @Test
    public void emptySearchIsRefused() {
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class).setup().get();
        add.findViewById(R.id.add).performClick();
        // Tapping add with an empty field gives a toast before any lookup.
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void discussionGroupIsMadeFromTwoPickedContacts() {
        IMActivity im = Robolectric.buildActivity(IMActivity.class).setup().get();
        logInToIm(im);
        im.findViewById(R.id.menuBtn).performClick();
        // The menu's second item, index 1, starts the contact selector for a result.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent pick = shadowOf(im).getNextStartedActivityForResult().intent;
        ContactSelectActivity selector = Robolectric.buildActivity(ContactSelectActivity.class, pick).setup().get();
        for (String name : new String[]{"王五", "赵六"}) {
            find(selector.getWindow().getDecorView(), name).performClick();
        }
        find(selector.getWindow().getDecorView(), "确定").performClick();
        assertTrue(selector.isFinishing());
        // The selector's own result code and data go back to the IM screen, as a real finish would
        // deliver them.
        shadowOf(im).receiveResult(pick, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
        waitUntil(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        im.findViewById(R.id.msgList).performClick();
        // The group shows as a message naming the creator and both invitees.
        waitUntil(() -> has(im, "张三 邀请 王五、赵六 加入了讨论组"));
    }

    private static boolean has(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /** The first shown TextView (or CheckBox, Button) under root whose text contains text. */
    private static View find(View root, String text) {
        // CheckBox and Button extend TextView, so they match too. isShown excludes views that are
        // hidden themselves or sit under a hidden parent.
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // The search is depth-first in child order, so the first match in that order is
            // returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

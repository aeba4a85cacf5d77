/*
 * Robolectric tests of the homework lists and the answer screen. The helpers open the two-tab list
 * activity and wait until both fragments have rows. They tap a row and build the detail activity
 * from the Intent that tap started. Answers are typed into each question row's edit box. Images
 * are PNG files written to the public Pictures folder and picked in the image chooser. Submitting
 * goes through a confirmation dialog. Results are checked in the server store, including the
 * answer row and its '|'-separated image list, and in the screens opened again afterward. pictures
 * and choosePictures are public, so other tests can reuse them.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.server.Store;
import com.example.totomohiro.hnstudy.ui.main.homework.detail.HomeworkDetailActivity;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.google.gson.JsonObject;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.yuyh.library.imgsel.ui.ISListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The homework lists and answering a homework, against the stand-in, as zhangsan (bound to class 1,
 * which has 13 homework, 2 of them answered) uses them.
 */
public class HomeworkTest extends BackendTest {

    /** A 1x1 PNG. */
    static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);

    /**
     * This returns the first fragment of the given type that the activity's manager holds. It
     * throws AssertionError when there is none, so a failed lookup ends the test instead of
     * returning null.
     */
    static <T extends Fragment> T fragment(HomeWorkActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type + " not shown");
    }

    static HomeWorkActivity openLists() {
        HomeWorkActivity activity = Robolectric.buildActivity(HomeWorkActivity.class).setup().get();
        // The size check comes first, and && stops there while both tab fragments are not yet
        // attached. That keeps fragment() from throwing inside the wait.
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().size() == 2
                && fragment(activity, CompletedFragment.class).recycler.getAdapter().getItemCount() > 0
                && fragment(activity, NotCompletedFragment.class).recycler.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** Opens the homework listed at position on the tab (0 completed, 1 not completed). */
    static HomeworkDetailActivity openHomework(int tab, int position) {
        HomeWorkActivity lists = openLists();
        // The tab is switched first so its fragment's list is on screen and lays out its rows. Tab
        // 0 is completed, tab 1 not completed.
        lists.pager.setCurrentItem(tab);
        XRecyclerView recycler = tab == 0 ? fragment(lists, CompletedFragment.class).recycler
                : fragment(lists, NotCompletedFragment.class).recycler;
        // A row's view holder only exists once that row has been laid out, so the wait is needed
        // before the click.
        waitUntil(() -> recycler.findViewHolderForAdapterPosition(position) != null);
        recycler.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(lists).getNextStartedActivity();
        assertEquals(HomeworkDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen is built from the recorded Intent, so it receives the homework's
        // extras exactly as the list sent them.
        return Robolectric.buildActivity(HomeworkDetailActivity.class, intent).setup().get();
    }

    /** Small real images in the Pictures folder, where the image chooser finds them. */
    public static void pictures(String... names) throws IOException {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // mkdirs returns false when the folder already exists. That result is ignored, since the
        // files are written either way.
        pictures.mkdirs();
        for (String name : names) {
            // A file of the same name is overwritten. try-with-resources closes each stream even
            // when a write fails.
            try (FileOutputStream out = new FileOutputStream(new File(pictures, name))) {
                out.write(PNG);
            }
        }
    }

    /** Picks the first count images in the chooser the activity started, and hands them back. */
    public static void choosePictures(Activity activity, int count) {
        // The activity must have just started the chooser. Building ISListActivity from that same
        // Intent gives the chooser the settings the activity asked for.
        Intent choose = shadowOf(activity).getNextStartedActivity();
        ISListActivity chooser = Robolectric.buildActivity(ISListActivity.class, choose).setup().get();
        ListView images = chooser.getWindow().getDecorView().findViewWithTag("images");
        for (int i = 0; i < count; i++) {
            // Rows 0 to count-1 are clicked in order, so the chooser must list at least count
            // images.
            shadowOf(images).performItemClick(i);
        }
        chooser.getWindow().getDecorView().findViewWithTag("confirm").performClick();
        // The chooser's result is handed back under the original request Intent, which runs the
        // activity's onActivityResult as a real return would.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    static EditText answerBox(HomeworkDetailActivity detail, int question) {
        RecyclerView topics = detail.findViewById(R.id.recycler);
        waitUntil(() -> topics.findViewHolderForAdapterPosition(question) != null);
        // The box lives in the question's row, so that row must be laid out first.
        return topics.findViewHolderForAdapterPosition(question).itemView.findViewById(R.id.edit);
    }

    static void confirmSubmit() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog must contain the confirm question before the positive button is pressed.
        // Pressing it sends the answer.
        assertTrue(shown(dialog.getWindow().getDecorView(), "确定要提交么?") != null);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static JsonObject answerOf(Store store, String homeworkId) {
        // This returns null when the homework has no answer row. The empty-answer test depends on
        // that.
        return store.find("homework_answers", "homeworkId", homeworkId);
    }

    @Test
    public void bothListsFillAndTheNotCompletedOnePages() {
        signIn("zhangsan", "1");
        HomeWorkActivity activity = openLists();
        // the completed tab comes first: the two answered homework, with state and score
        assertTrue(shows(activity, "开发环境"));
        assertTrue(shows(activity, "作业状态:已提交"));
        assertTrue(shows(activity, "教师评分:90"));
        // Exactly two completed rows: the answered homework of the signed-in user.
        assertEquals(2, fragment(activity, CompletedFragment.class).recycler.getAdapter().getItemCount());

        activity.pager.setCurrentItem(1);
        XRecyclerView notCompleted = fragment(activity, NotCompletedFragment.class).recycler;
        // The not-completed list starts with a first page of 10 rows, although 11 homework are
        // unanswered.
        assertEquals(10, notCompleted.getAdapter().getItemCount());
        waitUntil(() -> shows(activity, "Activity 生命周期") && shows(activity, "作业状态:未提交"));
        // scrolling to the end asks for page 2: the eleventh not answered homework
        notCompleted.scrollToPosition(9);
        // Scrolling to the last row of page 1 triggers load-more, which appends the one remaining
        // row: 10 + 1 = 11.
        waitUntil(() -> notCompleted.getAdapter().getItemCount() == 11);
        notCompleted.scrollToPosition(10);
        waitUntil(() -> shows(activity, "队列"));
    }

    @Test
    public void aFailedLoadMoreOfTheCompletedListAsksForThatPageAgain() {
        signIn("zhangsan", "1");
        // nine more answered: eleven completed, two pages
        for (int id = 1; id <= 9; id++) {
            // Answer ids start at 101 so they do not collide with the existing answer rows.
            // homeworkId runs 1 to 9 for user 1.
            server.store.insert("homework_answers", Store.row("answerId", 100 + id, "homeworkId", id, "userId", 1,
                    "answerUrl", "", "createTime", 0, "lmt", 0));
        }
        HomeWorkActivity activity = openLists();
        XRecyclerView completed = fragment(activity, CompletedFragment.class).recycler;
        // Of the 11 completed homework, only the first page of 10 is loaded at first.
        assertEquals(10, completed.getAdapter().getItemCount());
        // the session's token is refused for a while: loading page 2 fails
        SP_Utils.getSp(activity, "user").edit().putString("token", "expired").commit();
        completed.scrollToPosition(9);
        // The failed page-2 load is shown as a log-in toast. The list keeps its 10 rows.
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        signIn("zhangsan", "1");
        // Scrolling back to the top and waiting makes the next scroll to row 9 a fresh arrival at
        // the end. The list then asks for page 2 again.
        completed.scrollToPosition(0);
        waitUntil(() -> completed.findViewHolderForAdapterPosition(0) != null);
        completed.scrollToPosition(9);
        // Exactly 11 proves page 2 was requested again after the failure, rather than skipped or
        // loaded twice.
        waitUntil(() -> completed.getAdapter().getItemCount() == 11);
    }

    @Test
    public void theHomeworkFragmentShowsBothListsWhereverItIsHosted() {
        signIn("zhangsan", "1");
        HomeWorkActivity host = Robolectric.buildActivity(HomeWorkActivity.class).setup().get();
        HomeworkFragment homework = new HomeworkFragment();
        // commitNow attaches the fragment synchronously, so its tab layout exists for the check on
        // the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, homework).commitNow();
        assertEquals("未完成", homework.tabLayoutHomework.getTabAt(1).getText().toString());
        // The child fragment at index 1 is cast to the not-completed list. Its first page of 10
        // shows the fragment loads its own lists in any host.
        waitUntil(() -> homework.getChildFragmentManager().getFragments().size() == 2
                && ((NotCompletedFragment) homework.getChildFragmentManager().getFragments().get(1))
                .recycler.getAdapter().getItemCount() == 10);
    }

    @Test
    public void openingAHomeworkShowsItsQuestions() {
        signIn("zhangsan", "1");
        // Tab 1, row 0 is the first not-completed homework. Its title and two questions are
        // checked once the description has loaded.
        HomeworkDetailActivity detail = openHomework(1, 0);
        waitUntil(() -> shows(detail, "列出 Activity 的生命周期方法"));
        assertTrue(shows(detail, "Activity 生命周期"));
        assertTrue(shows(detail, "问题1"));
        assertTrue(shows(detail, "问题2"));
        assertTrue(shows(detail, "onPause 与 onStop 有什么区别？"));
    }

    @Test
    public void answeringInTextThenUpdatingWithTwoImages() throws IOException {
        signIn("zhangsan", "1");
        HomeworkDetailActivity detail = openHomework(1, 0);
        // insert1Btn is tapped before typing, because the answer boxes are used after it in this
        // flow.
        click(detail.findViewById(R.id.insert1Btn));
        answerBox(detail, 0).setText("onCreate onStart onResume onPause onStop onDestroy");
        answerBox(detail, 1).setText("onStop 时界面已不可见");
        click(detail.findViewById(R.id.submitBtn));
        confirmSubmit();
        // The screen finishes only after a successful submit, so waiting for isFinishing waits for
        // the server's reply.
        waitUntil(detail::isFinishing);
        // answerDetail must hold the typed text of question 2.
        assertTrue(answerOf(server.store, "1").get("answerDetail").getAsString().contains("onStop 时界面已不可见"));

        // now completed (newest first), opened with the saved answers
        HomeworkDetailActivity answered = openHomework(0, 0);
        waitUntil(() -> shows(answered, "onStop 时界面已不可见"));
        assertTrue(shows(answered, "Activity 生命周期"));
        assertTrue(shows(answered, "修改作业"));

        // the second submit updates it with two images from the chooser
        pictures("page1.png", "page2.png");
        // updataBtn switches the answered homework back to editing. insert0Btn comes before the
        // image button in this flow.
        click(answered.findViewById(R.id.updataBtn));
        click(answered.findViewById(R.id.insert0Btn));
        click(answered.findViewById(R.id.addImg));
        choosePictures(answered, 2);
        GridView grid = answered.findViewById(R.id.gridView);
        // The grid has 2 entries once both chosen images are added.
        waitUntil(() -> grid.getAdapter().getCount() == 2);
        click(answered.findViewById(R.id.submitBtn));
        confirmSubmit();
        waitUntil(answered::isFinishing);

        HomeworkDetailActivity updated = openHomework(0, 0);
        GridView shownGrid = updated.findViewById(R.id.gridView);
        waitUntil(() -> shownGrid.getAdapter().getCount() == 2 && shownGrid.isShown());
        assertTrue(((String) shownGrid.getAdapter().getItem(0)).endsWith(".png"));
        // answerUrl stores the images joined by '|', so splitting it must give exactly 2 paths.
        assertEquals(2, answerOf(server.store, "1").get("answerUrl").getAsString().split("\\|").length);
        // Only one answer row may exist for homework 1. The second submit updated the row instead
        // of adding one.
        assertEquals(1, server.store.where("homework_answers", "homeworkId", "1").size());
    }

    @Test
    public void imagesAddedInTwoGoesAreAllSubmitted() throws IOException {
        signIn("zhangsan", "1");
        pictures("page1.png");
        HomeworkDetailActivity detail = openHomework(1, 0);
        click(detail.findViewById(R.id.insert0Btn));
        GridView grid = detail.findViewById(R.id.gridView);
        // The same single file is picked in two rounds, so the grid must grow by one each time: 1,
        // then 2.
        for (int added = 1; added <= 2; added++) {
            click(detail.findViewById(R.id.addImg));
            choosePictures(detail, 1);
            // Each round waits until the latest dialog is hidden before the grid is counted.
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(added, grid.getAdapter().getCount());
        }
        click(detail.findViewById(R.id.submitBtn));
        confirmSubmit();
        waitUntil(detail::isFinishing);
        // Both rounds' images reach the saved answer, not just the last round's.
        assertEquals(2, answerOf(server.store, "1").get("answerUrl").getAsString().split("\\|").length);
    }

    @Test
    public void anEmptyAnswerIsRefused() {
        signIn("zhangsan", "1");
        HomeworkDetailActivity detail = openHomework(1, 0);
        click(detail.findViewById(R.id.insert1Btn));
        answerBox(detail, 0).setText("onCreate");
        // The second box is left blank, so submitting stops at question 2.
        click(detail.findViewById(R.id.submitBtn));
        assertEquals("请填写第2题", ShadowToast.getTextOfLatestToast());
        // No confirmation dialog, no finishing and no answer row: the refusal happens before
        // anything is sent.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(detail.isFinishing());
        assertNull(answerOf(server.store, "1"));
    }
}

/*
 * Tests posting a share with pictures and managing the user's own shares through the screens.
 * Pictures are placed and chosen with helpers from HomeworkTest. The submit button uploads them
 * and saves a share whose sharePic joins the paths with '|'. The new share must then show in the
 * user's list and, after pullCircle fires the circle tab's refresh, on the main screen. Other
 * tests cover a picture whose upload failed being sent with the next submit, a refused refresh
 * followed by a working pull, and refusal of an empty title.
 */
package com.example.totomohiro.hnstudy.ui.share;

import static com.example.totomohiro.hnstudy.ui.main.homework.HomeworkTest.choosePictures;
import static com.example.totomohiro.hnstudy.ui.main.homework.HomeworkTest.pictures;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.server.Store;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.my.share.MyShareListActivity;
import com.google.gson.JsonObject;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing with images, and the user's own shares, against the stand-in, as zhangsan uses them.
 */
public class ShareTest extends BackendTest {

    /** Pulls the circle tab down, which asks for the shares again. */
    static void pullCircle(MainActivity main) throws Exception {
        SwipeRefreshLayout swipe = main.findViewById(R.id.swipeHome);
        // The refresh listener is read from SwipeRefreshLayout's private mListener and called
        // directly, which skips the pull gesture and its animation.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    @Test
    public void aShareWithTwoImagesShowsInTheCircleAndMySharesUntilDeleted() throws Exception {
        signIn("zhangsan", "1");
        pictures("trip1.png", "trip2.png");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ((EditText) share.findViewById(R.id.title)).setText("春游");
        ((EditText) share.findViewById(R.id.content)).setText("白云山一日游");
        GridView grid = share.findViewById(R.id.imgGrid);
        // Clicking the first grid cell starts picture choice; after two pictures are chosen, the
        // grid counts three cells.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        choosePictures(share, 2);
        assertEquals(3, grid.getAdapter().getCount());
        click(share.findViewById(R.id.submitBtn));
        waitUntil(share::isFinishing);
        JsonObject saved = server.store.find("shares", "shareTitle", "春游");
        // sharePic joins the uploaded paths with '|', which is escaped for the regex, so two
        // pictures give two parts.
        assertEquals(2, saved.get("sharePic").getAsString().split("\\|").length);

        MyShareListActivity mine = Robolectric.buildActivity(MyShareListActivity.class).setup().get();
        waitUntil(() -> shows(mine, "春游") && shows(mine, "白云山一日游"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pullCircle(main);
        waitUntil(() -> shows(main, "春游"));

        RecyclerView list = mine.findViewById(R.id.shareRecycler);
        // The new share is at position 0 of the user's list, and the delete only goes ahead once
        // the dialog's positive button is pressed.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteBtn));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The older share must still show after the delete, so the list was reloaded rather than
        // cleared.
        waitUntil(() -> !shows(mine, "春游") && shows(mine, "我的第一个程序"));
        pullCircle(main);
        waitUntil(() -> !shows(main, "春游") && shows(main, "实训心得"));
    }

    @Test
    public void anImageWhoseUploadFailedIsSentWithTheNextSubmit() throws Exception {
        signIn("zhangsan", "1");
        pictures("trip1.png");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ((EditText) share.findViewById(R.id.title)).setText("春游");
        ((EditText) share.findViewById(R.id.content)).setText("白云山一日游");
        GridView grid = share.findViewById(R.id.imgGrid);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        choosePictures(share, 1);
        // the picture is away for a moment: its upload fails
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "trip1.png");
        // With the file gone its upload fails, and the test waits for the app to log under its
        // image tag.
        assertTrue(picture.delete());
        click(share.findViewById(R.id.submitBtn));
        waitUntil(() -> !ShadowLog.getLogsForTag("image.....").isEmpty());
        // The grid still has two cells, so the picture whose upload failed is kept for the next
        // submit.
        assertEquals(2, grid.getAdapter().getCount());
        // Putting the file back lets the second submit upload it, and the saved sharePic then
        // names it.
        pictures("trip1.png");
        click(share.findViewById(R.id.submitBtn));
        waitUntil(share::isFinishing);
        assertTrue(server.store.find("shares", "shareTitle", "春游").get("sharePic").getAsString().contains("trip1.png"));
    }

    @Test
    public void aFailedRefreshOfMySharesLetsTheNextPullRefresh() {
        signIn("zhangsan", "1");
        MyShareListActivity mine = Robolectric.buildActivity(MyShareListActivity.class).setup().get();
        waitUntil(() -> shows(mine, "我的第一个程序"));
        // the session's token is refused for a while: the first pull fails
        mine.getSharedPreferences("user", 0).edit().putString("token", "expired").commit();
        pull(mine.findViewById(R.id.shareRecycler));
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        signIn("zhangsan", "1");
        // This share is added only after the failed pull, so seeing it proves that the second pull
        // really reloaded the list.
        server.store.insert("shares", Store.row("shareId", 3, "userId", 1, "studentName", "张三", "shareTitle", "周末读书",
                "shareContent", "读完一本书", "sharePic", "", "createTime", 1567900000000L));
        pull(mine.findViewById(R.id.shareRecycler));
        waitUntil(() -> shows(mine, "周末读书"));
    }

    /** Pulls the list down by 100dp from its top. */
    private static void pull(View list) {
        // 100dp converted to pixels; at density 1.5 this is 150px.
        float down = 100 * list.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // A down event, one move over the full distance and an up event, all with the same time
        // stamp, at x = 10.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 10 + down, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10 + down, 0));
    }

    @Test
    public void anEmptyTitleIsRefused() {
        signIn("zhangsan", "1");
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ((EditText) share.findViewById(R.id.content)).setText("白云山一日游");
        click(share.findViewById(R.id.submitBtn));
        // The check runs right after the click, so the refusal happens before any request; the
        // shares table keeps only its two existing rows.
        assertEquals("请输入要分享的内容", ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
        assertEquals(2, server.store.table("shares").size());
    }
}

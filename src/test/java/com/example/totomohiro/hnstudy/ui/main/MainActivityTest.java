/*
 * Robolectric tests of the launcher screen, run against the server that BackendTest provides. Each
 * test builds MainActivity and waits until the circle tab's news list has rows. It then lays out
 * the window so the RecyclerViews create row views that can be read and tapped. A tap is checked
 * through the next Intent the activity recorded. The one exception is a list screen, which is
 * built from that Intent and run. The refresh and update-check tests change server rows between
 * two loads, and the chat test writes shared preferences between clicks, so each load or click
 * takes a different branch.
 */
package com.example.totomohiro.hnstudy.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.server.Store;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.ui.image.ShowImageActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.find.cms.CMSListActivity;
import com.example.totomohiro.hnstudy.ui.main.im.IMActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends BackendTest {

    /** Opens the launcher screen and waits for the circle tab's first answers. */
    private MainActivity start() {
        // setup() drives the activity through create, start and resume, so its first network
        // requests are already on their way when this returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView news = activity.findViewById(R.id.recyclerNews);
        // The news adapter is assumed non-null from the start. Only its item count is polled, and
        // that count turns above zero once the server's answer has been bound.
        waitUntil(() -> news.getAdapter().getItemCount() > 0);
        // Without this layout pass, RecyclerView has not created any view holders, and row() would
        // get null from findViewHolderForAdapterPosition.
        layout(activity);
        return activity;
    }

    private static void layout(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // Robolectric gives the window no real size of its own, so the decor view is measured at a
        // fixed 720 by 1280 with EXACTLY specs. Rows are then created for whatever fits on that
        // screen.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }

    /** Pulls the circle tab down, as the user does to load every section again. */
    private static void refresh(MainActivity activity) throws Exception {
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeHome);
        // The private listener is called directly, which runs the same code as a pull without
        // simulating the touch gesture. If the support library has no field by this name,
        // getDeclaredField throws NoSuchFieldException.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        RecyclerView courses = activity.findViewById(R.id.recyclerFind);
        RecyclerView shares = activity.findViewById(R.id.recyclerShare);
        // A refresh reloads the course and share lists on their own. The test waits for both to
        // have rows and lays out again so their rows exist.
        waitUntil(() -> courses.getAdapter().getItemCount() > 0 && shares.getAdapter().getItemCount() > 0);
        layout(activity);
    }

    private static View row(MainActivity activity, int recycler, int position) {
        // This throws NullPointerException if the row has not been laid out or is off screen, so
        // callers run layout() first.
        return ((RecyclerView) activity.findViewById(recycler)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent next(MainActivity activity, Class<?> screen) {
        // Each call takes the next recorded start off the list, so a test consumes one Intent per
        // tap. If nothing was started, the call returns null and getComponent throws.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void startShowsTheThreeTabsAndTheCircleTabFromTheServer() throws Exception {
        MainActivity activity = start();
        TabWidget tabs = ((FragmentTabHost) activity.findViewById(R.id.tabhost)).getTabWidget();
        // The three tab labels are read from the home_text view inside each tab indicator.
        assertEquals(3, tabs.getTabCount());
        assertEquals("圈子", text(tabs.getChildTabViewAt(0), R.id.home_text));
        assertEquals("知识", text(tabs.getChildTabViewAt(1), R.id.home_text));
        assertEquals("我的", text(tabs.getChildTabViewAt(2), R.id.home_text));
        // the newest three news, and the recorded online videos
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recyclerNews)).getAdapter().getItemCount());
        assertEquals("期末考试安排", text(row(activity, R.id.recyclerNews, 0), R.id.newsTitle));
        assertEquals("编程大赛颁奖", text(row(activity, R.id.recyclerActiveVideo, 0), R.id.newsTitle));
        // the public courses (the trial one is left out) and every share, with no pull
        RecyclerView courses = activity.findViewById(R.id.recyclerFind);
        RecyclerView shares = activity.findViewById(R.id.recyclerShare);
        // The course and share lists load separately from the news that start() waited on, so this
        // test waits for them itself before laying out again.
        waitUntil(() -> courses.getAdapter().getItemCount() > 0 && shares.getAdapter().getItemCount() > 0);
        layout(activity);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerFind)).getAdapter().getItemCount());
        // Row 1 is read because the second public course is the one whose title is checked.
        assertEquals("护理基础", text(row(activity, R.id.recyclerFind, 1), R.id.courseTitle));
        assertEquals("我的第一个程序", text(row(activity, R.id.recyclerShare, 0), R.id.title));
    }

    @Test
    public void tapsOpenTheirScreens() throws Exception {
        MainActivity activity = start();
        // The banner's first child holds the page views. Pages are added only once the banner data
        // has arrived, so layout runs on every poll until three pages exist.
        ViewGroup pages = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.bannerHome)).getChildAt(0);
        waitUntil(() -> {
            layout(activity);
            return pages.getChildCount() == 3;
        });
        pages.getChildAt(0).performClick();
        assertEquals("http://www.hnstudy.example/activity/spring.html", next(activity, WebViewActivity.class).getStringExtra("url"));

        row(activity, R.id.recyclerNews, 0).performClick();
        Intent news = next(activity, WebTextActivity.class);
        assertEquals("期末考试安排", news.getStringExtra("title"));
        assertEquals("<p>期末考试将于一月中旬举行。</p>", news.getStringExtra("content"));

        activity.findViewById(R.id.newsBtn).performClick();
        // The list screen is built from the Intent the button sent, so its extras decide what it
        // lists. The checks that follow show the news list with four items and its title.
        CMSListActivity more = Robolectric.buildActivity(CMSListActivity.class, next(activity, CMSListActivity.class)).setup().get();
        RecyclerView list = more.findViewById(R.id.newsRecycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("资讯", ((TextView) more.findViewById(R.id.titlePublic)).getText().toString());

        // The share and course rows are only sure to exist after a refresh has filled and laid out
        // those lists.
        refresh(activity);
        row(activity, R.id.recyclerShare, 0).findViewById(R.id.icon2).performClick();
        assertEquals("share/1b.png", next(activity, ShowImageActivity.class).getStringExtra("url"));

        row(activity, R.id.recyclerFind, 0).performClick();
        Intent course = next(activity, CurriculumDetailsActivity.class);
        assertEquals("1", course.getStringExtra("courseId"));
        assertEquals("Java 入门", course.getStringExtra("title"));
        assertEquals("从零开始学 Java", course.getStringExtra("content"));
    }

    @Test
    public void pullingTheMoreVideosListReloadsTheVideos() throws Exception {
        // With flag "2" the list screen fills activityVideoRecycler. The test reads that list and
        // waits for its two recorded videos.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CMSListActivity.class).putExtra("flag", "2");
        CMSListActivity more = Robolectric.buildActivity(CMSListActivity.class, intent).setup().get();
        RecyclerView videos = more.findViewById(R.id.activityVideoRecycler);
        waitUntil(() -> videos.getAdapter().getItemCount() == 2);
        // One more video row makes the reload observable: the count must go from 2 to 3.
        server.store.insert("online_videos", Store.row("onlineId", 4, "lineType", 2, "onlineTitle", "毕业典礼回放",
                "onlineCoverUrl", "video/rec3.png", "onlineUrl", "http://media.hnstudy.example/video/graduation.mp4",
                "createTime", 1568000000000L));
        // The listener is again reached through a private field, here XRecyclerView's. This keeps
        // the pull gesture out of the test.
        Field listener = XRecyclerView.class.getDeclaredField("loadingListener");
        listener.setAccessible(true);
        ((XRecyclerView.LoadingListener) listener.get(videos)).onRefresh();
        waitUntil(() -> videos.getAdapter().getItemCount() == 3);
    }

    @Test
    public void updateCheckOffersANewerVersionOnly() {
        start();
        // Half a second of waiting gives the update check time to answer. With no newer version on
        // the server, no dialog may appear.
        idle(500);
        assertNull(ShadowDialog.getLatestDialog());

        server.store.insert("app_versions", Store.row("appType", "android", "upGradeVersion", "1.1",
                "upGradeInfo", "修复问题", "remindDesp", "发现新版本", "button1Desp", "立即更新", "button2Desp", "以后再说",
                "downloadUrl", "http://www.hnstudy.example/download/hnstudy-1.1.apk"));
        // A second start repeats the version check, now against the inserted row.
        start();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The message is built as "V", the version, a newline, then the upgrade info. For example,
        // version 1.1 with info 修复问题 gives "V1.1\n修复问题".
        assertEquals("V1.1\n修复问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void chatButtonGoesToLogInBindingOrIm() {
        MainActivity activity = start();
        activity.findViewById(R.id.chatBtn).performClick();
        // With no token stored, the chat button leads to log-in.
        next(activity, LoginActivity.class);

        // commit() writes synchronously, so the very next click already sees the token. A token
        // without an IM token leads to class binding.
        user().edit().putString("token", "token-lisi").commit();
        activity.findViewById(R.id.chatBtn).performClick();
        next(activity, BinDingClassActivity.class);

        // With both a token and an IM token, the same button opens the IM screen.
        user().edit().putString("imToken", "im-token").commit();
        activity.findViewById(R.id.chatBtn).performClick();
        next(activity, IMActivity.class);
    }

    private static SharedPreferences user() {
        // The "user" preferences file is where these tests store the session values the chat
        // button reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    private static void idle(long millis) {
        // This waits out wall-clock time through waitUntil. The delay depends on waitUntil polling
        // for at least this long.
        long end = System.currentTimeMillis() + millis;
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}

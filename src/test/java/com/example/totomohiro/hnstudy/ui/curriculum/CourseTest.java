/*
 * Drives the app's curriculum screens under Robolectric against a local test server whose routes
 * and store each test may replace or extend. The screens covered are the main screen's knowledge
 * tab, the course details and their tabs, the lesson picker, both video players and the standalone
 * course fragments. Tests sign in through inherited helpers, build each activity from the intent a
 * previous screen recorded, and then poll with waitUntil and shows, because answers arrive off the
 * main thread. Some tests block a route on a CountDownLatch so the screen can be left before its
 * requests answer. They then wait another half second so late callbacks can run against the left
 * screen.
 */
package com.example.totomohiro.hnstudy.ui.curriculum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.example.totomohiro.hnstudy.BackendTest;
import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.LiveHomeListAdapter;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.server.Call;
import com.example.totomohiro.hnstudy.server.Store;
import com.example.totomohiro.hnstudy.ui.curriculum.list.SelectCourseActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.main.curriculum.AuditionListActivity;
import com.example.totomohiro.hnstudy.ui.main.curriculum.curriculumClass.MajorCourseFragment;
import com.example.totomohiro.hnstudy.ui.main.curriculum.curriculumClass.ProbationaryCourseFragment;
import com.example.totomohiro.hnstudy.ui.main.curriculum.curriculumClass.PublicCourseFragment;
import com.example.totomohiro.hnstudy.ui.main.resources.ResourcesHomeFragment;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.ui.video.MyJzvdStd;
import com.example.totomohiro.hnstudy.ui.video.Video3Activity;
import com.example.totomohiro.hnstudy.ui.video.VideoActivity;
import com.example.totomohiro.hnstudy.ui.video.VideoInteractor;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import cn.jzvd.Jzvd;
import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The knowledge tab and the course details against the stand-in, as a user would use them.
 */
public class CourseTest extends BackendTest {

    /** Taps the row showing text (the nearest view of it that listens for clicks). */
    static void tap(Activity activity, String text) {
        // The search starts from the decor view, so text anywhere in the window is found,
        // including text inside fragments.
        View view = shown(activity.getWindow().getDecorView(), text);
        // A row's text view usually has no listener while its item view does, so the loop climbs
        // parents until one listens; text with no listening ancestor ends in a failed cast above
        // the root.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        // performClick runs the listener on the test thread before returning, so started
        // activities and toasts can be read right after.
        view.performClick();
    }

    /** The course details of course 3 (a live course of zhangsan's class) as the knowledge tab opens them. */
    static CurriculumDetailsActivity openCourse3() {
        // setup drives create, start, resume and visibility, so the details screen has already
        // sent its first requests when this returns.
        return course3().setup().get();
    }

    /**
     * Returns the controller without starting it, so tests can drive setup, recreate or
     * pause/stop/destroy themselves; the extras are the string values the knowledge tab passes for
     * course 3, including course video 302 and a lastTime of "0".
     */
    static ActivityController<CurriculumDetailsActivity> course3() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailsActivity.class)
                .putExtra("courseSource", "0").putExtra("courseId", "3").putExtra("title", "安卓开发实战")
                .putExtra("content", "班级专属课程").putExtra("courseDetail", "<p>共 12 课时</p>")
                .putExtra("showCertificate", "0").putExtra("lastTime", "0").putExtra("courseVideoId", "302");
        return Robolectric.buildActivity(CurriculumDetailsActivity.class, intent);
    }

    @Test
    public void knowledgeTabListsTheCoursesOfEachLineType() {
        signIn("zhangsan", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "知识");

        // The live list loads first; waiting for it means the tab's content is in place before the
        // course rows are checked.
        waitUntil(() -> shows(main, "Java 直播答疑"));
        // zhangsan's class courses and his online course come with the first line type's page
        waitUntil(() -> shows(main, "安卓开发实战") && shows(main, "Java 入门"));
        TabLayout tabs = main.findViewById(R.id.tabLayoutCurriculum);
        // The tab count follows the lineType dictionary rows the server returns; the second tab's
        // title is the second line type's value.
        assertEquals(2, tabs.getTabCount());
        assertEquals("录播课", tabs.getTabAt(1).getText().toString());

        // Selecting a tab loads that line type's page, which must list its trial video.
        tabs.getTabAt(1).select();
        waitUntil(() -> shows(main, "开学典礼回放"));
    }

    @Test
    public void lineTypes22And23AreLeftOutWithTheirPages() {
        // Dictionary id 22 is one of the ids the tab list leaves out, while id 25 adds a new line
        // type key "4", so only one more tab appears and the count goes from 2 to 3.
        server.store.insert("dict", Store.row("id", 22, "dictType", "lineType", "key", "3", "value", "内部课"));
        server.store.insert("dict", Store.row("id", 25, "dictType", "lineType", "key", "4", "value", "公开课"));
        // An online video of lineType 4 gives the new tab a row to show; its times are epoch
        // milliseconds.
        server.store.insert("online_videos", Store.row("onlineId", 4, "lineType", 4, "onlineTitle", "护理公开课",
                "beginTime", 1567598400000L, "endTime", 1567605600000L, "createTime", 1567555200000L));
        signIn("zhangsan", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "知识");
        waitUntil(() -> shows(main, "Java 直播答疑"));
        TabLayout tabs = main.findViewById(R.id.tabLayoutCurriculum);
        assertEquals(3, tabs.getTabCount());
        assertEquals("公开课", tabs.getTabAt(2).getText().toString());

        tabs.getTabAt(2).select();
        waitUntil(() -> shows(main, "护理公开课"));
    }

    @Test
    public void aFailedProgressRequestKeepsTheCourses() {
        // the stand-in fails the progress of 数据结构 (the first class course) and of Java 入门
        AtomicInteger answered = new AtomicInteger();
        // Only course 3 gets a page holding one log row (1 of 2 lessons finished); every other
        // course's progress request fails with code 1001.
        server.route("biz-server/videolog/list", call -> {
            answered.incrementAndGet();
            String course = call.param("courseId");
            return "3".equals(course) ? Call.ok(call.pageData(Collections.singletonList(Store.row("courseId", 3,
                    "last_time", 0, "finish_count", 1, "sum_time", 0, "total_count", 2)))) : Call.fail(1001, "系统繁忙");
        });
        signIn("zhangsan", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "知识");
        // At least three progress requests must arrive, one for each listed course, before the
        // rows are checked.
        waitUntil(() -> answered.get() >= 3);
        // The extra half second lets the failed answers' callbacks run, so a failure that emptied
        // or replaced the list would show up in the next assertion.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertTrue(shows(main, "安卓开发实战") && shows(main, "数据结构") && shows(main, "Java 入门"));
    }

    @Test
    public void leavingTheKnowledgeTabBeforeTheCoursesAnswer() {
        signIn("zhangsan", "1");
        // the stand-in holds the user's course lists until the tab is left
        CountDownLatch left = new CountDownLatch(1);
        AtomicInteger asked = new AtomicInteger();
        AtomicInteger answered = new AtomicInteger();
        // The route blocks every course-list request on the latch for up to ten seconds and then
        // answers with course 1 for courseSource "1" and course 3 otherwise.
        server.route("biz-server/mycourse/list", call -> {
            asked.incrementAndGet();
            left.await(10, TimeUnit.SECONDS);
            answered.incrementAndGet();
            return Call.ok(call.pageData(server.store.where("courses", "courseId", "1".equals(call.param("courseSource")) ? "1" : "3")));
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "知识");
        // The first request has reached the route and is blocked there, so its answer cannot
        // arrive before the tab is left.
        waitUntil(() -> asked.get() == 1);
        // Tapping another bottom tab leaves the knowledge tab while the request is still held.
        tap(main, "圈子");
        // Idling runs the tab switch and its teardown on the main looper before any answer is
        // released.
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the latch releases the held request and lets every later one pass at once.
        left.countDown();

        // Four course-list answers go back in all; the extra half second gives their callbacks
        // time to run on the left tab, and the test fails if any of them throws.
        waitUntil(() -> answered.get() == 4);
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void anUnboundUserIsToldOfBindingOnTappingALiveSessionOnly() {
        // lisi is signed in with "0", the user of no class elsewhere in these tests.
        signIn("lisi", "0");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // a row of LiveFragment's live list
        List<LiveDataBean.DataBean.ContentBean> live = Collections.singletonList(new Gson().fromJson(
                "{\"onlineTitle\": \"Java 直播答疑\", \"onlineUrl\": \"http://live.hnstudy.example/room/1\"}",
                LiveDataBean.DataBean.ContentBean.class));
        // The list is built by hand in a plain FragmentActivity, so the adapter's own click
        // handling is tested without its fragment.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(new LiveHomeListAdapter(host, live));
        host.setContentView(list);
        waitUntil(() -> shows(host, "Java 直播答疑"));
        // Showing the row alone must not warn; only a tap may raise the binding toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        tap(host, "Java 直播答疑");
        assertEquals("请先绑定班级", ShadowToast.getTextOfLatestToast());
        // The unbound tap only warns and opens no screen.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void courseDetailsShowVideosCatalogueHomeworkAndAudio() {
        signIn("zhangsan", "1");
        CurriculumDetailsActivity details = openCourse3();

        // 已学40% comes from the stored position for lesson 301: 95000 of 240000 ms is about 39.6%,
        // shown as 40%.
        waitUntil(() -> shows(details, "第1课 开发环境") && shows(details, "已学40%"));
        // Tabs 1 to 3 are selected in turn, each waited on for a row its list is known to hold,
        // before the next one is selected.
        TabLayout tabs = details.findViewById(R.id.tabLayoutDetails);
        tabs.getTabAt(1).select();
        waitUntil(() -> shows(details, "第二章 界面"));
        tabs.getTabAt(2).select();
        waitUntil(() -> shows(details, "安卓面试经验（音频）"));
        tabs.getTabAt(3).select();
        waitUntil(() -> shows(details, "Activity 生命周期"));

        // 选集 offers the lessons; the one picked plays where the stand-in last stored it
        tap(details, "选集");
        // Robolectric only records started activities, so the picker is built from the intent that
        // the 选集 tap recorded.
        SelectCourseActivity select = Robolectric.buildActivity(SelectCourseActivity.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        waitUntil(() -> shows(select, "第2课 Activity 与布局"));
        // Picking a lesson starts the player, and its intent is read from the recorded starts.
        tap(select, "第1课 开发环境");
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(Video3Activity.class.getName(), play.getComponent().getClassName());
        // The stored position travels as a string extra in ms: 95000 for lesson 301, the same
        // value behind the 40% above.
        assertEquals("95000", play.getStringExtra("currentTime"));
        // The url is the lesson's stored videoUrl as it stands, without a host.
        assertEquals("video/301.mp4", play.getStringExtra("url"));
    }

    @Test
    public void courseDetailsComeBackAfterTheSystemRecreatesThem() {
        signIn("zhangsan", "1");
        // The controller is kept so the system's destroy-and-rebuild can be driven with recreate.
        ActivityController<CurriculumDetailsActivity> controller = course3().setup();
        waitUntil(() -> shows(controller.get(), "第1课 开发环境"));

        // recreate destroys the activity and builds a new one from its saved state, so the
        // instance is fetched again and the old reference is no longer used.
        controller.recreate();
        CurriculumDetailsActivity details = controller.get();
        TabLayout tabs = details.findViewById(R.id.tabLayoutDetails);
        // The rebuilt screen's tabs must still load their lists, not just show the first page
        // again.
        tabs.getTabAt(1).select();
        waitUntil(() -> shows(details, "第二章 界面"));
        tabs.getTabAt(2).select();
        waitUntil(() -> shows(details, "安卓面试经验（音频）"));
    }

    @Test
    public void leavingTheCourseDetailsBeforeTheListsAnswer() {
        signIn("zhangsan", "1");
        // the stand-in holds the audio and homework lists until the screen is left
        CountDownLatch left = new CountDownLatch(1);
        AtomicInteger answered = new AtomicInteger();
        // Both lists are held on the same latch, so nothing is answered while the screen is alive.
        server.route("biz-server/course-video/list", call -> {
            left.await(10, TimeUnit.SECONDS);
            answered.incrementAndGet();
            return Call.ok(call.pageData(server.store.where("course_videos", "courseId", "3")));
        });
        server.route("biz-server/homework/mylist", call -> {
            left.await(10, TimeUnit.SECONDS);
            answered.incrementAndGet();
            return Call.ok(call.pageData(server.store.where("homework", "courseId", "3")));
        });
        // The whole lifecycle is run to destroy while both routes are still holding requests.
        course3().setup().pause().stop().destroy();
        left.countDown();

        // Five answers in all go back across the two routes once the latch opens; the half second
        // after lets the app's callbacks run against the destroyed screen.
        waitUntil(() -> answered.get() == 5);
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void leavingThePlayerReloadsTheOnlineVideosAndTheCatalogue() {
        signIn("zhangsan", "1");
        // An online course (source "1", id 1) is opened without courseVideoId or lastTime extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailsActivity.class)
                .putExtra("courseSource", "1").putExtra("courseId", "1").putExtra("title", "Java 入门");
        CurriculumDetailsActivity details = Robolectric.buildActivity(CurriculumDetailsActivity.class, intent).setup().get();
        waitUntil(() -> shows(details, "第1课 Java 简介"));
        // These rows are inserted after the first load, so they can appear only if the screen asks
        // for its lists again.
        server.store.insert("course_videos", Store.row("courseVideoId", 105, "courseId", 1, "videoType", 1, "sort", 5,
                "videoTitle", "第4课 数组", "videoUrl", "video/105.mp4", "totalTime", 200000));
        server.store.insert("course_catalogs", Store.row("catalogId", 9, "courseId", 1, "sort", 3,
                "catalogTitle", "第三章 数组", "catalogDesc", "数组与集合"));

        // what Video3Activity posts when it is left
        EventBus.getDefault().post(new HomeEventBean(100));
        // The posted event must make the screen fetch both the video list and the catalogue again,
        // since the new lesson and chapter exist only in the server's store.
        waitUntil(() -> shows(details, "第4课 数组"));
        ((TabLayout) details.findViewById(R.id.tabLayoutDetails)).getTabAt(1).select();
        // The catalogue tab shows the added chapter only if the catalogue was reloaded as well.
        waitUntil(() -> shows(details, "第三章 数组"));
    }

    @Test
    public void aRecordedTrialVideoPlaysInTheOlderPlayerAndReportsWhereItWasLeft() throws InterruptedException {
        signIn("zhangsan", "1");
        // The trial list is opened for lineType "2", the recorded-course line used in the
        // knowledge tab test.
        AuditionListActivity audition = Robolectric.buildActivity(AuditionListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuditionListActivity.class).putExtra("lineType", "2")).setup().get();
        waitUntil(() -> shows(audition, "开学典礼回放") && shows(audition, "编程大赛颁奖"));
        tap(audition, "开学典礼回放");

        // Robolectric's media player plays any source as five minutes long; the screen's surface
        // is handed over as the display would.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300000, 0));
        // The older player screen is built from the intent the trial row's tap recorded.
        ActivityController<VideoActivity> player = Robolectric.buildActivity(VideoActivity.class,
                shadowOf(audition).getNextStartedActivity()).setup();
        // The uptime clock is read before the surface is handed over, as the upper bound for how
        // far playback can have gone.
        long handedOver = SystemClock.uptimeMillis();
        // The older player keeps its texture view in a static field, and preparation starts only
        // once it receives a surface.
        JCMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 360);
        // the player prepares on its own thread: twenty seconds in steps, with time for it to run
        for (int step = 0; step < 200; step++) {
            // Each of the 200 steps sleeps 5 ms of real time for the player thread and moves the
            // looper clock by 100 ms: 200 × 100 ms is 20 s.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Pausing the player screen makes it report where playback was left.
        player.pause();
        // the clock also moves outside the steps, as frames are drawn: the player cannot have
        // played longer than it ran since the surface was handed over
        long ran = SystemClock.uptimeMillis() - handedOver;
        // The report lands as a log row keyed by courseVideoId 2, written asynchronously, so the
        // test waits for it.
        waitUntil(() -> server.store.find("course_video_logs", "courseVideoId", "2") != null);
        long left = server.store.find("course_video_logs", "courseVideoId", "2").get("currentTime").getAsLong();
        // More than 10 s shows playback advanced during the 20 s of steps; not more than ran shows
        // the reported position does not exceed the time the clock actually moved, including time
        // added while frames were drawn.
        assertTrue("left at " + left + " after the clock ran " + ran, left > 10000 && left <= ran);
    }

    @Test
    public void resourcesOpenThePublicCoursesForALoggedOutUser() {
        // nothing in the app hosts the resources page yet; the main screen is its host here
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow attaches the fragment into the content frame at once, so its first request is
        // sent before the wait starts.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ResourcesHomeFragment()).commitNow();
        // No user is signed in here, so the public resources page has to load without a token.
        waitUntil(() -> shows(main, "护理基础"));
        // Starts recorded while the main screen was set up are cleared, so the next read is the
        // tap's.
        shadowOf(main).clearNextStartedActivities();
        tap(main, "护理基础");
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CurriculumDetailsActivity.class.getName(), course.getComponent().getClassName());
        // The course id travels as the string "2".
        assertEquals("2", course.getStringExtra("courseId"));
    }

    @Test
    public void majorAndPublicCoursePagesListTheUsersCourses() {
        // nothing in the app hosts these pages yet; the main screen is their host here
        signIn("zhangsan", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The major page must list the class course 数据结构 from the user's courses.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MajorCourseFragment()).commitNow();
        waitUntil(() -> shows(main, "数据结构"));
        // replace removes the major page first, so the text found next can come only from the
        // public page.
        main.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new PublicCourseFragment()).commitNow();
        waitUntil(() -> shows(main, "安卓开发实战"));
    }

    @Test
    public void aFailedTrialListEndsThePullAndSaysWhy() {
        AtomicInteger asked = new AtomicInteger();
        // only the trial list (lineType 3) fails; the circle tab's own videos get an empty page
        server.route("biz-server/video-online/list", call -> {
            // Requests for any line type but 3 get an empty page, so only the trial list's
            // failures are counted.
            if (!"3".equals(call.param("lineType"))) {
                return Call.ok(call.pageData(Collections.emptyList()));
            }
            asked.incrementAndGet();
            return Call.fail(1001, "系统繁忙");
        });
        // Nobody is signed in; the trial list is requested anyway.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ProbationaryCourseFragment()).commitNow();
        // The automatic first load fails and the server's message is shown as a toast.
        waitUntil(() -> "系统繁忙".equals(ShadowToast.getTextOfLatestToast()));
        // before counts the automatic requests, so each pull is checked to send exactly one more.
        int before = asked.get();
        View list = main.findViewById(R.id.recyclerProbation);
        for (int pull = 1; pull <= 2; pull++) {
            int toasts = ShadowToast.shownToastCount();
            // A down at y 10 and an up at y 600 fifty ms later, at the same x, make a 590 px
            // downward drag that starts a pull-to-refresh.
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
            list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 100, 600, 0));
            // With before at 1, for example, the first pull expects 2 requests and the second 3.
            int sent = before + pull;
            // the answer has been handled (pull ended, reason shown) before the next pull
            waitUntil(() -> asked.get() == sent && ShadowToast.shownToastCount() > toasts);
        }
    }

    @Test
    public void theResourcesPageOffersLogInAfterAnEarlierErrorWhenLoggedOut() {
        // a token the stand-in no longer knows: the project list fails with another message than binding
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().putString("token", "token-old").commit();
        // Every request for the user's course list is counted and refused with 401.
        AtomicInteger answered = new AtomicInteger();
        server.route("biz-server/mycourse/list", call -> {
            answered.incrementAndGet();
            return Call.fail(401, "请先登录");
        });
        // The controller is kept so the screen can be paused and resumed later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ResourcesHomeFragment()).commitNow();
        // The failed list leaves the page showing its empty-projects text.
        waitUntil(() -> shows(main, "暂无项目课程"));

        // Clearing the user preferences removes the token, so the app is now logged out.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit().clear().commit();
        int before = answered.get();
        // Resuming makes the page ask for its list again, as the rising count shows.
        controller.pause().resume();
        waitUntil(() -> answered.get() > before);
        // The half second lets the refused answer be handled before the button is tapped.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        // Logged out after the error, the page offers 去登录, and tapping it opens LoginActivity.
        tap(main, "去登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWatchRecordTheStandInRejectsIsResentAFewTimesOnly() throws Exception {
        signIn("zhangsan", "1");
        openCourse3();
        // Jzvd logs already present are counted, so only entries written after this upload are
        // searched.
        int handled = ShadowLog.getLogsForTag("Jzvd").size();
        // The first record goes through the default insert route and succeeds.
        VideoInteractor.upVideoCurrentTime("301", "1000", "240000", "1000");
        // the first record's answer has been handled (its success log) before the refusals start
        waitUntil(() -> ShadowLog.getLogsForTag("Jzvd").stream().skip(handled).anyMatch(log -> "进度提交成功".equals(log.msg)));

        AtomicInteger sent = new AtomicInteger();
        // From here every insert fails on the server side with a thrown exception.
        server.route("biz-server/course-video-log/insert", call -> {
            sent.incrementAndGet();
            throw new IllegalStateException("数据库不可用");
        });
        VideoInteractor.upVideoCurrentTime("301", "2000", "240000", "1000");
        // Four sends in all: the refused record is sent once and resent three times.
        waitUntil(() -> sent.get() == 4);
        // A further second with the count still at 4 shows that the resending has stopped.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        assertEquals(4, sent.get());
    }

    @Test
    public void loggedOutTapsOnALessonLeadToLogIn() {
        // With nobody signed in, a lesson tap must not start the player.
        CurriculumDetailsActivity details = openCourse3();
        waitUntil(() -> shows(details, "第1课 开发环境"));
        tap(details, "第1课 开发环境");
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        TabLayout tabs = details.findViewById(R.id.tabLayoutDetails);
        // Tab 2 holds the audio list, whose rows must lead to login as well.
        tabs.getTabAt(2).select();
        waitUntil(() -> shows(details, "安卓面试经验（音频）"));
        tap(details, "安卓面试经验（音频）");
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aUserOfNoClassIsSentToBindOne() {
        // lisi is signed in with "0", the user of no class.
        signIn("lisi", "0");
        CurriculumDetailsActivity details = openCourse3();
        waitUntil(() -> shows(details, "第1课 开发环境"));
        tap(details, "第1课 开发环境");

        // The tap warns first and then opens the binding screen.
        assertEquals("请先绑定班级", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(details).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(BinDingClassActivity.class.getName(), next.getComponent().getClassName());
        // The details screen stays in place under the binding screen and keeps its rows.
        assertTrue(shows(details, "第1课 开发环境"));
    }

    @Test
    public void aPickedLessonResumesWhereTheStandInLastStoredItAndLeavingReportsThePosition() throws Exception {
        signIn("zhangsan", "1");
        CurriculumDetailsActivity details = openCourse3();
        // the stored position (95000 of 240000) has come back once the lesson shows its 40%
        waitUntil(() -> shows(details, "第1课 开发环境") && shows(details, "已学40%"));
        // The tap on the lesson is what starts Video3Activity; its intent carries the resume
        // position.
        tap(details, "第1课 开发环境");
        Intent play = shadowOf(details).getNextStartedActivity();
        assertEquals(Video3Activity.class.getName(), play.getComponent().getClassName());

        // The player's media host is the stand-in (reached as the JVM's HTTP proxy), which serves
        // the lesson as a file of its length.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // The port is the text after the last colon of the server's url, so a url ending in
        // ":8080" yields "8080".
        System.setProperty("http.proxyPort", server.url().substring(server.url().lastIndexOf(':') + 1));
        try {
            // The proxy properties are set before the player is built, so its media requests reach
            // the test server.
            ActivityController<Video3Activity> player = Robolectric.buildActivity(Video3Activity.class, play).setup();
            MyJzvdStd video = player.get().findViewById(R.id.videoplayer);
            // Robolectric draws nothing, so the screen's surface is handed over as the display would.
            video.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 640, 360);
            // The clock advances in 10 ms steps until the player reports that it is playing.
            play(() -> video.state == Jzvd.STATE_PLAYING, Duration.ofMillis(10));
            // Playback must resume within the first second after the stored 95000 ms.
            long resumed = video.getCurrentPositionWhenPlaying();
            assertTrue("resumed at " + resumed, resumed >= 95000 && resumed < 96000);

            // Because done is already true, play advances the clock by one 30 s step and then
            // settles, so playback moves about 30 s.
            play(() -> true, Duration.ofSeconds(30));
            // Pausing reports the position: about 125000 of 240000 ms is 52.1%, which the details
            // screen later shows as 52%.
            player.pause();
            // The report is written asynchronously, so the test waits until the stored position
            // has moved at least 30 s past the resume point.
            waitUntil(() -> logOf301().get("currentTime").getAsLong() >= resumed + 30000);
            assertTrue(logOf301().get("currentTime").getAsLong() < resumed + 31000);
            // 125000 is the lowest possible end position (95000 + 30000), and watchTime must reach
            // at least that.
            assertTrue(logOf301().get("watchTime").getAsLong() >= 125000);
            // back on the details the lesson's progress is the reported one
            waitUntil(() -> shows(details, "已学52%"));
        } finally {
            // The proxy properties are cleared even when an assertion fails, so later tests
            // connect directly.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /**
     * Rows of every user share the table, so only user "1"'s log for video 301 is returned, or
     * null when none exists yet.
     */
    private JsonObject logOf301() {
        for (JsonObject log : server.store.where("course_video_logs", "courseVideoId", "301")) {
            if ("1".equals(log.get("userId").getAsString())) {
                return log;
            }
        }
        return null;
    }

    /** Lets time pass (the player's clock is the system clock) in steps, until done or ten seconds. */
    private static void play(java.util.function.BooleanSupplier done, Duration step) throws InterruptedException {
        // Ten seconds of real time bound the wait even if the condition never holds.
        long end = System.currentTimeMillis() + 10000;
        // One step is always taken, even when done is already true on entry.
        shadowOf(Looper.getMainLooper()).idleFor(step);
        // Each loop step sleeps 5 ms so the player's own thread can run before the clock moves
        // again.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(step);
        }
        // Twenty short idles run the callbacks the player thread has posted without moving the
        // clock.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The assertion fails if the ten-second limit ran out before done became true.
        assertTrue(done.getAsBoolean());
    }
}

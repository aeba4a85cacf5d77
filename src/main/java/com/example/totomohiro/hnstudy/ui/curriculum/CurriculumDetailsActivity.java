/*
 * Opens one course from its intent extras. It fills the header, builds four tabs on a pager and
 * asks VideoPersenter for the course's videos. The presenter's results come back through the
 * VideoView methods: onSuccess stores the list and requests the stored play positions, and
 * onVideoPosition merges those positions into the same list objects. EventBus events from the tabs
 * and the selection screen either open the player or trigger a fresh load. The static courseId and
 * selectPosition are set in initData before the tab fragments are created, and they hold whichever
 * course was opened most recently.
 */
package com.example.totomohiro.hnstudy.ui.curriculum;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.curriculum.audio.CourseAudioFragment;
import com.example.totomohiro.hnstudy.ui.curriculum.catalog.CourseCatlogFragment;
import com.example.totomohiro.hnstudy.ui.curriculum.certificate.CertificateActivity;
import com.example.totomohiro.hnstudy.ui.curriculum.homework.HomeWorkFragment;
import com.example.totomohiro.hnstudy.ui.curriculum.list.SelectCourseActivity;
import com.example.totomohiro.hnstudy.ui.curriculum.video.CourseVideoFragment;
import com.example.totomohiro.hnstudy.ui.curriculum.video.VideoInteraction;
import com.example.totomohiro.hnstudy.ui.curriculum.video.VideoListFragment;
import com.example.totomohiro.hnstudy.ui.curriculum.video.VideoPersenter;
import com.example.totomohiro.hnstudy.ui.curriculum.video.VideoView;
import com.example.totomohiro.hnstudy.ui.video.Video3Activity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ShowImageUtils;
import com.example.totomohiro.hnstudy.view.SignViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 课程详情: the course of the extras (courseId, title, content, courseCoverUrl, courseDetail,
 * courseSource 0 live / 1 online, showCertificate, lastTime, courseVideoId = the video watched
 * last) with the tabs 视频 / 目录 / 音频 / 作业. An online course's videos are listed by
 * VideoListFragment, every other course's by CourseVideoFragment. A lesson picked in the video
 * tab (event 200) or in SelectCourseActivity (event 300, from the 选集 button) plays in
 * Video3Activity; leaving the player (event 100) makes the lists reload their progress.
 * The tabs read the course and the highlighted lesson from the static courseId and selectPosition.
 */
public class CurriculumDetailsActivity extends BaseActivity implements VideoView {

    /**
     * Static, so any later course screen overwrites it for every tab that reads it.
     */
    public static String courseId;
    /**
     * Reset to -1 in initData, so a position chosen in an earlier course is not carried into this
     * one.
     */
    public static int selectPosition = -1;

    private ImageView returnPublic;
    private TextView titlePublic;
    private ImageView courseCover;
    private TextView courseTitleText;
    private TextView courseDescText;
    private TextView courseDetailText;
    private TextView selectBtn;
    private TextView certificateBtn;
    private TabLayout tabLayoutDetails;
    private SignViewPager pagerPersonalDetails;

    private String title;
    private String lastTime;
    /**
     * Starts as the extra's value. Events 200 and 300 replace it, and the 选集 button passes the
     * current value on.
     */
    private String courseVideoId;
    private List<Fragment> listFragment = new ArrayList<>();
    private List<String> listString = new ArrayList<>();
    /**
     * Filled by onSuccess and updated in place by onVideoPosition. The same list object is handed
     * to SelectCourseActivity.
     */
    private List<VideoBean.DataBean.ContentBean> listVideo = new ArrayList<>();
    private VideoPersenter videoPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_curriculum_details;
    }

    @Override
    protected void initView() {
        returnPublic = findViewById(R.id.returnPublic);
        titlePublic = findViewById(R.id.titlePublic);
        courseCover = findViewById(R.id.courseCover);
        courseTitleText = findViewById(R.id.courseTitleText);
        courseDescText = findViewById(R.id.courseDescText);
        courseDetailText = findViewById(R.id.courseDetailText);
        selectBtn = findViewById(R.id.selectBtn);
        certificateBtn = findViewById(R.id.certificateBtn);
        tabLayoutDetails = findViewById(R.id.tabLayoutDetails);
        pagerPersonalDetails = findViewById(R.id.pagerPersonalDetails);
        // Registering an already registered subscriber makes EventBus throw; the check avoids
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Results arrive in this activity's onSuccess, onVideoPosition and onError, so the
        // presenter must exist before initData calls loadVideos.
        videoPersenter = new VideoPersenter(new VideoInteraction(), this);
        setListener();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        courseId = intent.getStringExtra("courseId");
        selectPosition = -1;
        title = intent.getStringExtra("title");
        lastTime = intent.getStringExtra("lastTime");
        courseVideoId = intent.getStringExtra("courseVideoId");
        String courseCoverUrl = intent.getStringExtra("courseCoverUrl");

        titlePublic.setText("课程详情");
        courseTitleText.setText(title);
        courseDescText.setText(intent.getStringExtra("content"));
        String courseDetail = intent.getStringExtra("courseDetail");
        // A missing or empty detail shows as blank. Otherwise the HTML is rendered as styled text.
        courseDetailText.setText(TextUtils.isEmpty(courseDetail) ? "" : Html.fromHtml(courseDetail));
        if (!TextUtils.isEmpty(courseCoverUrl)) {
            ShowImageUtils.showImageView(this, courseCoverUrl, courseCover);
        }
        // Only the exact string "1" shows the button; a missing extra or any other value hides it.
        certificateBtn.setVisibility("1".equals(intent.getStringExtra("showCertificate")) ? View.VISIBLE : View.GONE);

        // Tab 0 depends on courseSource: "1" gives VideoListFragment, while "0", a missing extra
        // or any other value gives CourseVideoFragment. Titles are added in the same order, so
        // fragment i and title i share a tab.
        listFragment.add("1".equals(intent.getStringExtra("courseSource")) ? new VideoListFragment() : new CourseVideoFragment());
        listString.add("视频");
        listFragment.add(new CourseCatlogFragment(pagerPersonalDetails));
        listString.add("目录");
        listFragment.add(new CourseAudioFragment(pagerPersonalDetails));
        listString.add("音频");
        listFragment.add(new HomeWorkFragment());
        listString.add("作业");
        // Every tab stays loaded, so each keeps its list and its event subscription.
        pagerPersonalDetails.setOffscreenPageLimit(listFragment.size());
        pagerPersonalDetails.setAdapter(new GrabViewPagerAdapter(listFragment, listString, getSupportFragmentManager()));
        tabLayoutDetails.setupWithViewPager(pagerPersonalDetails);

        loadVideos();
    }

    private void setListener() {
        returnPublic.setOnClickListener(v -> finish());
        // A null courseVideoId is sent as "". listVideo may still be empty if the load has not
        // answered yet.
        selectBtn.setOnClickListener(v ->
                SelectCourseActivity.actionActivity(courseId, title, courseVideoId == null ? "" : courseVideoId, listVideo, this));
        certificateBtn.setOnClickListener(v -> {
            // The keys and values arrays pair up by index, so their order must match.
            String[] keys = {"courseName", "lastTime"};
            String[] values = {title, lastTime};
            IntentUtil.showIntent(this, CertificateActivity.class, keys, values);
        });
    }

    private void loadVideos() {
        try {
            // A JSONException is only logged. No callback follows, and listVideo keeps its earlier
            // contents.
            videoPersenter.getList("1", "1000", courseId, "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEventBean bean) {
        // Types 200 and 300 both open the player, 100 reloads the list, and any other type is
        // ignored.
        if (bean.getType() == 200 || bean.getType() == 300) {
            // Remembered so that the next 选集 opens with this lesson as the current one.
            courseVideoId = bean.getCourseVideoId();
            // Seven keys paired by index with the seven values below; adding an extra means adding
            // to both arrays at the same position.
            String[] keys = {"url", "courseVideoId", "currentTime", "imgUrl", "viewRatio", "totalTime", "title"};
            String[] values = {bean.getUrl(), bean.getCourseVideoId(), bean.getCurrentTime(), bean.getImgUrl(), bean.getViewRatio(), bean.getTotalTime(), bean.getTitle()};
            IntentUtil.showIntent(this, Video3Activity.class, keys, values);
        } else if (bean.getType() == 100) {
            loadVideos();
        }
    }

    @Override
    public void onSuccess(VideoBean bean) {
        // Cleared first, so a reload after event 100 replaces the list instead of appending to it.
        listVideo.clear();
        listVideo.addAll(bean.getData().getContent());
        try {
            // The positions come back later in onVideoPosition and are written into these same
            // objects.
            videoPersenter.getVideoTiem(listVideo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAddSuccess(VideoBean videoBean) {

    }

    /**
     * The lessons offered by 选集 resume where the server last stored them.
     */
    @Override
    public void onVideoPosition(VideoPositionBean videoPositionBean) {
        // Null data leaves every video as loaded.
        if (videoPositionBean.getData() != null) {
            // Each stored position is compared with each video by id. Several videos sharing one
            // id would all receive the same values.
            for (VideoPositionBean.DataBean dataBean : videoPositionBean.getData()) {
                for (VideoBean.DataBean.ContentBean video : listVideo) {
                    if (dataBean.getCourseVideoId() == video.getCourseVideoId()) {
                        video.setCurrentTime(dataBean.getCurrentTime());
                        video.setLastCurrentTime(dataBean.getLastCurrentTime());
                        video.setTotalTime(dataBean.getTotalTime());
                        video.setViewRatio(dataBean.getViewRatio());
                    }
                }
            }
        }
    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    protected void onDestroy() {
        // Unregistered here to match the registration in initView; events no longer reach a closed
        // screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

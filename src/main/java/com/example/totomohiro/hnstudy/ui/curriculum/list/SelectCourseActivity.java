/*
 * Lists the videos of a course in a panel, marks the video now playing, scrolls it to the top and
 * sends the chosen video back to the playing screen. Callers start it with actionActivity, which
 * packs the course id, title, current video id and the full video list into the Intent. onCreate
 * sets each item's playing flag by comparing ids, and only then builds the adapter and scrolls, so
 * the first drawing already shows the mark. A tap posts a HomeEventBean on the default EventBus,
 * records the index in CurriculumDetailsActivity.selectPosition and closes the panel.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.curriculum.SelectCourseListAdapter;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCourseActivity extends Activity {


    @BindView(R.id.closeBtn)
    ImageView closeBtn;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.courseRecycler)
    RecyclerView courseRecycler;

    /**
     * These four values are read once in onCreate from the extras that actionActivity puts in.
     */
    private String courseId;
    private String title;
    private String courseVideoId;
    List<VideoBean.DataBean.ContentBean> listData;
    private SelectCourseListAdapter selectCourseListAdapter;
    private LinearLayoutManager linearLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_course);

        // Changes the window's own layout parameters, so it applies only to this panel's window.
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // hide the navigation bar
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        getWindow().setAttributes(params);

        ButterKnife.bind(this);

        Intent intent=getIntent();
        courseId= intent.getStringExtra("courseId");
        title=intent.getStringExtra("title");
        courseVideoId=intent.getStringExtra("courseVideoId");
        // The list is read back as a Serializable extra; it must be present and courseVideoId must
        // not be null, or the loop below fails.
        listData = (List<VideoBean.DataBean.ContentBean>) getIntent().getSerializableExtra("listdetail");

        for (int i=0;i<listData.size();i++){
            VideoBean.DataBean.ContentBean bean=listData.get(i);
            // Ids are compared as strings, so an item whose id is 42 is marked when the extra is
            // "42"; each other item's flag is cleared, so none is left marked from before.
            if (courseVideoId.equals(bean.getCourseVideoId()+"")){
                bean.setPlaying(true);
            }else {
                bean.setPlaying(false);
            }
        }

        titleText.setText(title);

        setAdapter();
        setListener();

        // Runs after setAdapter because scrollItemToTop needs linearLayoutManager.
        for (int i=0;i<listData.size();i++){
            VideoBean.DataBean.ContentBean bean=listData.get(i);
            if (bean.isPlaying()){
                scrollItemToTop(i);
                selectCourseListAdapter.notifyDataSetChanged();
            }
    }

    }

    private void setAdapter() {
        selectCourseListAdapter=new SelectCourseListAdapter(this,listData);
        linearLayoutManager=new LinearLayoutManager(this);
        courseRecycler.setLayoutManager(linearLayoutManager);
        courseRecycler.setAdapter(selectCourseListAdapter);
    }

    /**
     * Clicks arrive from the adapter with the row's index in listData.
     */
    private void setListener() {

        selectCourseListAdapter.setOnSelectListener(new SelectCourseListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {

                VideoBean.DataBean.ContentBean selectBean=listData.get(position);
                double viewRatio=selectBean.getViewRatio();
                int totalTime=selectBean.getTotalTime();
                // An item without a cover URL is not sent, yet the panel still closes below.
                if (!TextUtils.isEmpty(selectBean.getVideoCoverUrl())) {
                    // 300 is the event code passed to HomeEventBean; the numeric fields, including
                    // the watched ratio and total time, are turned into strings before they are
                    // sent.
                    HomeEventBean eventBean = new HomeEventBean(300, selectBean.getVideoUrl(), selectBean.getVideoCoverUrl(),
                            selectBean.getCurrentTime() + "", selectBean.getCourseVideoId() + ""
                            , selectBean.getVideoTitle(),viewRatio+"",totalTime+"");
                    EventBus.getDefault().post(eventBean);
                    // Stored in a static field so CurriculumDetailsActivity can read the chosen
                    // index after this panel closes.
                    CurriculumDetailsActivity.selectPosition=position;
                }
                finish();
            }
        });

    }

    /**
     * The single entry point: the extra names here must match those onCreate reads.
     */
    public static void actionActivity(String courseId, String title, String videoId, List<VideoBean.DataBean.ContentBean> listData, Activity activity){
        Intent localIntent= new Intent(activity, SelectCourseActivity.class);
        localIntent.putExtra("courseId", courseId);
        localIntent.putExtra("title", title);
        localIntent.putExtra("courseVideoId", videoId);
        // The cast needs a list implementation that is Serializable, such as ArrayList; other
        // lists fail when the Intent is built.
        localIntent.putExtra("listdetail", (Serializable) listData);
        // NEW_TASK lets the launch go through without relying on the caller's task.
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(localIntent);
    }

    @OnClick(R.id.closeBtn)
    public void onViewClicked() {
        finish();
    }

    /**
     * A smooth scroller that, unlike the default, which moves only as far as needed to bring the
     * item into view, lines the target item's top up with the top of the list.
     */
    class LinearTopSmoothScroller extends LinearSmoothScroller {

        public LinearTopSmoothScroller(Context context){
            super(context);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    /**
     * Animates so that the row at position ends up at the top of courseRecycler.
     */
    void scrollItemToTop(int position){
        LinearSmoothScroller linearSmoothScroller = new LinearTopSmoothScroller(this);
        linearSmoothScroller.setTargetPosition(position);
        // The layout manager drives the scroll, so setAdapter must have run before this.
        linearLayoutManager.startSmoothScroll(linearSmoothScroller);
    }

}

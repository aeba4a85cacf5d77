/*
 * Shows a single vertical course list and opens the course detail screen for a tapped row.
 * initView stores the host activity, then initData creates the presenter with this fragment as its
 * LiveView, builds the adapter and attaches the list and click listeners. Course data arrives
 * through onCourseSuccess, which refills the list shared with the adapter. Every other LiveView
 * callback is left empty.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum.curriculumClass;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.CourseListAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.main.live.LiveInteractor;
import com.example.totomohiro.hnstudy.ui.main.live.LivePersenter;
import com.example.totomohiro.hnstudy.ui.main.live.LiveView;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ExclusiveCourseFragment extends BaseFragment implements LiveView {


    private FragmentActivity activity;
    /**
     * Handed to the adapter in setAdapter and only ever changed in place, never reassigned; click
     * positions index straight into it.
     */
    private List<HomeListBean.DataBean.ContentBean> videoData = new ArrayList<>();
    private CourseListAdapter findRecyclerAdapter;
    @BindView(R.id.recyclerExclusive)
    XRecyclerView recyclerExclusive;
    private LivePersenter livePersenter;

    @Override
    protected void initData() {
        // The presenter gets this fragment as its view, so its replies come back through the
        // LiveView methods below.
        livePersenter = new LivePersenter(new LiveInteractor(), this);

        // setAdapter must run before setListener, which attaches a listener to findRecyclerAdapter
        // and would fail on a null adapter.
        setAdapter();
        setListener();
    }

    private void setListener() {
        recyclerExclusive.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Ends the load-more footer at once, since this list loads no further pages.
                recyclerExclusive.loadMoreComplete();
            }
        });

        findRecyclerAdapter.setOnSelectListener(new CourseListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View v, int position) {
                // position indexes videoData directly, so it has to match the row order the
                // adapter shows.
                HomeListBean.DataBean.ContentBean contentBean = videoData.get(position);
                int courseId = contentBean.getCourseId();
                String courseTitle = contentBean.getCourseTitle();
                String courseDesc = contentBean.getCourseDesc();
                String courseDetail = contentBean.getCourseDetail();
                String courseCoverUrl = contentBean.getCourseCoverUrl();

                // keyName and value are paired by index, so a new extra needs its key and value at
                // the same position; courseTitle + "" turns a null title into the text "null",
                // while desc, cover and detail pass through as they are.
                String[] keyName = new String[]{"courseId", "title", "content", "courseCoverUrl", "courseDetail"};
                String[] value = new String[]{courseId + "", courseTitle + "", courseDesc, courseCoverUrl, courseDetail};
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, keyName, value);
            }
        });
    }

    private void setAdapter() {
        // Uses activity, so initView must already have set it.
        findRecyclerAdapter = new CourseListAdapter(activity, videoData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerExclusive.setLayoutManager(layoutManager);
        recyclerExclusive.setAdapter(findRecyclerAdapter);
    }

    @Override
    protected void initView(View view) {
        // Kept for the adapter, the layout manager and the intents built later in initData and the
        // click listener.
        activity = getActivity();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_exclusive_course;
    }


    /**
     * Live-list replies are ignored here, like the other empty LiveView callbacks below.
     */
    @Override
    public void onLiveSuccess(LiveDataBean liveDataBean) {

    }

    @Override
    public void onLiveError(String msg) {

    }

    @Override
    public void onCourseSuccess(HomeListBean courseDataBean) {
        // Ends the pull-to-refresh indicator before the rows are replaced.
        recyclerExclusive.refreshComplete();
        // Clearing first makes each reply replace the rows rather than append to them; an empty
        // content list leaves the screen empty.
        videoData.clear();
        List<HomeListBean.DataBean.ContentBean> content = courseDataBean.getData().getContent();
        for (int i = 0; i < content.size(); i++) {
            videoData.add(content.get(i));
        }
        findRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseError(String msg) {

    }

    @Override
    public void onVideoLogSuccess(int id, VideoLogBean videoLogBean) {

    }

    @Override
    public void onVideoLogError(String msg) {

    }

    @Override
    public void onOnlineVideoSuccess(HomeListBean homeListBean) {

    }

    @Override
    public void onOnlineVideoError(String msg) {

    }

    @Override
    public void onOnlineVideoLogSuccess(int id, VideoLogBean videoLogBean) {

    }

    @Override
    public void onOnlineVideoLogError(String msg) {

    }

    @Override
    public void onCourseAddSuccess() {

    }

    @Override
    public void onLiveListAddSuccess() {

    }

    @Override
    public void onGetCourseTypeSuccess(IndustryListBean industryListBean) {

    }

    @Override
    public void onGetLineTypeSuccess(IndustryListBean industryListBean) {

    }

    @Override
    public void setBundle(Bundle args) {

    }

}

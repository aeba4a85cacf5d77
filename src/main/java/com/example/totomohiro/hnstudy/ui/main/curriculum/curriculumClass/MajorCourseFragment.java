/*
 * Lists courses fetched through getCourseData in a vertical XRecyclerView and opens
 * CurriculumDetailsActivity when a row is tapped. initData builds a LivePersenter with this
 * fragment as its LiveView, sets up the adapter and listeners, then makes the request. The
 * presenter answers through onCourseSuccess, which rebuilds the videoData list behind the adapter.
 * Every other LiveView callback, including onCourseError, is empty.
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

import org.json.JSONException;

public class MajorCourseFragment extends BaseFragment implements LiveView {

    @BindView(R.id.recyclerMajor)
    XRecyclerView recyclerMajor;
    private CourseListAdapter findRecyclerAdapter;
    private FragmentActivity activity;
    /**
     * Backing list for the adapter. onCourseSuccess clears and refills it in place, and the click
     * handler indexes it by row position.
     */
    private List<HomeListBean.DataBean.ContentBean> videoData = new ArrayList<>();
    private LivePersenter livePersenter;

    @Override
    protected void initData() {
        livePersenter = new LivePersenter(new LiveInteractor(), this);
        // setAdapter must come before setListener, because setListener calls setOnSelectListener
        // on the adapter that setAdapter creates. In the reverse order that call hits a null
        // field.
        setAdapter();
        setListener();
        try {
            // The user's courses in one page; onCourseSuccess fills the list.
            livePersenter.getCourseData("1", "1000");
        } catch (JSONException e) {
            // The failure is only printed, and the list stays as it was.
            e.printStackTrace();
        }
    }

    private void setListener() {
        recyclerMajor.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Ends the load-more state at once, so reaching the bottom fetches nothing
                // further. The whole list comes from the single request in initData.
                recyclerMajor.loadMoreComplete();
            }
        });


        findRecyclerAdapter.setOnSelectListener(new CourseListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View v, int positon) {
                // positon indexes videoData directly, so it must lie within 0 to
                // videoData.size()-1 of the list as last refilled.
                int courseId = videoData.get(positon).getCourseId();
                String title = videoData.get(positon).getCourseTitle();
                String content = videoData.get(positon).getCourseDesc();
                String courseDetail = videoData.get(positon).getCourseDetail();
                String courseCoverUrl = videoData.get(positon).getCourseCoverUrl();
                // keys and values are paired by index, so both arrays must keep the same five
                // entries in the same order.
                String[] keys = {"courseId", "title", "content", "courseCoverUrl", "courseDetail"};

                // Appending "" turns courseId into its decimal text, so 42 becomes "42", and turns
                // a null title into the text "null". The other three strings pass through
                // unchanged and can be null.
                String[] values = {courseId + "", title + "", content, courseCoverUrl, courseDetail};
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, keys, values);
            }
        });
    }

    private void setAdapter() {
        // Both the adapter and the layout manager take activity, so initView must already have
        // assigned it.
        findRecyclerAdapter = new CourseListAdapter(activity, videoData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerMajor.setLayoutManager(linearLayoutManager);
        recyclerMajor.setAdapter(findRecyclerAdapter);

    }


    @Override
    protected void initView(View view) {
        // Kept for setAdapter and for the navigation in the click handler.
        activity = getActivity();
    }

    @Override
    public void setBundle(Bundle arg) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_major_course;
    }

    @Override
    public void onCourseSuccess(HomeListBean data) {
        // Ends the pull-to-refresh indicator before the rows are rebuilt.
        recyclerMajor.refreshComplete();
        // Clearing and re-adding keeps the same list object that was handed to the adapter. A new
        // response therefore replaces the old rows rather than appending to them: 3 rows followed
        // by a 2-item response leaves 2 rows.
        videoData.clear();
        List<HomeListBean.DataBean.ContentBean> video = data.getData().getContent();
        for (int i = 0; i < video.size(); i++) {
            videoData.add(video.get(i));
        }
        // Redraws every row, since the whole list may have changed.
        findRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCourseAddSuccess() {

    }

    @Override
    public void onVideoLogSuccess(int index, VideoLogBean dataBean) {

    }

    @Override
    public void onVideoLogError(String msg) {

    }

    @Override
    public void onCourseError(String msg) {

    }

    @Override
    public void onOnlineVideoSuccess(HomeListBean data) {

    }

    @Override
    public void onOnlineVideoError(String msg) {

    }

    @Override
    public void onOnlineVideoLogSuccess(int index, VideoLogBean dataBean) {

    }

    @Override
    public void onOnlineVideoLogError(String msg) {

    }

    @Override
    public void onLiveSuccess(LiveDataBean data) {

    }

    @Override
    public void onLiveError(String msg) {

    }

    @Override
    public void onLiveListAddSuccess() {

    }

    @Override
    public void onGetLineTypeSuccess(IndustryListBean data) {

    }

    @Override
    public void onGetCourseTypeSuccess(IndustryListBean data) {

    }
}

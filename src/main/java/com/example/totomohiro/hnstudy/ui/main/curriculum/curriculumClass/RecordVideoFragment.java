/*
 * Lists entries fetched through getLiveData in a vertical XRecyclerView, dropping those whose
 * lineType is 1. initData builds a LivePersenter with this fragment as its LiveView, sets up the
 * adapter and the loading listener, then sends the first request; pull-to-refresh repeats the same
 * request. The presenter answers through onLiveSuccess, which rebuilds videoData, or through
 * onLiveError, which shows the message. Every other LiveView callback is empty.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum.curriculumClass;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.VideoHomeListAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.main.live.LiveInteractor;
import com.example.totomohiro.hnstudy.ui.main.live.LivePersenter;
import com.example.totomohiro.hnstudy.ui.main.live.LiveView;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class RecordVideoFragment extends BaseFragment implements LiveView {


    @BindView(R.id.recyclerRecord)
    XRecyclerView recyclerRecord;
    private FragmentActivity activity;
    /**
     * Backing list for the adapter. onLiveSuccess clears and refills it in place.
     */
    private List<LiveDataBean.DataBean.ContentBean> videoData = new ArrayList<>();
    private VideoHomeListAdapter videoHomeListAdapter;
    private LivePersenter livePersenter;

    @Override
    protected void initData() {
        livePersenter = new LivePersenter(new LiveInteractor(), this);
        // The adapter is created before the first request, so it exists when onLiveSuccess
        // notifies it.
        setAdapter();
        setListener();
        try {
            // Uses the same arguments as onRefresh; ProbationaryCourseFragment differs only by
            // sending "3" as the third argument.
            livePersenter.getLiveData("1","1000","2");
        } catch (JSONException e) {
            // The failure is only printed, and the list stays as it was.
            e.printStackTrace();
        }
    }

    private void setListener() {
        recyclerRecord.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                try {
                    // A refresh re-requests the full list. The indicator is stopped later by
                    // onLiveSuccess or onLiveError.
                    livePersenter.getLiveData("1","1000","2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                // Ends load-more at once, so no further page is fetched.
                recyclerRecord.loadMoreComplete();
            }
        });
    }

    private void setAdapter() {
        // The adapter and the layout manager take activity, so initView must have set it first.
        videoHomeListAdapter = new VideoHomeListAdapter(activity, videoData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerRecord.setLayoutManager(linearLayoutManager);
        recyclerRecord.setAdapter(videoHomeListAdapter);
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
    }

    @Override
    public void setBundle(Bundle arg) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_record_video;
    }

    @Override
    public void onCourseSuccess(HomeListBean data) {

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
        // Ends the refresh indicator before the rows are rebuilt.
        recyclerRecord.refreshComplete();
        videoData.clear();
        List<LiveDataBean.DataBean.ContentBean> list=data.getData().getContent();
        for (int i = 0; i < list.size(); i++) {
            // Keeps every entry whose lineType is not 1, in response order. For lineTypes 1, 2, 3,
            // 1 two rows remain.
            if (list.get(i).getLineType()!=1) {
                videoData.add(list.get(i));
            }
        }
        videoHomeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLiveError(String msg) {
        // Stopping the indicator here too means a failed refresh does not keep spinning. The old
        // rows stay, and msg is passed to ToastUtil.
        recyclerRecord.refreshComplete();
        ToastUtil.showMessage(activity, msg);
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

/*
 * AuditionListActivity lists trial courses. It fetches live data through LivePersenter for the
 * line type passed in the launching intent. The same request runs on start and on pull-to-refresh.
 * Of the LiveView callbacks, only onLiveSuccess and onLiveError act: success refills the shared
 * list and refreshes the adapter, and error hides the list. All other callbacks are no-ops here.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.VideoHomeListAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.main.live.LiveInteractor;
import com.example.totomohiro.hnstudy.ui.main.live.LivePersenter;
import com.example.totomohiro.hnstudy.ui.main.live.LiveView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class AuditionListActivity extends BaseActivity implements LiveView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.auditionRecycler)
    XRecyclerView auditionRecycler;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    private LivePersenter livePersenter;
    private VideoHomeListAdapter videoHomeListAdapter;
    /**
     * The list instance handed to the adapter in setAdapter. It is cleared and refilled in place,
     * never reassigned.
     */
    private List<LiveDataBean.DataBean.ContentBean> videoData = new ArrayList<>();
    private String lineType;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Read from the "lineType" extra and passed unchanged to every request. It is null if the
        // extra is absent.
        lineType = intent.getStringExtra("lineType");
        try {
            // Requests page "1" with size "1000", so one call fetches up to 1000 entries and no
            // further paging is done.
            livePersenter.getLiveData("1","1000",lineType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        // initData calls livePersenter, so it depends on the presenter being created here first.
        livePersenter = new LivePersenter(new LiveInteractor(), this);
        setAdapter();
        setListener();
    }

    private void setListener() {
        titlePublic.setText("试听课程");
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setAdapter() {
        videoHomeListAdapter = new VideoHomeListAdapter(AuditionListActivity.this,videoData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AuditionListActivity.this);
        auditionRecycler.setLayoutManager(linearLayoutManager);
        auditionRecycler.setAdapter(videoHomeListAdapter);
        // Refresh repeats the single full-size request. Load-more only ends the loading indicator,
        // because the first page already holds everything fetched.
        auditionRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                try {
                    livePersenter.getLiveData("1","1000",lineType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                auditionRecycler.loadMoreComplete();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_audition_list;
    }


    @Override
    public void onOnlineVideoSuccess(HomeListBean studentCourse) {

    }

    @Override
    public void onOnlineVideoError(String error) {

    }

    @Override
    public void onCourseSuccess(HomeListBean studentCourse) {

    }

    @Override
    public void onCourseError(String error) {

    }

    @Override
    public void onCourseAddSuccess() {

    }

    @Override
    public void onLiveSuccess(LiveDataBean iLiveDataBean) {
        // Ends the refresh indicator on every successful load, including the first one, which was
        // not started by a pull.
        auditionRecycler.refreshComplete();
        // The old entries are removed before the new content is copied in, so a refresh replaces
        // the list rather than appending to it.
        videoData.clear();
        List<LiveDataBean.DataBean.ContentBean> content = iLiveDataBean.getData().getContent();
        for (int i =0;i<content.size();i++){
            videoData.add(content.get(i));
        }
        // An empty result hides the recycler, and a later non-empty refresh makes it visible
        // again.
        if(videoData.size()==0){
            auditionRecycler.setVisibility(View.GONE);
        }else{
            auditionRecycler.setVisibility(View.VISIBLE);
        }
        videoHomeListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLiveError(String error) {
        // On error the recycler is hidden but videoData keeps its previous entries.
        auditionRecycler.setVisibility(View.GONE);
    }

    @Override
    public void onLiveListAddSuccess() {

    }

    @Override
    public void onVideoLogSuccess(int courseId, VideoLogBean videoLogData) {

    }

    @Override
    public void onVideoLogError(String error) {

    }

    @Override
    public void onOnlineVideoLogSuccess(int courseId, VideoLogBean videoLogData) {

    }

    @Override
    public void onOnlineVideoLogError(String error) {

    }

    @Override
    public void onGetCourseTypeSuccess(IndustryListBean iIndustryBean) {

    }

    @Override
    public void onGetLineTypeSuccess(IndustryListBean iIndustryBean) {

    }
}

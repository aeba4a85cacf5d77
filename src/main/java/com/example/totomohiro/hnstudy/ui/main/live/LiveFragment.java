/*
 * Shows the entries from one online-video list request in two vertical lists, split by lineType,
 * using the MVP classes in this package. The fragment builds a LivePersenter over a LiveInteractor
 * and asks for one page of entries, and the reply comes back through the LiveView callbacks. The
 * loginIS flag, written in onResume from the stored token, decides whether initData sends that
 * request at all. Only onLiveSuccess acts on a reply; every other LiveView callback here is empty.
 */
package com.example.totomohiro.hnstudy.ui.main.live;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.LiveHomeListAdapter;
import com.example.totomohiro.hnstudy.adapter.VideoHomeListAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LiveFragment extends BaseFragment implements LiveView{

    @BindView(R.id.recyclerLive)
    ExpandRecyclerView recyclerLive;
    @BindView(R.id.recyclerVideo)
    ExpandRecyclerView recyclerVideo;

    /**
     * onLiveSuccess clears and refills both lists in place and never reassigns them, so the list
     * objects handed to the adapters in setAdapter stay the ones being changed.
     */
    private List<LiveDataBean.DataBean.ContentBean> liveData = new ArrayList<>();
    private List<LiveDataBean.DataBean.ContentBean> videoData = new ArrayList<>();

    private LiveHomeListAdapter liveHomeListAdapter;
    private VideoHomeListAdapter videoHomeListAdapter;
    private FragmentActivity activity;
    /**
     * False until onResume finds a stored token. initData only sends a request when this is true,
     * so a request goes out only if onResume has already run with a non-empty token.
     */
    private boolean loginIS;

    /**
     * Wires both lists before any reply can arrive, then asks for page "1" with page size "1000"
     * and lineType "1". A JSONException while building the request body is printed, and no request
     * is sent.
     */
    @Override
    protected void initData() {
        setAdapter();
        setListener();
        LivePersenter persenter = new LivePersenter(new LiveInteractor(), this);
        try {
            if (loginIS) {
                persenter.getLiveData("1", "1000", "1");

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_live;
    }

    /**
     * Caches the host activity. setAdapter and onResume both use it, so this must run before them.
     */
    @Override
    protected void initView(View view) {
        activity = getActivity();
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    /**
     * Reads "token" from the "user" preferences, with "" as the default. TextUtils.isEmpty treats
     * both null and "" as not logged in, which opens LoginActivity and finishes the host activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        String userToken = SP_Utils.getSp(activity, "user").getString("token", "");
        if (TextUtils.isEmpty(userToken)) {
            IntentUtil.showIntent(activity, LoginActivity.class, null, null);
            activity.finish();
            loginIS = false;
        } else {
            loginIS = true;
        }
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because a layout manager can't be
     * attached to two RecyclerViews. recyclerLive and recyclerVideo must already be bound by
     * LiveFragment_ViewBinding.
     */
    private void setAdapter() {
        liveHomeListAdapter = new LiveHomeListAdapter(activity, liveData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerLive.setLayoutManager(linearLayoutManager);
        recyclerLive.setAdapter(liveHomeListAdapter);

        videoHomeListAdapter = new VideoHomeListAdapter(activity, videoData);
        LinearLayoutManager linearLayoutManagers = new LinearLayoutManager(activity);
        recyclerVideo.setLayoutManager(linearLayoutManagers);
        recyclerVideo.setAdapter(videoHomeListAdapter);
    }

    /**
     * Example: content with lineType values 1, 2, 1 leaves two entries in liveData and one in
     * videoData. Clearing first keeps a repeated reply from doubling the lists, and an empty
     * content list empties both views.
     */
    @Override
    public void onLiveSuccess(LiveDataBean bean) {
        liveData.clear();
        videoData.clear();
        List<LiveDataBean.DataBean.ContentBean> content = bean.getData().getContent();
        for (int i = 0; i < content.size(); i++) {
            LiveDataBean.DataBean.ContentBean contentBean = content.get(i);
            // lineType 1 goes to the live list, everything else to the video list
            if (contentBean.getLineType() == 1) {
                liveData.add(contentBean);
            } else {
                videoData.add(contentBean);
            }
        }
        liveHomeListAdapter.notifyDataSetChanged();
        videoHomeListAdapter.notifyDataSetChanged();
    }

    /**
     * Errors are ignored, so a failed load leaves whatever the lists already held.
     */
    @Override
    public void onLiveError(String error) {

    }

    @Override
    public void onLiveListAddSuccess() {

    }

    private void setListener() {
    }

    /**
     * The course, dictionary and video-log callbacks below are empty; this fragment sends none of
     * those requests.
     */
    @Override
    public void onCourseSuccess(HomeListBean bean) {

    }

    @Override
    public void onCourseAddSuccess() {

    }

    @Override
    public void onCourseError(String message) {

    }

    @Override
    public void onGetCourseTypeSuccess(IndustryListBean bean) {

    }

    @Override
    public void onGetLineTypeSuccess(IndustryListBean bean) {

    }

    @Override
    public void onVideoLogSuccess(int indexes, VideoLogBean bean) {

    }

    @Override
    public void onVideoLogError(String message) {

    }

    @Override
    public void onOnlineVideoSuccess(HomeListBean bean) {

    }

    @Override
    public void onOnlineVideoError(String message) {

    }

    @Override
    public void onOnlineVideoLogSuccess(int index, VideoLogBean bean) {

    }

    @Override
    public void onOnlineVideoLogError(String message) {

    }
}

/*
 * Lists the current course's videos through BaseFragment's initView, initData and getLayoutRes
 * hooks. initView registers with EventBus. initData builds the adapter over listData, requests up
 * to 1000 items for CurriculumDetailsActivity.courseId through VideoPersenter, and installs the
 * click handler. A signed-in user's click opens Video2Activity with the video URL under the key
 * "url"; otherwise LoginActivity opens. Results replace listData, a HomeEventBean of type 100
 * reloads it, and progress replies reaching onVideoPosition are not applied.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.curriculum.CurroulumVideoAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.video.Video2Activity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 视频列表
 */

public class VideoListFragment extends BaseFragment implements VideoView {

    /**
     * Backing list handed to the adapter; it is cleared and refilled in place and never
     * reassigned.
     */
    List<VideoBean.DataBean.ContentBean> listData = new ArrayList<>();
    @BindView(R.id.recyclerPersonalVideo)
    ExpandRecyclerView recyclerPersonalVideo;
    private VideoPersenter videoPersenter;
    private FragmentActivity activity;//当前活动
    private CurroulumVideoAdapter curroulumVideoAdapter;

    @Override
    protected void initView(View view) {
        activity = getActivity();//拿到当前的活动

        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    protected void initData() {
        // setAdapter must run before setListener, which needs curroulumVideoAdapter to exist.
        setAdapter();

        videoPersenter=new VideoPersenter(new VideoInteraction(),this);
        try {
            // Same request as the reload path: page "1", size "1000", the static course id, video
            // type "1".
            videoPersenter.getList("1", "1000", CurriculumDetailsActivity.courseId, "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setListener();
    }

    private void setListener() {
        //点击事件
        curroulumVideoAdapter.setOnSelectListener(new CurroulumVideoAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int selectPosition) {
                SharedPreferences sp = SP_Utils.getSp(activity, "user");
                // Only a token is required here; there is no class-binding check, unlike
                // CourseVideoFragment.
                if(!TextUtils.isEmpty(sp.getString("token", ""))){
                    VideoBean.DataBean.ContentBean videoBean = listData.get(selectPosition);
                    // keys and vaule are parallel arrays for IntentUtil.showIntent; index 0 pairs
                    // "url" with the video URL.
                    String[] keys={"url"};
                    String[] vaule = {videoBean.getVideoUrl()};
                    IntentUtil.showIntent(activity, Video2Activity.class, keys, vaule);
                }else {
                    IntentUtil.showIntent(activity,LoginActivity.class,null,null);
                }


            }
        });
    }

    private void setAdapter() {
        curroulumVideoAdapter=new CurroulumVideoAdapter(activity,listData);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(activity);
        recyclerPersonalVideo.setLayoutManager(linearLayoutManager);
        recyclerPersonalVideo.setAdapter(curroulumVideoAdapter);
    }

    //接受事件分发
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(HomeEventBean bean) {
        // With ThreadMode.POSTING the handler runs on the poster's thread; type 100 reloads the
        // list and every other type is ignored.
        switch (bean.getType()) {
            case 100:
                try {
                    videoPersenter.getList("1", "1000", CurriculumDetailsActivity.courseId, "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;

        }
    }
    @Override
    public void onSuccess(VideoBean videoBean) {
        // Replaces the contents in place, so the adapter's list reference stays valid.
        listData.clear();
        listData.addAll(videoBean.getData().getContent());
        curroulumVideoAdapter.notifyDataSetChanged();
        try {
            // Progress is still requested; its reply reaches onVideoPosition below, which leaves
            // the list as it is.
            videoPersenter.getVideoTiem(videoBean.getData().getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加集合等数据
     * @param videoBean
     */
    @Override
    public void onAddSuccess(VideoBean videoBean) {

    }

    /**
     * Progress is not merged into listData here, unlike CourseVideoFragment.
     */
    @Override
    public void onVideoPosition(VideoPositionBean videoPositionBean) {

    }

    /**
     * Failures are ignored and the list keeps its previous contents.
     */
    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView; events keep arriving until the fragment is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutRes() {
        // Layout that must contain the recyclerPersonalVideo view.
        return R.layout.fragment_video_list;
    }
}

/*
 * Shows a course's audio items in a list, loads them through VideoPersenter and opens a player
 * screen when a row is tapped. onCreateView binds views, registers for EventBus, hands its view to
 * the host pager, builds the adapter, starts the load and then attaches the row-click handling. A
 * successful load replaces listData, sets the list's visibility and sends a second request; its
 * answer arrives in onVideoPosition, which copies saved playback progress into the matching rows.
 * A HomeEventBean of type 100 repeats the load, and onDestroy ends the EventBus registration.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.audio;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.curriculum.CurroulumVideoAdapter;
import com.example.totomohiro.hnstudy.entity.VideoBean;
import com.example.totomohiro.hnstudy.entity.VideoPositionBean;
import com.example.totomohiro.hnstudy.entity.event.HomeEventBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.curriculum.video.VideoInteraction;
import com.example.totomohiro.hnstudy.ui.curriculum.video.VideoPersenter;
import com.example.totomohiro.hnstudy.ui.curriculum.video.VideoView;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.ui.video.Video3Activity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.example.totomohiro.hnstudy.view.SignViewPager;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class CourseAudioFragment extends Fragment implements VideoView {
    @BindView(R.id.recyclerPersonalVideo)
    ExpandRecyclerView recyclerPersonalVideo;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    Unbinder unbinder;
    /**
     * This list object is handed to the adapter in setAdapter; onSuccess and onVideoPosition
     * change it in place and then call notifyDataSetChanged, and click positions index into it.
     */
    List<VideoBean.DataBean.ContentBean> listData = new ArrayList<>();
    SignViewPager pagerPersonalDetails;
    private CurroulumVideoAdapter curroulumVideoAdapter;
    private FragmentActivity activity;
    private VideoPersenter videoPersenter;

    /**
     * The pager is passed in so the inflated view can be registered with it at index 2; a fragment
     * the system recreates finds it in its host.
     */
    public CourseAudioFragment(SignViewPager pagerPersonalDetails) {
        this.pagerPersonalDetails = pagerPersonalDetails;
    }

    public CourseAudioFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_audio, container, false);
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();
        // onCreateView can run again for the same instance after onDestroyView, while
        // unregistering happens only once in onDestroy; EventBus throws on a second register of
        // the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (pagerPersonalDetails == null) {
            pagerPersonalDetails = activity.findViewById(R.id.pagerPersonalDetails);
        }
        pagerPersonalDetails.setObjectForPosition(view, 2);
        // The adapter is built before the request so it exists whenever onSuccess refreshes it,
        // and before setListener, which dereferences it.
        setAdapter();
        videoPersenter = new VideoPersenter(new VideoInteraction(), this);
        try {
            // Requests page 1 with up to 1000 items for CurriculumDetailsActivity.courseId; a
            // JSONException from building the request is only printed, and the list keeps its old
            // rows.
            videoPersenter.getList("1", "1000", CurriculumDetailsActivity.courseId, "2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        setListener();
        return view;
    }

    /**
     * A tap opens the player only when the stored user has isBind equal to "1" and a non-empty
     * token; with no token it opens the login screen instead.
     */
    private void setListener() {
        // With a token but no binding, this handler opens BinDingClassActivity and shows noBind; a
        // row without a cover URL shows audioNull.
        curroulumVideoAdapter.setOnSelectListener(new CurroulumVideoAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int pos) {
                SharedPreferences sp = SP_Utils.getSp(activity, "user");
                // Reading with a default of "" makes a missing isBind or token count as unbound or
                // logged out rather than giving null.
                if (sp.getString("isBind", "").equals("1")) {
                    if (!TextUtils.isEmpty(sp.getString("token",""))){
                        VideoBean.DataBean.ContentBean contentBean = listData.get(pos);
                        double viewRatio = contentBean.getViewRatio();
                        int totalTime = contentBean.getTotalTime();
                        // keys and values are parallel: the extra named keys[i] carries values[i],
                        // so both need the same order and length. Numbers go as strings, e.g. a
                        // viewRatio of 0.5 becomes "0.5".
                        String[] keys = {"url", "courseVideoId", "currentTime", "imgUrl", "viewRatio", "totalTime", "title"};
                        String[] values = {contentBean.getVideoUrl(), contentBean.getCourseVideoId() + "", contentBean.getCurrentTime() + "", contentBean.getVideoCoverUrl(), viewRatio + "", totalTime + "", contentBean.getVideoTitle()};
                        // Only a row with a non-empty cover URL opens the player; otherwise a
                        // toast is shown and nothing is launched.
                        if (!TextUtils.isEmpty(contentBean.getVideoCoverUrl())) {
                            IntentUtil.showIntent(activity, Video3Activity.class, keys, values);
                        } else {
                            ToastUtil.showMessage(activity, activity.getString(R.string.audioNull));
                        }
                    }else {
                        IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                    }
                } else {
                    if (!TextUtils.isEmpty(sp.getString("token",""))) {
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);
                        ToastUtil.showMessage(activity, activity.getString(R.string.noBind));
                    }else {
                        IntentUtil.showIntent(activity, LoginActivity.class,null,null);
                    }
                }
            }
        });
        // With a token but no binding, this handler only shows noBind without opening a screen; a
        // row without a cover URL shows videoNull.
        curroulumVideoAdapter.setOnSelectListener(new CurroulumVideoAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int pos) {
                SharedPreferences sp = SP_Utils.getSp(activity, "user");
                if (sp.getString("isBind", "").equals("1")) {
                    if (!TextUtils.isEmpty(sp.getString("token",""))){
                        VideoBean.DataBean.ContentBean contentBean = listData.get(pos);
                        double viewRatio = contentBean.getViewRatio();
                        int totalTime = contentBean.getTotalTime();
                        String[] keys = {"url", "courseVideoId", "currentTime", "imgUrl", "viewRatio", "totalTime", "title"};
                        String[] values = {contentBean.getVideoUrl(), contentBean.getCourseVideoId() + "", contentBean.getCurrentTime() + "", contentBean.getVideoCoverUrl(), viewRatio + "", totalTime + "", contentBean.getVideoTitle()};
                        if (!TextUtils.isEmpty(contentBean.getVideoCoverUrl())) {
                            IntentUtil.showIntent(activity, Video3Activity.class, keys, values);
                        } else {
                            ToastUtil.showMessage(activity, activity.getString(R.string.videoNull));
                        }
                    }else {
                        IntentUtil.showIntent(activity, LoginActivity.class,null,null);
                    }
                } else {
                    if (!TextUtils.isEmpty(sp.getString("token",""))) {
                        ToastUtil.showMessage(activity, activity.getString(R.string.noBind));
                    }else {
                        IntentUtil.showIntent(activity,LoginActivity.class,null,null);
                    }
                }
            }
        });
    }

    private void setAdapter() {
        curroulumVideoAdapter = new CurroulumVideoAdapter(activity, listData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerPersonalVideo.setLayoutManager(linearLayoutManager);
        recyclerPersonalVideo.setAdapter(curroulumVideoAdapter);
    }

    /**
     * POSTING runs the handler on the thread that posts. Type 100 reloads with the same arguments
     * as onCreateView; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(HomeEventBean homeEventBean) {
        if (homeEventBean.getType() == 100) {
            try {
                videoPersenter.getList("1", "1000", CurriculumDetailsActivity.courseId, "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSuccess(VideoBean videoBean) {
        listData.clear();
        listData.addAll(videoBean.getData().getContent());
        curroulumVideoAdapter.notifyDataSetChanged();
        // The response can arrive after onDestroyView has unbound the view, leaving it null.
        if (listData.size() == 0) {
            if (recyclerPersonalVideo != null) {
                recyclerPersonalVideo.setVisibility(View.GONE);
            }
        } else if (recyclerPersonalVideo != null) {
            recyclerPersonalVideo.setVisibility(View.VISIBLE);
        }
        try {
            videoPersenter.getVideoTiem(videoBean.getData().getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAddSuccess(VideoBean videoBean) {

    }

    @Override
    public void onVideoPosition(VideoPositionBean videoPositionBean) {
        if (videoPositionBean.getData() != null) {
            for (int i = 0; i < videoPositionBean.getData().size(); i++) {
                List<VideoPositionBean.DataBean> data = videoPositionBean.getData();
                VideoPositionBean.DataBean dataBean = data.get(i);
                for (int i1 = 0; i1 < listData.size(); i1++) {
                    if (data.get(i).getCourseVideoId() == listData.get(i1).getCourseVideoId()) {
                        listData.get(i1).setCurrentTime(dataBean.getCurrentTime());
                        listData.get(i1).setTotalTime(dataBean.getTotalTime());
                        listData.get(i1).setViewRatio(dataBean.getViewRatio());
                    }
                }
            }
            curroulumVideoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onDestroy() {
        // Pairs with the guarded register in onCreateView, so a reload event can still arrive
        // after onDestroyView; onSuccess guards the view for that case.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}

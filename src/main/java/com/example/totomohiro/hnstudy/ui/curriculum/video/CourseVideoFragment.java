/*
 * Shows the current course's videos in a list and lets a signed-in user who is bound to a class
 * start one by posting an event. onCreateView binds the views, registers with EventBus and builds
 * the adapter over listData. It then asks VideoPersenter for up to 1000 items of page 1 for
 * CurriculumDetailsActivity.courseId. onSuccess refills listData and requests watch progress for
 * the same items, which onVideoPosition merges back into listData. A HomeEventBean of type 100
 * repeats the load, and the adapter must exist before setListener or any callback touches it.
 */
package com.example.totomohiro.hnstudy.ui.curriculum.video;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

/**
 * 课表-视频
 */
public class CourseVideoFragment extends Fragment implements VideoView {
    /**
     * Backing list for the adapter; it is cleared and refilled in place, never reassigned, so the
     * reference handed to the adapter in setAdapter stays the one being updated.
     */
    List<VideoBean.DataBean.ContentBean> listData = new ArrayList<>();
    @BindView(R.id.recyclerPersonalVideo)
    RecyclerView recyclerPersonalVideo;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    Unbinder unbinder;
    private VideoPersenter videoPersenter;
    private FragmentActivity activity;//当前活动
    private CurroulumVideoAdapter curroulumVideoAdapter;
    private LinearLayoutManager linearLayoutManager;//展示的模式
    /**
     * Counts the automatic scroll to the selected row; it becomes 1 after the first matching
     * onVideoPosition, and later progress replies no longer move the list.
     */
    private int num = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_video, container, false);
        // Binding must come before setAdapter, which uses recyclerPersonalVideo.
        unbinder = ButterKnife.bind(this, view);
        activity = getActivity();//拿到当前的活动
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The adapter is created before the request is sent and before setListener runs, since
        // both rely on curroulumVideoAdapter being non-null.
        setAdapter();

        videoPersenter = new VideoPersenter(new VideoInteraction(), this);
        try {
            // Arguments are page number, page size, course id and video type, all as strings; a
            // size of 1000 loads the course in one page, and courseId is read from a static field
            // of CurriculumDetailsActivity.
            videoPersenter.getList("1", "1000", CurriculumDetailsActivity.courseId, "1");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        setListener();

        return view;
    }

    private void setListener() {
        //点击事件
        curroulumVideoAdapter.setOnSelectListener(new CurroulumVideoAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int selectPosition) {
                // Stored in a static field; onVideoPosition compares each row index with it to
                // mark the playing row.
                CurriculumDetailsActivity.selectPosition = selectPosition;

                SharedPreferences sp = SP_Utils.getSp(activity, "user");
                Log.e("couuesda", sp.getString("isBind", ""));
                // An empty or missing token opens login; otherwise isBind must be exactly "1" to
                // play, and any other value, including a missing one read as "", leads to the
                // class-binding screen.
                if (!TextUtils.isEmpty(sp.getString("token", ""))) {
                    //已绑定班级
                    if (sp.getString("isBind", "").equals("1")) {
                        // selectPosition indexes listData directly, so it must lie within the list
                        // the adapter is showing.
                        VideoBean.DataBean.ContentBean videoBean = listData.get(selectPosition);
                        //视频播放的进度
                        double viewRatio = videoBean.getViewRatio();
                        int totalTime = videoBean.getTotalTime();
                        //判断是否有视频
                        if (!TextUtils.isEmpty(videoBean.getVideoCoverUrl())) {

                            // Type 200 carries the playback fields; numbers become strings by
                            // concatenation, e.g. viewRatio 0.5 gives "0.5" and totalTime 300
                            // gives "300".
                            HomeEventBean homeEventBean = new HomeEventBean(200, videoBean.getVideoUrl(), videoBean.getVideoCoverUrl(), "" + videoBean.getLastCurrentTime(), "" + videoBean.getCourseVideoId(), videoBean.getVideoTitle(), "" + viewRatio, "" + totalTime);
                            EventBus.getDefault().post(homeEventBean);

                        } else {
                            ToastUtil.showMessage(activity, activity.getString(R.string.videoNull));
                        }
                    } else {
                        //提示还未加入班级
                        ToastUtil.showMessage(activity, activity.getString(R.string.noBind));
                        IntentUtil.showIntent(activity, BinDingClassActivity.class, null, null);

                    }


                } else {
                    IntentUtil.showIntent(activity, LoginActivity.class, null, null);
                }


            }
        });
    }

    private void setAdapter() {
        curroulumVideoAdapter = new CurroulumVideoAdapter(activity, listData);
        linearLayoutManager = new LinearLayoutManager(activity);
        recyclerPersonalVideo.setLayoutManager(linearLayoutManager);
        recyclerPersonalVideo.setAdapter(curroulumVideoAdapter);
    }

    //接受事件分发
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(HomeEventBean bean) {
        // Only type 100 reloads the list; the type 200 events this fragment posts itself also
        // reach this handler and fall to default.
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
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, recyclerPersonalVideo is null, which is why onSuccess and
        // onVideoPosition check it before use.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Registration lasts until the fragment is destroyed, so events can still arrive after
        // onDestroyView; the null checks on the list view cover that window.
        EventBus.getDefault().unregister(this);//解绑
        super.onDestroy();
    }

    @Override
    public void onSuccess(VideoBean videoBean) {
        // Replaces the contents in place, e.g. 3 old items and 5 new ones leave 5.
        listData.clear();
        listData.addAll(videoBean.getData().getContent());
        curroulumVideoAdapter.notifyDataSetChanged();

        if (recyclerPersonalVideo != null) {
            // An empty result hides the list, and a non-empty one shows it again.
            if (listData.size() == 0) {
                recyclerPersonalVideo.setVisibility(View.GONE);
            } else {
                recyclerPersonalVideo.setVisibility(View.VISIBLE);
            }
        }
        try {
            // Chains the progress request using the fresh items; its answer arrives in
            // onVideoPosition.
            videoPersenter.getVideoTiem(videoBean.getData().getContent());
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 添加集合等数据
     *
     * @param videoBean
     */
    @Override
    public void onAddSuccess(VideoBean videoBean) {

    }

    @Override
    public void onVideoPosition(VideoPositionBean videoPositionBean) {
        // Null data leaves listData and the adapter untouched.
        if (videoPositionBean.getData() != null) {
            for (int i = 0; i < videoPositionBean.getData().size(); i++) {
                List<VideoPositionBean.DataBean> dataBeen = videoPositionBean.getData();
                VideoPositionBean.DataBean dataBean = dataBeen.get(i);

                // Matches progress rows to videos by courseVideoId with a nested loop, e.g. 3
                // progress rows against 10 videos make 30 comparisons.
                for (int j = 0; j < listData.size(); j++) {
                    if (dataBeen.get(i).getCourseVideoId() == listData.get(j).getCourseVideoId()) {
                        listData.get(j).setCurrentTime(dataBean.getCurrentTime());//当前进度时长的秒数
                        listData.get(j).setLastCurrentTime(dataBean.getLastCurrentTime());//当前进度条秒
                        // A zero total time from the server keeps the list's own value, so a known
                        // duration is not overwritten with 0.
                        if (dataBean.getTotalTime() != 0) {
                            listData.get(j).setTotalTime(dataBean.getTotalTime());//视频时长
                        }
                        listData.get(j).setViewRatio(dataBean.getViewRatio());//进度

                    }

                    // Runs for every row on each outer pass, so the selected index is flagged
                    // playing and all others cleared; with no progress rows it never runs.
                    if (j == CurriculumDetailsActivity.selectPosition) {
                        listData.get(j).setPlaying(true);
                        if (recyclerPersonalVideo != null) {
                            // num limits the scroll to once per fragment instance.
                            if (num == 0) {
                                num++;
                                if (j != -1) {
                                    // The first call brings the row into range; the offset call
                                    // then pins it to the top with offset 0.
                                    recyclerPersonalVideo.scrollToPosition(j);//防止在屏幕后面
                                    ((LinearLayoutManager) recyclerPersonalVideo.getLayoutManager()).scrollToPositionWithOffset(j, 0);//顶端
                                }
                            }

                        }

                    } else {
                        listData.get(j).setPlaying(false);

                    }

                }

            }

            // A single refresh after all merges rather than one per row.
            curroulumVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Failures are ignored, so the list keeps whatever it last showed.
     */
    @Override
    public void onError(String errorMessage) {

    }
}

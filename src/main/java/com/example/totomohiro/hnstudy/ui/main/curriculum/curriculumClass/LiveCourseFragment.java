/*
 * Shows up to three course lists on one screen: live courses filtered by the line type from the
 * arguments, the user's own courses and their online courses, the last two only for a signed-in
 * user. onCreateView reads the argument, binds the views and runs initData, which builds the three
 * adapters and click listeners and sends the first requests to the presenter. Replies return
 * through the LiveView callbacks, which refill the lists shared with the adapters and show or hide
 * each section. Each course reply then starts one progress-log request per row, and that row's
 * index travels with the request so the log reply can update the right entry.
 */
package com.example.totomohiro.hnstudy.ui.main.curriculum.curriculumClass;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.MyCurriculumAdapter;
import com.example.totomohiro.hnstudy.adapter.OnlineCourseListAdapter;
import com.example.totomohiro.hnstudy.adapter.VideoHomeListAdapter;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.main.curriculum.AuditionListActivity;
import com.example.totomohiro.hnstudy.ui.main.live.LiveInteractor;
import com.example.totomohiro.hnstudy.ui.main.live.LivePersenter;
import com.example.totomohiro.hnstudy.ui.main.live.LiveView;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class LiveCourseFragment extends Fragment implements LiveView {
    /**
     * Set in onCreateView and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerLive)
    ExpandRecyclerView recyclerLive;
    @BindView(R.id.recyclerMyCourse)
    ExpandRecyclerView recyclerMyCourse;
    @BindView(R.id.recyclerOnLine)
    ExpandRecyclerView recyclerOnLine;
    @BindView(R.id.moreBtn)
    TextView moreBtn;
    @BindView(R.id.moreBtn2)
    TextView moreBtn2;
    @BindView(R.id.myCourseLayout)
    AutoLinearLayout myCourseLayout;
    @BindView(R.id.onlineLayout)
    AutoLinearLayout onlineLayout;
    @BindView(R.id.moreBtn3)
    TextView moreBtn3;
    private FragmentActivity activity;
    /**
     * Rows of the live list; this and the two lists below are handed to their adapters in
     * setAdapter and only changed in place.
     */
    private List<LiveDataBean.DataBean.ContentBean> videoData = new ArrayList<>();
    /**
     * The user's own courses, filled by onCourseSuccess and then updated row by row from progress
     * logs.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    /**
     * Online courses, filled by onOnlineVideoSuccess and then updated row by row from online
     * progress logs.
     */
    private List<HomeListBean.DataBean.ContentBean> onlineData = new ArrayList<>();
    private MyCurriculumAdapter myCurriculumAdapter;
    private VideoHomeListAdapter videoHomeListAdapter;
    private OnlineCourseListAdapter onlineListAdapter;
    /**
     * Argument key written by newInstance and read in onCreateView.
     */
    private static final String KEY = "type";
    private LivePersenter livePersenter;
    /**
     * Filter sent with the live-list request and passed on by moreBtn2; it is whatever string
     * newInstance was given, possibly null.
     */
    private String lineType;

    public LiveCourseFragment() {
    }

    /**
     * 可携带参数的fragment
     */
    public static LiveCourseFragment newInstance(String content) {
        // onCreateView calls getArguments() without a null check, so this fragment depends on
        // being built here; with the bare constructor and no arguments that call returns null and
        // reading the type throws.
        LiveCourseFragment fragment = new LiveCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY, content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so no layout params from the container are applied to the root
        // view.
        View view = View.inflate(getActivity(), R.layout.fragment_live_course, null);
        lineType = getArguments().getString(KEY);
        activity = getActivity();
        // Binding must come before initData, whose setAdapter and setListener use the bound views.
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }


    protected void initData() {
        livePersenter = new LivePersenter(new LiveInteractor(), this);

        setAdapter();
        setListener();
        try {
            // Requests the live list with the arguments "1" and "5" and the line type; a
            // JSONException is only printed, leaving the list empty.
            livePersenter.getLiveData("1", "5", lineType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The live list is requested for every user, the own and online course lists only when
        // signed in.
        if (SP_Utils.isSign(activity)) {
            try {
                livePersenter.getCourseData("1", "5");
                livePersenter.getOnlineCourse("1", "5");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Signed out, both personal sections are hidden and their lists emptied and redrawn;
            // when signed in, visibility is set later by onCourseSuccess and onOnlineVideoSuccess.
            onlineLayout.setVisibility(View.GONE);
            myCourseLayout.setVisibility(View.GONE);
            listData.clear();
            myCurriculumAdapter.notifyDataSetChanged();

            onlineData.clear();
            onlineListAdapter.notifyDataSetChanged();
        }
    }

    private void setListener() {

        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // moreBtn and moreBtn3 open the same record screen and differ only in
                // courseSource, "0" here and "1" below.
                String[] keyName = new String[]{"courseSource"};
                String[] value = new String[]{"0"};
                IntentUtil.showIntent(activity, ShopRecordActivity.class, keyName, value);
            }
        });

        moreBtn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] keyName = new String[]{"courseSource"};
                String[] value = new String[]{"1"};
                IntentUtil.showIntent(activity, ShopRecordActivity.class, keyName, value);
            }
        });

        moreBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the same line type the live list was loaded with.
                String[] keyName = new String[]{"lineType"};
                String[] value = new String[]{lineType};
                IntentUtil.showIntent(activity, AuditionListActivity.class, keyName, value);
            }
        });

        myCurriculumAdapter.setOnSelectListener(new MyCurriculumAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View v, int position) {
                // position indexes listData, the list this adapter was built with.
                HomeListBean.DataBean.ContentBean contentBean = listData.get(position);

                int total_count = contentBean.getTotal_count();
                long finish_time = contentBean.getFinish_time();
                int finish_count = contentBean.getFinish_count();
                String isCertificate;
                // A course with no counted items counts as certificate-ready; otherwise more than
                // 90% must be finished. The double cast avoids integer division: 9 of 10 gives
                // 0.9, which is not above 0.9, so "0"; 10 of 10 gives 1.0 and "1".
                if (total_count == 0) {
                    isCertificate = "1";
                } else {
                    isCertificate = (double) finish_count / total_count > 0.9 ? "1" : "0";
                }
                int courseId = contentBean.getCourseId();
                String courseTitle = contentBean.getCourseTitle();
                String courseDesc = contentBean.getCourseDesc();
                String courseDetail = contentBean.getCourseDetail();
                String courseCoverUrl = contentBean.getCourseCoverUrl();
                HomeListBean.DataBean.ContentBean.LastWatchInfoBean lastWatchInfo = contentBean.getLastWatchInfo();
                String courseVideoId;
                // A course never watched has no last-watch info, so an empty video id is sent.
                if (lastWatchInfo != null) {
                    courseVideoId = lastWatchInfo.getCourseVideoId();
                } else {
                    courseVideoId = "";
                }
                //0 直播  1 在线
                String[] keyName = new String[]{"courseSource", "courseId", "title", "content", "courseCoverUrl", "courseDetail", "showCertificate", "lastTime", "courseVideoId"};
                // Values line up with the keys above by index; lastTime carries finish_time, which
                // onVideoLogSuccess fills from the log's last_time.
                String[] value = new String[]{"0", courseId + "", courseTitle + "", courseDesc, courseCoverUrl, courseDetail, isCertificate, finish_time + "", courseVideoId};
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, keyName, value);

            }
        });

        onlineListAdapter.setOnSelectListener(new OnlineCourseListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View v, int position) {
                // position indexes onlineData, the list this adapter was built with.
                HomeListBean.DataBean.ContentBean contentBean = onlineData.get(position);

                int courseId = contentBean.getCourseId();
                String courseTitle = contentBean.getCourseTitle();
                String courseDesc = contentBean.getCourseDesc();
                String courseDetail = contentBean.getCourseDetail();
                String courseCoverUrl = contentBean.getCourseCoverUrl();
                HomeListBean.DataBean.ContentBean.LastWatchInfoBean lastWatchInfo = contentBean.getLastWatchInfo();
                String courseVideoId;
                if (lastWatchInfo != null) {
                    courseVideoId = lastWatchInfo.getCourseVideoId();
                } else {
                    courseVideoId = "";
                }

                //courseSource，0 直播，1 在线
                String[] keyName = new String[]{"courseSource", "courseId", "title", "content", "courseCoverUrl", "courseDetail", "showCertificate", "courseVideoId"};
                // Online courses always send showCertificate "0" and no lastTime key, unlike the
                // own-course listener.
                String[] value = new String[]{"1", courseId + "", courseTitle + "", courseDesc, courseCoverUrl, courseDetail, "0", courseVideoId};
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, keyName, value);
            }
        });
    }


    private void setAdapter() {
        videoHomeListAdapter = new VideoHomeListAdapter(activity, videoData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerLive.setLayoutManager(layoutManager);
        recyclerLive.setAdapter(videoHomeListAdapter);


        // Each RecyclerView gets its own LinearLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activity);
        myCurriculumAdapter = new MyCurriculumAdapter(activity, listData, "");
        recyclerMyCourse.setLayoutManager(layoutManager1);
        recyclerMyCourse.setAdapter(myCurriculumAdapter);

        onlineListAdapter = new OnlineCourseListAdapter(activity, onlineData);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        recyclerOnLine.setLayoutManager(layoutManager2);
        recyclerOnLine.setAdapter(onlineListAdapter);
    }

    @Override
    public void onLiveSuccess(LiveDataBean liveDataBean) {
        // Clearing first makes each reply replace the live rows rather than append to them.
        videoData.clear();
        List<LiveDataBean.DataBean.ContentBean> content = liveDataBean.getData().getContent();
        Log.e("lineTypeSize", content.size() + "");
        for (int i = 0; i < content.size(); i++) {
            videoData.add(content.get(i));
        }
        videoHomeListAdapter.notifyDataSetChanged();
    }

    /**
     * A failed live request leaves whatever rows were shown before.
     */
    @Override
    public void onLiveError(String msg) {

    }

    @Override
    public void onCourseSuccess(HomeListBean courseDataBean) {
        listData.clear();
        // The adapter is redrawn even when the section is about to be hidden for an empty reply.
        listData.addAll(courseDataBean.getData().getContent());
        myCurriculumAdapter.notifyDataSetChanged();
        // myCourseLayout is null once the view has been destroyed; then only the visibility step
        // is skipped, while the list and adapter are still updated.
        if (myCourseLayout != null) {
            if (listData.size() == 0) {
                myCourseLayout.setVisibility(View.GONE);
            } else {
                myCourseLayout.setVisibility(View.VISIBLE);
            }
        }
        // userId falls back to an empty string when the "user" preferences hold none, and that
        // value is still sent with every log request.
        SharedPreferences sharedPreferences = SP_Utils.getSp(App.mBaseActivity, "user");
        String userId = sharedPreferences.getString("userId", "");
        // One log request per row, tagged with its index i: with three courses, ids 0, 1 and 2
        // come back to onVideoLogSuccess. A JSONException skips only that row's request.
        for (int i = 0; i < listData.size(); i++) {
            HomeListBean.DataBean.ContentBean contentBean = listData.get(i);
            try {
                livePersenter.getVideoLog(i, "1", "5", contentBean.getCourseId(), contentBean.getCourseType(), userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A failed own-course request changes neither the list nor the section's visibility.
     */
    @Override
    public void onCourseError(String msg) {

    }

    @Override
    public void onVideoLogSuccess(int id, VideoLogBean videoLogBean) {
        // Only the first log entry is used; an empty content list leaves the row's progress
        // untouched.
        List<VideoLogBean.DataBean.ContentBean> content = videoLogBean.getData().getContent();
        if (content.size() > 0) {
            VideoLogBean.DataBean.ContentBean contentBean = content.get(0);
            // id is the index from onCourseSuccess; if listData has been replaced since then, this
            // can hit the wrong row or throw.
            listData.get(id).setFinish_time(contentBean.getLast_time());
            // Along with finish_time, the finish and total counts set here feed the certificate
            // check in the item listener.
            listData.get(id).setFinish_count(contentBean.getFinish_count());
            listData.get(id).setSum_time(contentBean.getSum_time());
            listData.get(id).setTotal_count(contentBean.getTotal_count());

            // Redraws the whole list on each log reply, so n courses cause n further redraws.
            myCurriculumAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onVideoLogError(String msg) {
        // A failed log request leaves its course shown without the progress.
    }

    @Override
    public void onOnlineVideoSuccess(HomeListBean homeListBean) {

        List<HomeListBean.DataBean.ContentBean> content = homeListBean.getData().getContent();
        onlineData.clear();
        // Refills onlineData in place; the section below is then shown only if it has rows.
        onlineData.addAll(content);
        onlineListAdapter.notifyDataSetChanged();
        if (onlineLayout != null) {
            if (onlineData.size() == 0) {
                onlineLayout.setVisibility(View.GONE);
            } else {
                onlineLayout.setVisibility(View.VISIBLE);
            }
        }
        SharedPreferences sharedPreferences = SP_Utils.getSp(App.mBaseActivity, "user");
        String userId = sharedPreferences.getString("userId", "");
        // Same per-row scheme as onCourseSuccess, but through getOnlineLog, whose replies reach
        // onOnlineVideoLogSuccess with index i as id.
        for (int i = 0; i < onlineData.size(); i++) {
            HomeListBean.DataBean.ContentBean contentBean = onlineData.get(i);
            try {
                livePersenter.getOnlineLog(i, "1", "5", contentBean.getCourseId(), contentBean.getCourseType(), userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * A failed online-course request changes neither the list nor the section's visibility.
     */
    @Override
    public void onOnlineVideoError(String msg) {

    }

    @Override
    public void onOnlineVideoLogSuccess(int id, VideoLogBean videoLogBean) {

        List<VideoLogBean.DataBean.ContentBean> content = videoLogBean.getData().getContent();
        if (content.size() > 0) {
            VideoLogBean.DataBean.ContentBean contentBean = content.get(0);
            // id is the index i sent with getOnlineLog; the same four fields as in
            // onVideoLogSuccess are copied from the first log entry.
            onlineData.get(id).setFinish_time(contentBean.getLast_time());
            onlineData.get(id).setFinish_count(contentBean.getFinish_count());
            onlineData.get(id).setSum_time(contentBean.getSum_time());
            onlineData.get(id).setTotal_count(contentBean.getTotal_count());

            onlineListAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void onOnlineVideoLogError(String msg) {
        // A failed log request leaves its course shown without the progress.
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets all bound views to null; the replies that come later check them first.
        unbinder.unbind();
    }

    /**
     * Further LiveView callbacks this screen does not use are left empty.
     */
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

}

/*
 * Shows the user's course list as a paged, pull-to-refresh list under the first tab and a
 * mini-program image under the second. Requests pass from this activity to ShopRecordPersenter,
 * then to ShopRecordInteraction, and replies come back through the ShopRecordView callbacks. A
 * first-page reply replaces listData and then sends one video-log request per row. Each video-log
 * reply writes progress figures back into its row by index. The page counter num is shared by
 * refresh, load-more and the error handler, which rolls it back when a later page fails.
 */
package com.example.totomohiro.hnstudy.ui.my.shopRecord;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.MyCurriculumAdapter;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.course.VideoLogBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class ShopRecordActivity extends BaseActivity implements ShopRecordView {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerMyCourse)
    XRecyclerView recyclerMyCourse;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.smallProgram)
    ImageView smallProgram;
    @BindView(R.id.nullLayout)
    AutoLinearLayout nullLayout;
    /**
     * The adapter is built with this list. The code only clears and appends to it and never
     * reassigns the field, and it notifies the adapter after each change.
     */
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    private ShopRecordPersenter shopRecordPersenter;
    private MyCurriculumAdapter myCurriculumAdapter;
    private Intent intent;
    /**
     * Taken from the launching intent's "courseSource" extra. It is sent with every list request
     * and given to the adapter, and the value "1" turns off the certificate flag when a course is
     * opened.
     */
    private String courseSource;
    /**
     * Page number of the last page requested; reset to 1 on refresh, incremented before each
     * load-more request and decremented again when that request fails.
     */
    private int num = 1;
    /**
     * Shown in initView and dismissed by onSuccess or onError.
     */
    private ProgressDialog dialog;
    /**
     * Kept in a field so the item callback can dismiss the dialog it belongs to. Each long press
     * replaces it.
     */
    private AlertDialog alertDialog1; //对话框

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_record;
    }

    @Override
    protected void initData() {
        intent = getIntent();
        courseSource = intent.getStringExtra("courseSource");
        SharedPreferences spUser = SP_Utils.getSp(ShopRecordActivity.this, "user");
        // The first tab is labelled with the stored major name, or with the default when the
        // "majorName" key is absent.
        String major = spUser.getString("majorName", "课程");
        //获取屏幕的宽度
        int width = this.getWindowManager().getDefaultDisplay().getWidth();
        // Makes the image a square of screen width minus 50 pixels, so a 1080-pixel-wide screen
        // gives 1030 by 1030.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(width - 50, width - 50);
        smallProgram.setLayoutParams(linearParams);
        tabLayout.addTab(tabLayout.newTab().setText(major));
        tabLayout.addTab(tabLayout.newTab().setText("医疗大健康"));
        // setAdapter has to run before setListener, because setListener registers the item
        // callback on myCurriculumAdapter, which stays null until setAdapter creates it.
        setAdapter();
        setListener();
        shopRecordPersenter = new ShopRecordPersenter(this, new ShopRecordInteraction());
        try {
            // The first request asks for page "1" and num already starts at 1, so the first
            // load-more asks for page 2.
            shopRecordPersenter.getData("1", "15", courseSource);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        myCurriculumAdapter = new MyCurriculumAdapter(this, listData, courseSource);
        recyclerMyCourse.setLayoutManager(linearLayoutManager);
        recyclerMyCourse.setAdapter(myCurriculumAdapter);

    }

    /**
     * Registers four handlers. Row clicks open the course details, refresh and load-more page
     * through the list, tab changes switch between the list and the image, and a long press on the
     * image offers to open the WeChat mini program.
     */
    private void setListener() {
        myCurriculumAdapter.setOnSelectListener(new MyCurriculumAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int pos) {
                HomeListBean.DataBean.ContentBean contentBean = listData.get(pos);
                int total_count = contentBean.getTotal_count();
                long last_time = contentBean.getFinish_time();
                int finish_count = contentBean.getFinish_count();
                // The flag stays "1" when no total is known (total_count 0) or when more than 90%
                // of items are finished. For example, 19 of 20 gives 0.95 and "1", while 18 of 20
                // gives exactly 0.9 and "0". A course source of "1" then forces "0".
                String showCertificate = "1";
                if (total_count != 0) {
                    // Casting before dividing avoids integer division, which would turn any
                    // partial progress into 0.
                    if ((double) finish_count / total_count > 0.9) {
                        showCertificate = "1";
                    } else {
                        showCertificate = "0";
                    }
                }
                if (courseSource.equals("1")) {
                    showCertificate = "0";
                }
                int courseId = contentBean.getCourseId();
                String courseTitle = contentBean.getCourseTitle();
                String courseDesc = contentBean.getCourseDesc();
                String courseDetail = contentBean.getCourseDetail();
                String courseCoverUrl = contentBean.getCourseCoverUrl();
                HomeListBean.DataBean.ContentBean.LastWatchInfoBean lastWatchInfo = contentBean.getLastWatchInfo();
                String courseVideoId = "";
                if (lastWatchInfo != null) {
                    courseVideoId = lastWatchInfo.getCourseVideoId();
                }
                // Keys and values are paired by position, so both arrays must keep the same order
                // and length.
                String[] key = new String[]{"courseSource", "courseId", "title", "content", "courseCoverUrl", "courseDetail", "showCertificate", "lastTime", "courseVideoId"};
                String[] value = new String[]{courseSource, courseId + "", courseTitle + "", courseDesc, courseCoverUrl, courseDetail, showCertificate, last_time + "", courseVideoId};
                IntentUtil.showIntent(ShopRecordActivity.this, CurriculumDetailsActivity.class, key, value);
            }
        });
        recyclerMyCourse.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1, and onSuccess then replaces the whole list.
                num = 1;
                try {
                    shopRecordPersenter.getData(num + "", "15", courseSource);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                // Load-more requests the same source as the first page.
                num = num + 1;
                try {
                    // The reply arrives in onAddSuccess, which appends rows instead of replacing
                    // them.
                    shopRecordPersenter.getAddData(num + "", "15", courseSource);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        recyclerMyCourse.setVisibility(View.VISIBLE);
                        smallProgram.setVisibility(View.GONE);
                        break;
                    case 1:
                        nullLayout.setVisibility(View.GONE);
                        recyclerMyCourse.setVisibility(View.GONE);
                        smallProgram.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        smallProgram.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // A one-item list dialog. Choosing the item launches the mini program through the
                // WeChat SDK and closes the dialog.
                final String[] items = new String[]{"进入微信小程序"};
                AlertDialog.Builder builder = new AlertDialog.Builder(ShopRecordActivity.this);
                builder.setTitle("提示");
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final IWXAPI api = WXAPIFactory.createWXAPI(ShopRecordActivity.this, "WX_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "MINI_PROGRAM_ID"; // 填小程序原始id
                        req.path = "pages/index/main?code=MINI_PROGRAM_CODE";//拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                        alertDialog1.dismiss();
                    }
                });
                alertDialog1 = builder.create();
                alertDialog1.show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }


    /**
     * The progress dialog appears at once and stays up until the first list reply or error.
     */
    @Override
    protected void initView() {
        dialog = new ProgressDialog(ShopRecordActivity.this);
        dialog.setMessage("正在加载");
        dialog.show();
        BarUtils.setStatusBarFullTransparent(this);
        titlePublic.setText("学习计划");
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Handles a first-page or refresh reply. It ends the refresh animation, replaces the list,
     * switches between the list and the empty layout, then requests a video log for each row along
     * with its index.
     */
    @Override
    public void onSuccess(HomeListBean homeListBean) {
        recyclerMyCourse.refreshComplete();
        dialog.dismiss();
        listData.clear();
        listData.addAll(homeListBean.getData().getContent());
        myCurriculumAdapter.notifyDataSetChanged();
        if (listData.size() == 0) {
            recyclerMyCourse.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        } else {
            recyclerMyCourse.setVisibility(View.VISIBLE);
            nullLayout.setVisibility(View.GONE);
        }
        // The user id is read from the "user" preferences through App.mBaseActivity and defaults
        // to empty when absent.
        String userId = SP_Utils.getSp(App.mBaseActivity, "user").getString("userId", "");
        for (int i = 0; i < listData.size(); i++) {
            HomeListBean.DataBean.ContentBean dataBean = listData.get(i);
            try {
                shopRecordPersenter.getVideoLog(i, "1", "15", dataBean.getCourseId(), dataBean.getCourseType(), userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Both animations are ended, because the error may come from either a refresh or a
        // load-more.
        recyclerMyCourse.refreshComplete();
        recyclerMyCourse.loadMoreComplete();
        dialog.dismiss();
        ToastUtil.showMessage(ShopRecordActivity.this, msg);
        // A failed load-more keeps the list shown and asks for the same page next time.
        if (num > 1) {
            // For example, a failed request for page 3 sets num back to 2, so the next load-more
            // asks for page 3 again. At page 1 the list is hidden and the empty layout is shown
            // instead.
            num = num - 1;
        } else {
            recyclerMyCourse.setVisibility(View.GONE);
            nullLayout.setVisibility(View.VISIBLE);
        }
        // Code 2001 opens a dialog built from the stored name and teacher values, and confirming
        // it closes the activity. Other codes show the message as a toast.
        if (code == 2001) {
            SharedPreferences spUser = SP_Utils.getSp(ShopRecordActivity.this, "user");
            String name = spUser.getString("name", "");
            String teacher = spUser.getString("teacher", "");
            new AlertDialog.Builder(ShopRecordActivity.this).setTitle(getString(R.string.tips))
                    .setMessage(name + "学员您好，您是新录取学员，还没有分班，不能查看班级课程，请联系教学部老师进行分配班级，电话：" + teacher + "\n      或请耐心等候，教学部会统一分配班级，给你造成的不便，敬请谅解。")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .create().show();
        } else {
            ToastUtil.showMessage(ShopRecordActivity.this, msg);
        }
    }

    @Override
    public void onAddSuccess(HomeListBean homeListBean) {
        // An empty page marks the list as having no more data. Otherwise the new rows are
        // appended.
        if (homeListBean.getData().getContent().size() == 0) {
            recyclerMyCourse.setNoMore(true);
        } else {
            recyclerMyCourse.loadMoreComplete();
            listData.addAll(homeListBean.getData().getContent());
            myCurriculumAdapter.notifyDataSetChanged();
        }
        String userId = SP_Utils.getSp(App.mBaseActivity, "user").getString("userId", "");
        // Video logs are requested for every row in the list, earlier pages included, and the
        // current page number is passed as the page argument.
        for (int i = 0; i < listData.size(); i++) {
            HomeListBean.DataBean.ContentBean dataBean = listData.get(i);
            try {
                shopRecordPersenter.getVideoLog(i, num + "", "15", dataBean.getCourseId(), dataBean.getCourseType(), userId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onVideoLogSuccess(int i, VideoLogBean videoLogBean) {
        // Only the first log entry is used, and an empty log leaves the row unchanged. i is the
        // row position recorded when the request was sent.
        List<VideoLogBean.DataBean.ContentBean> content = videoLogBean.getData().getContent();
        if (content.size() > 0) {
            VideoLogBean.DataBean.ContentBean contentBean = content.get(0);
            // last_time is copied into finish_time, which a later row click passes on as the
            // lastTime extra.
            listData.get(i).setFinish_time(contentBean.getLast_time());
            listData.get(i).setFinish_count(contentBean.getFinish_count());
            listData.get(i).setSum_time(contentBean.getSum_time());
            listData.get(i).setTotal_count(contentBean.getTotal_count());
            myCurriculumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * A failed log keeps the row's earlier progress and only shows a toast.
     */
    @Override
    public void onVideoLogError(String msg) {
        ToastUtil.showMessage(ShopRecordActivity.this, msg);
    }

}

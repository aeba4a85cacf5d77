/*
 * Builds the Find home screen: course, news, activity, share and live-video lists plus an image
 * banner, each filled from its own FindPersenter request. initData attaches every adapter to its
 * backing list, then registers listeners, then sends the requests. Each success callback that has
 * a body clears its list, refills it in place and notifies the adapter, so each adapter keeps
 * rendering the same list object. Pull-to-refresh sends the requests again. Banner, course and
 * header clicks open other screens through IntentUtil with string extras.
 */
package com.example.totomohiro.hnstudy.ui.main.find;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.FindRecyclerAdapter;
import com.example.totomohiro.hnstudy.adapter.home.ActiveVideoAdapter;
import com.example.totomohiro.hnstudy.adapter.home.ActivityRecyclerAdapter;
import com.example.totomohiro.hnstudy.adapter.home.NewsRecyclerAdapter;
import com.example.totomohiro.hnstudy.adapter.home.ShareRecyclerAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.ShareListBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.ui.main.find.cms.CMSListActivity;
import com.example.totomohiro.hnstudy.utils.GlideImageLoader;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.example.totomohiro.hnstudy.view.ExpandRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 发现（首页）
 */

public class FindHomeFragment extends BaseFragment implements FindView {
    /**
     * These view fields are set by FindHomeFragment_ViewBinding from the layout ids and set back
     * to null by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.recyclerFind)
    RecyclerView recyclerFind;
    @BindView(R.id.recyclerActiveVideo)
    RecyclerView recyclerActiveVideo;
    @BindView(R.id.bannerHome)
    Banner bannerHome;
    @BindView(R.id.swipeHome)
    SwipeRefreshLayout swipeHome;
    @BindView(R.id.recyclerNews)
    ExpandRecyclerView recyclerNews;
    @BindView(R.id.recyclerActivity)
    ExpandRecyclerView recyclerActivity;
    @BindView(R.id.recyclerShare)
    ExpandRecyclerView recyclerShare;
    @BindView(R.id.newsBtn)
    TextView newsBtn;
    @BindView(R.id.videoBtn)
    TextView videoBtn;
    @BindView(R.id.activityBtn)
    ImageView activityBtn;
    @BindView(R.id.shareBtn)
    ImageView shareBtn;

    /**
     * Host activity, captured in initView; the adapters, toasts and every navigation use it as
     * their context.
     */
    private Activity activity;
    /**
     * Created in initData after setListener; the refresh listener reads it only when a refresh
     * fires, by which time it is set.
     */
    private FindPersenter findPersenter;
    //首页课程
    private List<HomeListBean.DataBean.ContentBean> listData = new ArrayList<>();
    /**
     * Holds listData by reference; the list is only cleared and refilled, never reassigned, so
     * notifyDataSetChanged is enough to show new data.
     */
    private FindRecyclerAdapter findRecyclerAdapter;
    //资讯动态
    private List<CmsListBean.DataBean.ContentBean> listCmsData = new ArrayList<>();
    private NewsRecyclerAdapter newsRecyclerAdapter;
    //活动
    private List<CmsListBean.DataBean.ContentBean> listActivityData = new ArrayList<>();
    private ActivityRecyclerAdapter activityRecyclerAdapter;
    //分享
    private List<ShareListBean.DataBean.ContentBean> listShareData = new ArrayList<>();
    private ShareRecyclerAdapter shareRecyclerAdapter;
    //活动视频
    private List<LiveDataBean.DataBean.ContentBean> listActiveVideo = new ArrayList<>();
    private ActiveVideoAdapter activeVideoAdapter;
    //轮播图
    ArrayList<String> bannerList = new ArrayList<>();
    ArrayList<BannerBean.DataBean.ContentBean> bannerDateList = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_find_home;
    }

    @Override
    protected void initData() {
        //设置小菊花最大下滑距离
        swipeHome.setProgressViewEndTarget(false, 200);
        // Adapters must exist before setListener, which registers listeners on findRecyclerAdapter
        // and shareRecyclerAdapter and would otherwise hit a null reference.
        setAdapter();
        setListener();

        findPersenter = new FindPersenter(new FindInteractor(), this);
        // The first load requests every section; a pull-to-refresh requests them again.
        try {
            // All six calls share one try block, so a JSONException from any of them skips every
            // request after it.
            findPersenter.getList("1", "5");
            findPersenter.getBanner();
            findPersenter.getNewsList("1", "3", "1");
            findPersenter.getActivityList("1", "1", "3");
            findPersenter.getShareList("1", "5");
            findPersenter.getActiveVideo("1", "3");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The banner first starts with the still-empty bannerList; onBannerSuccess fills the list
        // and starts the banner again.
        bannerHome.setImageLoader(new GlideImageLoader());
        bannerHome.setImages(bannerList);
        bannerHome.setBannerStyle(2);
        bannerHome.setIndicatorGravity(7);
        bannerHome.setBannerStyle(1);
        bannerHome.setDelayTime(2000);
        bannerHome.start();
    }

    /**
     * Uses activity as context, so initView must already have run. The course list scrolls
     * horizontally; the other four are vertical.
     */
    private void setAdapter() {
        newsRecyclerAdapter = new NewsRecyclerAdapter(activity, listCmsData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerNews.setLayoutManager(layoutManager);
        recyclerNews.setAdapter(newsRecyclerAdapter);

        findRecyclerAdapter = new FindRecyclerAdapter(activity, listData);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerFind.setLayoutManager(layoutManager2);
        recyclerFind.setAdapter(findRecyclerAdapter);

        activityRecyclerAdapter = new ActivityRecyclerAdapter(activity, listActivityData);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(activity);
        recyclerActivity.setLayoutManager(layoutManager3);
        recyclerActivity.setAdapter(activityRecyclerAdapter);

        shareRecyclerAdapter = new ShareRecyclerAdapter(activity, listShareData, 0);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(activity);
        recyclerShare.setLayoutManager(layoutManager4);
        recyclerShare.setAdapter(shareRecyclerAdapter);

        activeVideoAdapter = new ActiveVideoAdapter(activity, listActiveVideo);
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(activity);
        recyclerActiveVideo.setLayoutManager(layoutManager5);
        recyclerActiveVideo.setAdapter(activeVideoAdapter);
    }

    private void setListener() {
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position is valid for bannerDateList because onBannerSuccess fills it alongside
                // bannerList; an entry with empty or null dictInfo opens nothing.
                String dictInfo = bannerDateList.get(position).getDictInfo();
                if (!TextUtils.isEmpty(dictInfo)) {
                    String[] keys = {"url"};
                    String[] values = {dictInfo};
                    IntentUtil.showIntent(activity, WebViewActivity.class, keys, values);
                }
            }
        });
        //item点击事件处理
        findRecyclerAdapter.setOnSelectListener(new FindRecyclerAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position comes from the adapter built over listData, so it indexes the same
                // filtered list that onSuccess produced.
                HomeListBean.DataBean.ContentBean contentBean = listData.get(position);
                int courseId = contentBean.getCourseId();
                String courseTitle = contentBean.getCourseTitle();
                String courseDesc = contentBean.getCourseDesc();
                String courseDetail = contentBean.getCourseDetail();
                String courseCoverUrl = contentBean.getCourseCoverUrl();

                String[] keys = {"courseId", "title", "content", "courseCoverUrl", "courseDetail"};
                // courseId + "" turns the int into text, and courseTitle + "" turns a null title
                // into the text "null"; the other three values are passed as they are, even when
                // null. The keys and values arrays are kept in the same order so each key sits at
                // its value's index.
                String[] values = {courseId + "", courseTitle + "", courseDesc, courseCoverUrl, courseDetail};
                IntentUtil.showIntent(activity, CurriculumDetailsActivity.class, keys, values);
            }
        });

        swipeHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    // Same arguments as initData, but without getActiveVideo, so the live-video
                    // list keeps what it loaded first.
                    findPersenter.getList("1", "5");
                    findPersenter.getBanner();
                    findPersenter.getNewsList("1", "3", "1");
                    findPersenter.getActivityList("1", "1", "3");
                    findPersenter.getShareList("1", "5");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        shareRecyclerAdapter.setOnSelectListener(new ShareRecyclerAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
            }

            @Override
            public void itemClickLongListener(View view, int position) {

            }
        });

        newsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header button opens CMSListActivity with a single flag extra: 1 here, 3 for
                // activityBtn, and 2 for both shareBtn and videoBtn.
                String[] keys = {"flag"};
                String[] values = {"1"};
                IntentUtil.showIntent(activity, CMSListActivity.class, keys, values);
            }
        });
        activityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] keys = {"flag"};
                String[] values = {"3"};
                IntentUtil.showIntent(activity, CMSListActivity.class, keys, values);
            }
        });
        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] keys = {"flag"};
                String[] values = {"2"};
                IntentUtil.showIntent(activity, CMSListActivity.class, keys, values);
            }
        });
        videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] keys = {"flag"};
                String[] values = {"2"};
                IntentUtil.showIntent(activity, CMSListActivity.class, keys, values);
            }
        });
    }

    @Override
    protected void initView(View view) {
        // Set here because setAdapter and every click handler need it.
        activity = getActivity();
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    public void onSuccess(HomeListBean bean) {
        // Clearing before refilling makes a refresh replace the cards instead of appending to
        // them. Items with course type 4 are skipped: five returned items with one of type 4 give
        // four cards.
        swipeHome.setRefreshing(false);
        listData.clear();

        for (int i = 0; i < bean.getData().getContent().size(); i++) {
            HomeListBean.DataBean.ContentBean contentBean = bean.getData().getContent().get(i);
            if (contentBean.getCourseType() != 4) {
                listData.add(contentBean);
            }
        }
        findRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddSuccess(HomeListBean bean) {

    }

    @Override
    public void onActivitySuccess(CmsListBean bean) {
        // Like the other sections, it stops the refresh spinner; the first of these success
        // callbacks to arrive ends it.
        swipeHome.setRefreshing(false);
        listActivityData.clear();

        List<CmsListBean.DataBean.ContentBean> content = bean.getData().getContent();
        listActivityData.addAll(content);

        activityRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShareSuccess(ShareListBean bean) {
        swipeHome.setRefreshing(false);
        listShareData.clear();

        List<ShareListBean.DataBean.ContentBean> content = bean.getData().getContent();
        listShareData.addAll(content);

        shareRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActiveVideoSuccess(LiveDataBean bean) {
        // Unlike the other filled callbacks, this one does not call setRefreshing(false).
        listActiveVideo.clear();
        listActiveVideo.addAll(bean.getData().getContent());
        activeVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRecommendNewSuccess(CmsListBean bean) {

    }

    @Override
    public void onError(String error) {
        // Only this and onNewsError show a toast. The other error callbacks are empty, and no
        // error callback calls setRefreshing(false).
        ToastUtil.showMessage(activity, error);
    }

    @Override
    public void onActivityError(String error) {

    }

    @Override
    public void onNewsError(String error) {
        ToastUtil.showMessage(activity, error);
    }

    @Override
    public void onShareError(String error) {

    }

    @Override
    public void onActiveVideoError(String error) {

    }

    @Override
    public void onRecommendNewError(String error) {

    }

    //banner图回调
    @Override
    public void onBannerSuccess(BannerBean bannerBean) {
        // Both banner lists are cleared and refilled together so their indexes stay aligned. Each
        // URL is the fixed download prefix followed by the entry's value: three entries give three
        // URLs in the same order.
        swipeHome.setRefreshing(false);
        bannerList.clear();
        bannerDateList.clear();
        List<BannerBean.DataBean.ContentBean> content = bannerBean.getData().getContent();
        bannerDateList.addAll(content);
        for (int i = 0; i < content.size(); i++) {
            bannerList.add("https://files.example/file-server/download?fileUrl=" + content.get(i).getValue());
        }
        // The banner is reconfigured and started again so it loads the new bannerList.
        bannerHome.setImageLoader(new GlideImageLoader());
        bannerHome.setImages(bannerList);
        bannerHome.setIndicatorGravity(7);
        bannerHome.setBannerStyle(1);
        bannerHome.setDelayTime(2000);
        bannerHome.start();
    }

    @Override
    public void onNewsSuccess(CmsListBean bean) {
        // Replaces the news list with the response content, so its size matches what the server
        // returned.
        swipeHome.setRefreshing(false);
        listCmsData.clear();

        List<CmsListBean.DataBean.ContentBean> content = bean.getData().getContent();
        listCmsData.addAll(content);
        newsRecyclerAdapter.notifyDataSetChanged();
    }

}

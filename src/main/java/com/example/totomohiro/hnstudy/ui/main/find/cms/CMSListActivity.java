/*
 * Shows one of several content lists chosen by the "flag" string extra of the launching intent,
 * hiding the views of the others. initView creates the FindPersenter. initData then attaches four
 * XRecyclerViews to their adapters, registers their listeners and sends the request for the chosen
 * list. The presenter answers through the FindView callbacks. Each success callback refills the
 * list that one adapter was built on and notifies that adapter, so the lists are shared between
 * setAdapter and the callbacks.
 */
package com.example.totomohiro.hnstudy.ui.main.find.cms;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.home.ActiveVideoAdapter;
import com.example.totomohiro.hnstudy.adapter.home.ActivityRecyclerAdapter;
import com.example.totomohiro.hnstudy.adapter.home.NewsRecyclerAdapter;
import com.example.totomohiro.hnstudy.adapter.home.ShareRecyclerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.BannerBean;
import com.example.totomohiro.hnstudy.entity.HomeListBean;
import com.example.totomohiro.hnstudy.entity.ShareListBean;
import com.example.totomohiro.hnstudy.entity.live.LiveDataBean;
import com.example.totomohiro.hnstudy.entity.news.CmsListBean;
import com.example.totomohiro.hnstudy.ui.main.find.FindInteractor;
import com.example.totomohiro.hnstudy.ui.main.find.FindPersenter;
import com.example.totomohiro.hnstudy.ui.main.find.FindView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CMSListActivity extends BaseActivity implements FindView {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.newsRecycler)
    XRecyclerView newsRecycler;
    @BindView(R.id.activityRecycler)
    XRecyclerView activityRecycler;
    @BindView(R.id.shareRecycler)
    XRecyclerView shareRecycler;
    @BindView(R.id.activityVideoRecycler)
    XRecyclerView activityVideoRecycler;
    private NewsRecyclerAdapter newsRecyclerAdapter;
    /**
     * Each of the four lists is handed to one adapter in setAdapter and afterwards only cleared
     * and refilled, never reassigned, so the adapter keeps reading the same object.
     */
    private List<CmsListBean.DataBean.ContentBean> listCmsData = new ArrayList<>();
    private FindPersenter findPersenter;
    private List<CmsListBean.DataBean.ContentBean> listActivityData = new ArrayList<>();
    private ActivityRecyclerAdapter activityRecyclerAdapter;
    private ShareRecyclerAdapter shareRecyclerAdapter;
    private List<ShareListBean.DataBean.ContentBean> listShareData = new ArrayList<>();
    private List<LiveDataBean.DataBean.ContentBean> listActiveVideo = new ArrayList<>();
    private ActiveVideoAdapter activeVideoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cmslist;
    }

    @Override
    protected void initData() {
        // setAdapter must come before setListener, because setListener registers a listener on
        // shareRecyclerAdapter, which setAdapter creates. Both this method and the listeners use
        // findPersenter, so initView must already have run.
        setAdapter();
        setListener();
        Intent intent = getIntent();
        try {
            String flag = intent.getStringExtra("flag");
            // "1" selects the news list and "2" the activity videos; any other value falls through
            // to the activity list.
            if (flag.equals("1")) {
                findPersenter.getNewsList("1", "1000", "1");
                titlePublic.setText("资讯");
                newsRecycler.setVisibility(View.VISIBLE);
                activityRecycler.setVisibility(View.GONE);
                shareRecycler.setVisibility(View.GONE);
            } else if (flag.equals("2")) {
                findPersenter.getActiveVideo("1", "1000");
                titlePublic.setText("活动");
                newsRecycler.setVisibility(View.GONE);
                activityRecycler.setVisibility(View.GONE);
                activityVideoRecycler.setVisibility(View.VISIBLE);
            } else {
                findPersenter.getActivityList("1", "1000", "3");
                titlePublic.setText("活动");
                newsRecycler.setVisibility(View.GONE);
                activityRecycler.setVisibility(View.VISIBLE);
                shareRecycler.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Pull-to-refresh on each recycler repeats the request with the same arguments as the first
     * load. Load-more never asks for another page; it only marks that list as having no more
     * items.
     */
    private void setListener() {
        newsRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                try {
                    findPersenter.getNewsList("1", "1000", "1");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                newsRecycler.setNoMore(true);
            }
        });

        activityRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                try {
                    findPersenter.getActivityList("1", "1000", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                activityRecycler.setNoMore(true);
            }
        });
        // initData never requests the share list, so this refresh is the only path that fills
        // shareRecycler.
        shareRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                try {
                    findPersenter.getShareList("1", "1000");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                shareRecycler.setNoMore(true);
            }
        });
        activityVideoRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                try {
                    findPersenter.getActiveVideo("1", "1000");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                activityVideoRecycler.setNoMore(true);
            }
        });
        // Both handlers are empty, so tapping or long-pressing a share item has no effect on this
        // screen.
        shareRecyclerAdapter.setOnSelectListener(new ShareRecyclerAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View v, int position) {
            }

            @Override
            public void itemClickLongListener(View v, int position) {

            }
        });
    }

    /**
     * Each recycler gets its own LinearLayoutManager, because a layout manager can be attached to
     * only one RecyclerView at a time.
     */
    private void setAdapter() {
        newsRecyclerAdapter = new NewsRecyclerAdapter(CMSListActivity.this, listCmsData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CMSListActivity.this);
        newsRecycler.setLayoutManager(linearLayoutManager);
        newsRecycler.setAdapter(newsRecyclerAdapter);

        activityRecyclerAdapter = new ActivityRecyclerAdapter(CMSListActivity.this, listActivityData);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(CMSListActivity.this);
        activityRecycler.setLayoutManager(linearLayoutManager1);
        activityRecycler.setAdapter(activityRecyclerAdapter);

        shareRecyclerAdapter = new ShareRecyclerAdapter(CMSListActivity.this, listShareData, 0);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(CMSListActivity.this);
        shareRecycler.setLayoutManager(linearLayoutManager2);
        shareRecycler.setAdapter(shareRecyclerAdapter);

        activeVideoAdapter = new ActiveVideoAdapter(CMSListActivity.this, listActiveVideo);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(CMSListActivity.this);
        activityVideoRecycler.setLayoutManager(linearLayoutManager3);
        activityVideoRecycler.setAdapter(activeVideoAdapter);
    }

    @Override
    protected void initView() {
        // The presenter receives this activity as its FindView, so every result comes back through
        // the callbacks below.
        findPersenter = new FindPersenter(new FindInteractor(), this);
    }

    /**
     * The click is wired by CMSListActivity_ViewBinding, which calls this method from its
     * debounced listener.
     */
    @OnClick(R.id.returnPublic)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onNewsSuccess(CmsListBean bean) {
        newsRecycler.refreshComplete();
        listCmsData.clear();
        List<CmsListBean.DataBean.ContentBean> content = bean.getData().getContent();
        listCmsData.addAll(content);
        newsRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNewsError(String msg) {

    }

    @Override
    public void onActivitySuccess(CmsListBean bean) {
        activityRecycler.refreshComplete();
        listActivityData.clear();
        List<CmsListBean.DataBean.ContentBean> content = bean.getData().getContent();
        listActivityData.addAll(content);
        activityRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityError(String msg) {

    }

    @Override
    public void onShareSuccess(ShareListBean bean) {
        shareRecycler.refreshComplete();
        listShareData.clear();
        List<ShareListBean.DataBean.ContentBean> content = bean.getData().getContent();
        listShareData.addAll(content);
        shareRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShareError(String msg) {

    }

    @Override
    public void onActiveVideoSuccess(LiveDataBean bean) {
        activityVideoRecycler.refreshComplete();
        listActiveVideo.clear();
        listActiveVideo.addAll(bean.getData().getContent());
        activeVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActiveVideoError(String msg) {
        activityVideoRecycler.refreshComplete();
    }

    /**
     * This callback and the ones after it belong to FindView, but this screen shows none of their
     * data, so they are left empty.
     */
    @Override
    public void onRecommendNewSuccess(CmsListBean bean) {

    }

    @Override
    public void onRecommendNewError(String msg) {

    }

    @Override
    public void onSuccess(HomeListBean bean) {

    }

    @Override
    public void onAddSuccess(HomeListBean bean) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onBannerSuccess(BannerBean bean) {

    }
}

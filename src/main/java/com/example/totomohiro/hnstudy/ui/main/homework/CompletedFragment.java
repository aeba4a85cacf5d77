/*
 * Loads homework entries filtered by answerState 1 through HomeworkPersenter and shows them in an
 * XRecyclerView. Pull-to-refresh reloads page 1, and load-more asks for the next page.
 * HomeworkView callbacks either replace listHomeworkData or append to it, and an error rolls
 * pageNum back. Tapping an item opens HomeworkDetailActivity with that entry's fields as string
 * extras.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.homework.HomeworkListAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.entity.homework.HomeWorkListBean;
import com.example.totomohiro.hnstudy.ui.main.homework.detail.HomeworkDetailActivity;
import com.example.totomohiro.hnstudy.utils.IntentUtil;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已完成列表
 */
public class CompletedFragment extends BaseFragment implements HomeworkView {

    /**
     * Lists homework with answerState 1; pageNum tracks the last page asked for by load-more that
     * did not fail.
     */
    @BindView(R.id.recycler)
    XRecyclerView recycler;
    /**
     * Set in initView and then used as the context for requests, toasts and the detail intent, so
     * initView must run before initData.
     */
    private FragmentActivity activity;
    private HomeworkPersenter homeworkPersenter;
    private int pageNum = 1;
    private List<HomeWorkListBean.DataBean.ContentBean> listHomeworkData = new ArrayList<>();
    private HomeworkListAdapter homeworkListAdapter;

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_my_homework_list;
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
        homeworkPersenter = new HomeworkPersenter(new HomeworkInteractor(), this);
    }

    @Override
    protected void initData() {
        // setAdapter must come first, because setListener registers on homeworkListAdapter, which
        // setAdapter creates.
        setAdapter();
        setListener();
        try {
            JSONObject object = new JSONObject();
            object.put("pageNum", 1);
            object.put("answerState", 1);
            // The page size is read from a string resource, so it is sent as a string, while
            // pageNum and answerState are sent as ints.
            object.put("pageSize", getString(R.string.defaultPageSize));
            homeworkPersenter.getHomeWorkList(activity, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!SP_Utils.isSign(activity)) {
            listHomeworkData.clear();
            homeworkListAdapter.notifyDataSetChanged();
        }

    }

    private void setListener() {
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting here means the next load-more asks for page 2 again.
                pageNum = 1;
                try {
                    JSONObject object = new JSONObject();
                    object.put("pageNum", 1);
                    object.put("answerState", 1);
                    object.put("pageSize", getString(R.string.defaultPageSize));
                    homeworkPersenter.getHomeWorkList(activity, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                // pageNum goes up before the request and is lowered again on error, so a failed
                // load-more asks for the same page on the next try.
                pageNum += 1;
                try {
                    JSONObject object = new JSONObject();
                    object.put("pageNum", pageNum);
                    object.put("pageSize", getString(R.string.defaultPageSize));
                    object.put("answerState", 1);
                    homeworkPersenter.getAddHomeWorkList(activity, object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        homeworkListAdapter.setOnSelectListener(new HomeworkListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View v, int position) {
                HomeWorkListBean.DataBean.ContentBean bean = listHomeworkData.get(position);
                // Keys and values are paired by index, so both arrays must keep the same order.
                // Numeric fields become strings by concatenation with an empty string.
                String[] key = {"id", "name", "desc", "detail", "answerState", "homeworkAnswerId"};
                String[] value = {"" + bean.getHomeworkId(), bean.getHomeworkName(), bean.getHomeworkDesc(), bean.getHomeworkDetail(), "" + bean.getAnswerState(), "" + bean.getAnswerId()};
                IntentUtil.showIntent(activity, HomeworkDetailActivity.class, key, value);
            }
        });
    }

    private void setAdapter() {
        homeworkListAdapter = new HomeworkListAdapter(activity, listHomeworkData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(homeworkListAdapter);
    }


    @Override
    public void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {
        // Replaces everything shown, so a refresh drops any pages that load-more had appended.
        recycler.refreshComplete();
        listHomeworkData.clear();
        listHomeworkData.addAll(list);
        homeworkListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list) {
        // Appends one page to the current items; loadMoreComplete ends the footer's loading state.
        recycler.loadMoreComplete();
        listHomeworkData.addAll(list);
        homeworkListAdapter.notifyDataSetChanged();
    }

    /**
     * One error callback serves both the first load and load-more, so it ends both indicators.
     * pageNum is lowered only while above 1: a failed request for page 3 leaves pageNum at 2, and
     * a failed refresh leaves it at 1.
     */
    @Override
    public void onGetHomeWorkError(String msg) {
        ToastUtil.showMessage(activity, msg);
        if (pageNum > 1) {
            pageNum -= 1;
        }
        recycler.loadMoreComplete();
        recycler.refreshComplete();
    }
}

/*
 * Shows a pull-to-refresh, load-more list of homework requested with answerState 0, and opens a
 * detail screen for a tapped item. initView must run before initData, because initData uses the
 * presenter and activity it sets. initData then builds the adapter, wires the listeners and
 * requests page 1. Refreshes replace listHomeworkData through onGetHomeWorkSuccess, and load-mores
 * append to it through onGetAddHomeWorkSuccess. The adapter holds that same list object, so the
 * list is changed in place rather than reassigned.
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
 * 作业 未完成
 */
public class NotCompletedFragment extends BaseFragment implements HomeworkView {

    private FragmentActivity activity;
    private HomeworkListAdapter homeworkListAdapter;
    private HomeworkPersenter homeworkPersenter;
    /**
     * Page last requested; a refresh resets it to 1, each load-more adds 1 and a failed one takes
     * it back.
     */
    private int pageNum = 1;
    //作业列表数据
    private List<HomeWorkListBean.DataBean.ContentBean> listHomeworkData = new ArrayList<HomeWorkListBean.DataBean.ContentBean>();
    @BindView(R.id.recycler)
    XRecyclerView recycler;

    public NotCompletedFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initView(View view) {
        activity = getActivity();
        homeworkPersenter = new HomeworkPersenter(new HomeworkInteractor(), this);

    }

    @Override
    protected void initData() {
        // setAdapter must run before setListener, which registers a select listener on
        // homeworkListAdapter and would otherwise find it null.
        setAdapter();
        setListener();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("pageNum", 1);
            jsonObject.put("answerState", 0);
            // pageSize is sent as the string resource value, not as a number.
            jsonObject.put("pageSize", getString(R.string.defaultPageSize));
            homeworkPersenter.getHomeWorkList(activity, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When SP_Utils.isSign returns false the list is emptied right after the request is sent;
        // the request's reply still arrives later through the callbacks.
        if (!SP_Utils.isSign(activity)) {
            listHomeworkData.clear();
            homeworkListAdapter.notifyDataSetChanged();
        }

    }

    private void setListener() {
        recycler.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Reset so the next load-more asks for page 2 and the error handler, seeing 1,
                // leaves it unchanged.
                pageNum = 1;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("pageNum", 1);
                    jsonObject.put("answerState", 0);
                    jsonObject.put("pageSize", getString(R.string.defaultPageSize));
                    homeworkPersenter.getHomeWorkList(activity, jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                // Raised before the request is built, and lowered again when the request fails, so
                // the next load-more asks for the failed page again.
                pageNum = pageNum + 1;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("pageNum", pageNum);
                    jsonObject.put("pageSize", getString(R.string.defaultPageSize));
                    jsonObject.put("answerState", 0);
                    homeworkPersenter.getAddHomeWorkList(activity, jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        homeworkListAdapter.setOnSelectListener(new HomeworkListAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {
                // position is used directly as an index into listHomeworkData.
                HomeWorkListBean.DataBean.ContentBean mHomeworkData = listHomeworkData.get(position);
                //赋值
                String strKey[] = {"id", "name", "desc", "detail", "answerState", "homeworkAnswerId"};
                // Values pair with strKey by index, so both arrays must keep the same order;
                // numbers become strings through + "", e.g. a homework id of 12 becomes "12".
                String strValue[] = {mHomeworkData.getHomeworkId() + "", mHomeworkData.getHomeworkName(), mHomeworkData.getHomeworkDesc(),
                        mHomeworkData.getHomeworkDetail(), mHomeworkData.getAnswerState() + "", mHomeworkData.getAnswerId() + ""};
                IntentUtil.showIntent(activity, HomeworkDetailActivity.class, strKey, strValue);
            }
        });

    }

    private void setAdapter() {
        //作业列表
        homeworkListAdapter = new HomeworkListAdapter(activity, listHomeworkData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(homeworkListAdapter);
    }

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_not_completed;
    }


    @Override
    public void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> content) {
        // Clearing before adding makes a refresh replace every page loaded so far with the new
        // first page.
        recycler.refreshComplete();
        listHomeworkData.clear();
        listHomeworkData.addAll(content);
        homeworkListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> content) {
        // Appends without clearing or checking for repeats, so a page holding items already shown
        // would list them twice.
        recycler.loadMoreComplete();
        listHomeworkData.addAll(content);
        homeworkListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetHomeWorkError(String error) {
        // One error callback serves both refresh and load-more, so both loading indicators are
        // stopped. After a failed load-more to page 3, pageNum falls back to 2, while a failed
        // page-1 refresh leaves it at 1.
        ToastUtil.showMessage(activity, error);
        if (pageNum > 1) {
            pageNum = pageNum - 1;
        }
        recycler.loadMoreComplete();
        recycler.refreshComplete();
    }

}

/*
 * Shows a list of shares with pull-to-refresh and load-more, and lets a long press delete one
 * after a confirmation dialog. Requests go through the presenter, and results come back through
 * the MyShareView methods, which change one backing list shared with the adapter and then notify
 * it. pageNo tracks the last page requested. Refresh and deletion reset it to 1 and reload page 1,
 * load-more raises it before asking for that page, and an error steps it back. initData creates
 * the adapter before registering listeners and before the first load.
 */
package com.example.totomohiro.hnstudy.ui.my.share;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.home.ShareRecyclerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.ShareListBean;
import com.example.totomohiro.hnstudy.utils.ToastUtil;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MyShareListActivity extends BaseActivity implements MyShareView {


    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.shareRecycler)
    XRecyclerView shareRecycler;
    private ShareRecyclerAdapter shareRecyclerAdapter;

    private MySharePersenter mySharePersenter;
    /**
     * Starts at 1 to match the first request; it changes only through the UI events and callbacks
     * below and is never read from a response.
     */
    int pageNo = 1;

    /**
     * The same instance is passed to the adapter and is only cleared and refilled, never
     * reassigned; long-press positions index into it.
     */
    private List<ShareListBean.DataBean.ContentBean> listShareData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_share_list;
    }

    @Override
    protected void initView() {
        mySharePersenter = new MySharePersenter(new MyShareInteractor(),this);
    }

    @Override
    protected void initData() {
        titlePublic.setText("我的分享");
        // setListener registers a select listener on the adapter, so the adapter must be created
        // first or that call would hit a null reference.
        setAdapter();
        setListener();
        try {
            // Requests the first page with 15 items; a JSONException from building the request
            // body is only printed.
            mySharePersenter.getShareList("1","15");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setListener() {
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        shareRecycler.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh requests the literal page "1" rather than reading pageNo.
                pageNo=1;
                try {
                    mySharePersenter.getShareList("1","15");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadMore() {
                // pageNo is increased before the request, for example from 1 to 2, so the second
                // page of 15 is asked for; if it fails, onShareListError brings it back to 1.
                pageNo++;
                try {
                    mySharePersenter.getAddShareList(pageNo+"","15");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        shareRecyclerAdapter.setOnSelectListener(new ShareRecyclerAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View v, int position) {

            }

            @Override
            public void itemClickLongListener(View v, int position) {
                // The id is read before the dialog opens, so the confirm click deletes the item
                // that was pressed even if the list changes meanwhile.
                final int shareId = listShareData.get(position).getShareId();
                new AlertDialog.Builder(MyShareListActivity.this).setTitle("提示").setMessage("确定删除此条分享?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The id is sent as a string under the key shareId, so 42 becomes
                                // "42".
                                Map map = new HashMap();
                                map.put("shareId",shareId+"");
                                mySharePersenter.deleteShare(map);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
            }
        });
    }

    private void setAdapter() {
        shareRecyclerAdapter = new ShareRecyclerAdapter(this,listShareData,1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyShareListActivity.this);
        shareRecycler.setLayoutManager(linearLayoutManager);
        shareRecycler.setAdapter(shareRecyclerAdapter);
    }

    @Override
    public void onShareListSuccess(ShareListBean shareListBean) {
        shareRecycler.refreshComplete();
        // pageNo is reset here as well, so after a successful reload, load-more continues from
        // page 2.
        pageNo=1;
        // Clearing before addAll makes a reload replace the rows instead of duplicating them.
        listShareData.clear();
        listShareData.addAll(shareListBean.getData().getContent());
        shareRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onShareListError(String message) {
        ToastUtil.showMessage(MyShareListActivity.this,message);
        // Only a failed later page is undone, and pageNo never drops below 1. Both completion
        // calls are needed because this one handler serves failures from refresh and from
        // load-more alike.
        if (pageNo > 1) {
            pageNo--;
        }
        shareRecycler.refreshComplete();
        shareRecycler.loadMoreComplete();
    }

    @Override
    public void onShareListAddSuccess(ShareListBean shareListBean) {
        shareRecycler.loadMoreComplete();
        listShareData.addAll(shareListBean.getData().getContent());
        shareRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleteSuccess(PublicBean publicBean) {
        // A successful delete reloads the first page instead of removing the row locally, so the
        // list and its positions match the server's data again.
        pageNo = 1;
        try {
            mySharePersenter.getShareList("1","15");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDeleteError(String message) {
        ToastUtil.showMessage(MyShareListActivity.this,message);
    }
}

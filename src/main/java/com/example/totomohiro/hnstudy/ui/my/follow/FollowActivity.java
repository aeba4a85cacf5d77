/*
 * Shows the followed-items list screen with a coloured status bar, the title 关注 and a back arrow
 * that closes the activity. initView sets up the header from the views bound to returnPublic,
 * titlePublic and recyclerFollow, so those must be bound before it runs. initData then builds the
 * list and attaches its item listener. The list uses a vertical LinearLayoutManager and a
 * FindRecyclerAdapter given a new empty ArrayList.
 */
package com.example.totomohiro.hnstudy.ui.my.follow;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.FindRecyclerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;

import java.util.ArrayList;

/**
 * 我的关注
 */

public class FollowActivity extends BaseActivity{
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerFollow)
    RecyclerView recyclerFollow;
    /**
     * Created in setAdapter and read in setListener, so it stays null until setAdapter has run.
     */
    private FindRecyclerAdapter findRecyclerAdapter;


    @Override
    protected void initView() {
        BarUtils.modifyBarColor(FollowActivity.this, Color.parseColor("#0184ce"));
        titlePublic.setText("关注");
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    protected void initData() {
        setAdapter();
        // Must come after setAdapter, because setListener calls a method on findRecyclerAdapter
        // and would throw a NullPointerException while it is still null.
        setListener();
    }
    private void setAdapter() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(FollowActivity.this);
        recyclerFollow.setLayoutManager(linearLayoutManager);
        findRecyclerAdapter = new FindRecyclerAdapter(this, new ArrayList<>());
        recyclerFollow.setAdapter(findRecyclerAdapter);
    }
    private void setListener() {
        findRecyclerAdapter.setOnSelectListener(new FindRecyclerAdapter.OnSelectListener() {
            @Override
            public void itemClickListener(View view, int position) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }
}

/*
 * Sets up a history screen with a blue status bar, a fixed title, a back button that finishes the
 * activity, and a vertical RecyclerView backed by a FindRecyclerAdapter. initData creates the
 * adapter before attaching its item-click listener. initView handles the bar color, the title and
 * the back button.
 */
package com.example.totomohiro.hnstudy.ui.my.record;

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

public class RecordActivity extends BaseActivity {
    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.recyclerRecord)
    RecyclerView recyclerRecord;
    private FindRecyclerAdapter findRecyclerAdapter;

    @Override
    protected void initData() {
        // Order matters here: setListener dereferences findRecyclerAdapter, which only setAdapter
        // assigns.
        setAdapter();
        setListener();
    }

    private void setAdapter() {
        // A default LinearLayoutManager lays the rows out vertically, from top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerRecord.setLayoutManager(linearLayoutManager);
        findRecyclerAdapter = new FindRecyclerAdapter(this, new ArrayList<>());
        recyclerRecord.setAdapter(findRecyclerAdapter);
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
        return R.layout.activity_record;
    }

    @Override
    protected void initView() {
        // Color.parseColor reads the #RRGGBB form used here and throws IllegalArgumentException on
        // a malformed string.
        BarUtils.modifyBarColor(this, Color.parseColor("#0184ce"));
        titlePublic.setText("历史记录");
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

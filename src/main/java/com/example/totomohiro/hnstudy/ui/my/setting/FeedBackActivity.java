/*
 * Shows the feedback screen's header: a tinted status bar, the title, and "提交" on the right-hand
 * label. The back arrow closes the screen. initData loads nothing.
 */
package com.example.totomohiro.hnstudy.ui.my.setting;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.base.BaseActivity;
import com.example.totomohiro.hnstudy.utils.BarUtils;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.modifyTitle)
    TextView modifyTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The colour is ARGB with alpha 0x55 (85 of 255, about one third opaque) over black.
        BarUtils.modifyBarColor(this, Color.parseColor("#55000000"));
        titlePublic.setText("意见反馈");
        modifyTitle.setText("提交");
    }

    @OnClick(R.id.returnPublic)
    public void onClick(View view) {
        // The id check allows more clickable views to be added to @OnClick later. For now only
        // returnPublic is routed here.
        switch (view.getId()) {
            case R.id.returnPublic:
                finish();
                break;
        }
    }
}

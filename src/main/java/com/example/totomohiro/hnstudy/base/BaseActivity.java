package com.example.totomohiro.hnstudy.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.totomohiro.hnstudy.app.App;

/**
 * Base of every screen: sets the layout, binds the views, then runs initView and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseFragment inflates through App.mBaseActivity, so it is set before any fragment view.
        App.mBaseActivity = this;
        // The layout must be set before ButterKnife.bind, which looks the bound views up in it.
        // initView then runs on bound views, before initData.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Points App.mBaseActivity back at this screen whenever it returns to the front.
        App.mBaseActivity = this;
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();
}

package com.example.totomohiro.hnstudy.ui.image;

import android.support.v4.view.ViewPager;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.PhotoPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;

import java.util.ArrayList;

/**
 * Shows the picture named by the "url" extra (a stored file path) full screen, one page of a
 * PhotoPagerAdapter; a tap on the picture closes it.
 */
public class ShowImageActivity extends BaseActivity {

    private ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_image;
    }

    @Override
    protected void initView() {
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    protected void initData() {
        ArrayList<String> urlList = new ArrayList<>();
        // A one-element list gives exactly one page, so there is nothing to swipe to. A missing
        // extra is added as null.
        urlList.add(getIntent().getStringExtra("url"));
        viewPager.setAdapter(new PhotoPagerAdapter(getSupportFragmentManager(), urlList));
    }
}

/*
 * Hosts two homework tabs in a ViewPager linked to a TabLayout. initData fills the title list and
 * the fragment list in matching order, CompletedFragment first and NotCompletedFragment second.
 * setAdapter then hands both lists to GrabViewPagerAdapter together with the activity's support
 * fragment manager. The back image closes the activity.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;
    @BindView(R.id.tabLayoutHomework)
    TabLayout tabLayoutHomework;
    @BindView(R.id.pager)
    ViewPager pager;
    private GrabViewPagerAdapter grabViewPagerAdapter;
    private List<String> listString = new ArrayList<>();
    private List<Fragment> listFragment = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_homework;
    }

    @Override
    protected void initData() {
        titlePublic.setText("作业");
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Titles and fragments are added in the same order so that each title stays next to the
        // page it names.
        listString.add("已完成");
        listString.add("未完成");
        listFragment.add(new CompletedFragment());
        listFragment.add(new NotCompletedFragment());
        setAdapter();
    }

    private void setAdapter() {
        grabViewPagerAdapter = new GrabViewPagerAdapter(listFragment, listString, getSupportFragmentManager());
        pager.setAdapter(grabViewPagerAdapter);
        // The tabs are built from the adapter that is already set on the pager, so this call
        // follows setAdapter.
        tabLayoutHomework.setupWithViewPager(pager);//将TabLayout和ViewPager关联起来
    }

    @Override
    protected void initView() {

    }
}

/*
 * Shows the same two homework tabs as HomeWorkActivity, but nested inside a fragment. A
 * GrabViewPagerAdapter pairs the title list with the CompletedFragment and NotCompletedFragment
 * pages.
 */
package com.example.totomohiro.hnstudy.ui.main.homework;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.example.totomohiro.hnstudy.R;
import com.example.totomohiro.hnstudy.adapter.GrabViewPagerAdapter;
import com.example.totomohiro.hnstudy.base.BaseFragment;
import com.example.totomohiro.hnstudy.view.RoundImageView;
import com.example.totomohiro.hnstudy.view.SignViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeworkFragment extends BaseFragment {

    @BindView(R.id.myPortrait)
    RoundImageView myPortrait;
    SignViewPager pagerPersonalDetails;
    @BindView(R.id.tabLayoutHomework)
    TabLayout tabLayoutHomework;
    @BindView(R.id.pager)
    ViewPager pager;
    private GrabViewPagerAdapter grabViewPagerAdapter;
    private List<String> listString = new ArrayList<>();
    private List<Fragment> listFragment = new ArrayList<>();

    @Override
    public void setBundle(Bundle bundle) {

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_home_work;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // The guard makes initData safe to run again: once the titles exist, no duplicate tabs or
        // pages are added and the adapter is not rebuilt.
        if (listString.size() == 0) {
            listString.add("已完成");
            listString.add("未完成");
            listFragment.add(new CompletedFragment());
            listFragment.add(new NotCompletedFragment());
            setAdapter();
        }
    }

    private void setAdapter() {
        // The child fragment manager makes the page fragments children of this fragment, not of
        // its activity, which matters because this fragment is itself hosted by an activity.
        grabViewPagerAdapter = new GrabViewPagerAdapter(listFragment, listString, getChildFragmentManager());
        pager.setAdapter(grabViewPagerAdapter);
        tabLayoutHomework.setupWithViewPager(pager);//将TabLayout和ViewPager关联起来
    }

}

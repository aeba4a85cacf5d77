package com.example.totomohiro.hnstudy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The IM pages. It keeps the caller's list, so pages added to it later show after
 * notifyDataSetChanged.
 */
public class IMFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list, not a copy: changes show only after notifyDataSetChanged.
     */
    List<Fragment> listFragment;

    public IMFragmentPagerAdapter(FragmentManager fm, List<Fragment> listFragment) {
        super(fm);
        this.listFragment = listFragment;
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only for positions it has not created yet. Replacing a
        // fragment at an existing index leaves the old page shown.
        return listFragment.get(i);
    }

    @Override
    public int getCount() {
        return listFragment.size();
    }
}

/*
 * Serves a ready-made list of fragments as pager pages, with each page title taken from a parallel
 * string list at the same index.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    List<Fragment> listFragment;
    List<String> listString;

    public TabFragmentPagerAdapter(List<Fragment> listFragment, List<String> listString, FragmentManager fm) {
        super(fm);
        this.listFragment = listFragment;
        this.listString = listString;
    }

    @Override
    public Fragment getItem(int i) {
        return listFragment.get(i);
    }

    @Override
    public int getCount() {
        // The count comes from the title list, so listFragment needs at least as many entries as
        // listString, or getItem throws for the extra positions.
        return listString.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return listString.get(position);
    }
}

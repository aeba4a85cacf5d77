/*
 * Feeds a ViewPager with fragments and tab titles taken from two parallel lists, where index i of
 * each list describes the same page.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class GrabViewPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> listFragment;
    List<String>listString;

    public GrabViewPagerAdapter(List<Fragment>mFragment, List<String> listString, FragmentManager fm) {
        super(fm);
        this.listFragment=mFragment;
        this.listString=listString;
    }

    @Override
    public Fragment getItem(int position) {
        return listFragment.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the title list, so the fragment list needs at least as many
        // entries for getItem to find each page.
        return listString.size();
    }
    @Override
    public CharSequence getPageTitle(int position) {

        return listString.get(position);
    }
}

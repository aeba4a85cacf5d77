/*
 * Pages through a list of image addresses, making one PhotoFragment for the address at the
 * position the pager asks for. The page count is the list size.
 */
package com.example.totomohiro.hnstudy.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.example.totomohiro.hnstudy.ui.image.PhotoFragment;

import java.util.ArrayList;

/**
 * 图片展示适配器
 */
public class PhotoPagerAdapter extends FragmentPagerAdapter {

    private final ArrayList<String> urlList;//地址

    public PhotoPagerAdapter(FragmentManager supportFragmentManager, ArrayList<String> urlList) {
        super(supportFragmentManager);
        this.urlList = urlList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for that position yet.
        return PhotoFragment.newInstance(urlList.get(position));
    }

    @Override
    public int getCount() {
        return urlList.size();
    }
}

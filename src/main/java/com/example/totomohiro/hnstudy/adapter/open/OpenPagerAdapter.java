/*
 * Serves a ViewPager a fixed list of ImageView pages, where each page object is the ImageView
 * itself: it is added to the container when the pager requests that position and removed when the
 * pager discards it.
 */
package com.example.totomohiro.hnstudy.adapter.open;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class OpenPagerAdapter extends PagerAdapter {
    private List<ImageView> list;
    private Context context;

    public OpenPagerAdapter(List<ImageView> list, Activity activity) {
        this.list = list;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself, so an identity check is enough to match a page
        // to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(list.get(position));
        return list.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(list.get(position));
    }
}

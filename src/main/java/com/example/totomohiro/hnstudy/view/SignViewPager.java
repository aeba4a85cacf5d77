package com.example.totomohiro.hnstudy.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager for use inside a scroll view: it takes the height of the current page's view
 * (pages register their view with {@link #setObjectForPosition}), re-measuring when the page
 * changes; a page without a registered view gets the tallest child's height.
 */
public class SignViewPager extends ViewPager {

    private final Map<Integer, View> childrenViews = new HashMap<>();

    public SignViewPager(Context context) {
        this(context, null);
    }

    public SignViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                resetHeight(position);
            }
        });
    }

    /**
     * Registers the view shown at the given page, whose height the pager takes on that page.
     */
    public void setObjectForPosition(View view, int position) {
        childrenViews.put(position, view);
    }

    /**
     * Re-measures the pager for the page at the given position.
     */
    public void resetHeight(int position) {
        // A height change on a page other than the shown one does not re-measure. That page's
        // height is taken when it is selected.
        if (position == getCurrentItem()) {
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(
                Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        // Pages are measured with no height limit so they report their full content height.
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        View current = childrenViews.get(getCurrentItem());
        // A registered view counts only while it is a child of this pager. Otherwise the tallest
        // child is used, and with no children the height stays 0.
        if (current != null && current.getParent() == this) {
            current.measure(childWidthSpec, childHeightSpec);
            height = current.getMeasuredHeight();
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidthSpec, childHeightSpec);
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // The measured height is imposed only when the parent does not fix it and it is above 0. A
        // 300 px page with 8 px top and bottom padding makes the pager exactly 316 px.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

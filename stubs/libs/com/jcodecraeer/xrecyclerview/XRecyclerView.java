// Stand-in for com.jcodecraeer.xrecyclerview.XRecyclerView (jianghejie's XRecyclerView), which no
// registry here serves. A plain RecyclerView (the adapter is used as given, no header/footer rows)
// that asks its LoadingListener for more rows and for a refresh:
// - load more: when the list is scrolled (drag, fling, scrollBy, scrollToPosition...) so that its
//   last row shows, and it is longer than the view, onLoadMore() is called once; it is asked again
//   only after loadMoreComplete(). setNoMore(true) stops it until refreshComplete().
// - refresh: pulling the list down while it is at its top (a touch moving down at least 60dp, then
//   lifted) calls onRefresh() once, until refreshComplete().
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean loadingMore;
    private boolean refreshing;
    private boolean noMore;
    private float downY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void refreshComplete() {
        refreshing = false;
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }

    public void setNoMore(boolean noMore) {
        loadingMore = false;
        this.noMore = noMore;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        checkLoadMore();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        if (loadingListener == null || loadingMore || refreshing || noMore) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // Only a LinearLayoutManager, or a GridLayoutManager as its subclass, can trigger
        // load-more here. A StaggeredGridLayoutManager list never asks for more, unlike the
        // library, which also reads that manager's last positions.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int count = layoutManager.getItemCount();
        if (layoutManager.getChildCount() > 0 && last >= count - 1 && count > layoutManager.getChildCount()) {
            loadingMore = true;
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = canScrollVertically(-1) ? -1 : ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float pullPx = 60 * getResources().getDisplayMetrics().density;
                if (downY >= 0 && ev.getY() - downY >= pullPx && !canScrollVertically(-1)
                        && loadingListener != null && !refreshing) {
                    refreshing = true;
                    loadingListener.onRefresh();
                }
                downY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                downY = -1;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * Stand-in for the XRefreshView library (com.andview.refreshview 3.6), which no registry here
 * serves: a container that calls its listener: onRefresh when it starts or the user pulls
 * (refresh()), onLoadMore on loadMore().
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.LinearLayout;

public class XRefreshView extends LinearLayout {
    private XRefreshViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean loading;
    private long lastRefreshTime;

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
    }

    public void restoreLastRefreshTime(long time) {
        lastRefreshTime = time;
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public void setMoveHeadWhenDisablePullRefresh(boolean move) {
    }

    /** true refreshes at once, as a pull would. */
    public void setAutoRefresh(boolean auto) {
        if (auto) refresh();
    }

    public void setAutoLoadMore(boolean auto) {
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setOnAbsListViewScrollListener(AbsListView.OnScrollListener listener) {
    }

    /** The user pulled down (or the header was released): onRefresh even when pulling is off. */
    public void refresh() {
        lastRefreshTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onRelease(1f);
            listener.onRefresh(pullRefreshEnable);
        }
    }

    public void loadMore() {
        loading = true;
        if (listener != null) listener.onLoadMore(false);
    }

    public void stopLoadMore() {
        loading = false;
    }

    public boolean isLoading() {
        return loading;
    }
}

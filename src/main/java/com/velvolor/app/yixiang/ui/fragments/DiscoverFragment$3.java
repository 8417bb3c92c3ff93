/*
 * Fades the title bar and title as the list scrolls, and shows the divider line only at full
 * opacity. It shows the go-top button once the fifth row or a later one is first visible.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;
import android.widget.AbsListView;

import com.nineoldandroids.view.ViewHelper;

class DiscoverFragment$3 implements AbsListView.OnScrollListener {
    final DiscoverFragment fragment;

    DiscoverFragment$3(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The alpha is recomputed on every scroll callback from the first child's offset, not from
        // these parameters.
        float alpha = this.fragment.computeScrollAlpha();
        ViewHelper.setAlpha(this.fragment.topBar, alpha);
        ViewHelper.setAlpha(this.fragment.title, alpha);
        // >= rather than == matters because computeScrollAlpha can exceed 1 when the second row
        // scrolls more than 250 pixels off.
        if(alpha >= 1.0F) {
            this.fragment.line.setVisibility(View.VISIBLE);
        } else {
            this.fragment.line.setVisibility(View.GONE);
        }

        // For example, firstVisibleItem 4 hides the button and 5 shows it.
        if(firstVisibleItem >= 5) {
            this.fragment.gotop.setVisibility(View.VISIBLE);
        } else {
            this.fragment.gotop.setVisibility(View.GONE);
        }

    }
}

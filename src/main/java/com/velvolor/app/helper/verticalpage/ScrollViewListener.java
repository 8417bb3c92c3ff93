package com.velvolor.app.helper.verticalpage;

/**
 * Scroll callback of {@link ScrollViewForTop#setOnScroll(ScrollViewListener)}. The vertical
 * offset comes first: y and oldY are the new and previous scrollY, x and oldX the scrollX.
 */
public interface ScrollViewListener {

    void onScroll(int y, int x, int oldY, int oldX);
}

package com.velvolor.app.helper.verticalpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView for the first page of a {@link VerticalViewPager}. It keeps vertical drags to
 * itself, except an upward drag once it is scrolled to its bottom, which it leaves to the pager
 * so the next page can be pulled up. Scroll changes are reported to the listener set with
 * setOnScroll.
 */
public class ScrollViewForTop extends ScrollView {

    /**
     * Reports every scroll change: view is this ScrollViewForTop, l and t the new scrollX and
     * scrollY, oldl and oldt the previous ones.
     */
    public interface OnScroll {
        void onScrollChanged(View view, int l, int t, int oldl, int oldt);
    }

    private OnScroll onScroll;
    private ScrollViewListener scrollViewListener;
    private float downY;

    public ScrollViewForTop(Context context) {
        super(context);
    }

    public ScrollViewForTop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewForTop(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnScroll(OnScroll onScroll) {
        this.onScroll = onScroll;
    }

    public void setOnScroll(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * True when the content cannot scroll any further down.
     */
    private boolean isAtBottom() {
        View child = getChildAt(0);
        return child == null || getScrollY() + getHeight() >= child.getMeasuredHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up at the bottom edge belongs to the pager.
                boolean toPager = ev.getY() < downY && isAtBottom();
                getParent().requestDisallowInterceptTouchEvent(!toPager);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScroll != null) {
            onScroll.onScrollChanged(this, l, t, oldl, oldt);
        }
        if (scrollViewListener != null) {
            scrollViewListener.onScroll(t, l, oldt, oldl);
        }
    }
}

package com.velvolor.app.helper.verticalpage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView for the last page of a {@link VerticalViewPager}. It keeps vertical drags to itself,
 * except a downward drag while it is scrolled to its top, which it leaves to the pager so the
 * previous page can be pulled back down.
 */
public class ExtendedWebView extends WebView {

    private float downY;

    public ExtendedWebView(Context context) {
        super(context);
    }

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving down at the top edge belongs to the pager.
                boolean toPager = ev.getY() > downY && getScrollY() == 0;
                getParent().requestDisallowInterceptTouchEvent(!toPager);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}

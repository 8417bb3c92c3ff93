/*
 * ScrollView that skips the automatic scrolling toward a focused or requested child rectangle.
 */
package com.velvolor.app.yixiang.View;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NewScrollView extends ScrollView {

    public NewScrollView(Context context) {
        super(context);
    }

    public NewScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NewScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A zero delta leaves the scroll position unchanged when a child gains focus or asks to be
     * shown on screen.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}

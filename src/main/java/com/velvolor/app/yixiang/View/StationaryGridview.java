/*
 * GridView that lays out all of its rows inside a scrolling parent instead of scrolling by itself.
 */
package com.velvolor.app.yixiang.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 *  防止GridView在ScrollView中出现显示不正确的问题
 */
public class StationaryGridview extends GridView {

    public StationaryGridview(Context context) {
        super(context);
    }

    public StationaryGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StationaryGridview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        // Move events are reported as handled without reaching the grid, so the grid itself never
        // scrolls. Down and up events still pass through.
        if(event.getAction()== MotionEvent.ACTION_MOVE)
        {
            return true; //禁止GRIDVIEW滑动
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // AT_MOST with a very large size lets the grid measure to the full height of its rows. The
        // value is shifted right by two because MeasureSpec keeps the mode in the top two bits.
        int expandSpec= View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


}

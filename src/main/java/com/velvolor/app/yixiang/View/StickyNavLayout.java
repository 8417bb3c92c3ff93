/*
 * Vertical layout that scrolls itself between 0 and topViewHeight. This slides a top view away
 * until a navigation bar and ViewPager sit under an external title bar; further scrolling is then
 * left to the current page's inner scroll view. onInterceptTouchEvent claims a drag while the top
 * view shows, or when the inner view is at its top and the finger pulls down. onTouchEvent moves
 * the layout with scrollBy, and scrollTo clamps the position, sets isTopHidden and fades the title
 * bar. Gestures pass between layout and inner view by re-sending events as cancel and down.
 * stiltle must be called before the first measure.
 */
package com.velvolor.app.yixiang.View;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.OverScroller;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.nineoldandroids.view.ViewHelper;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.utils.MyLog;

public class StickyNavLayout extends LinearLayout {

    private ViewPager viewPager;
    // 当前页面的滚动view
    private ViewGroup currentScrollView;
    // 顶部view
    private View topView;
    private View navView;
    private TextView titleText;
    private ImageView titleIcon;
    // 超过该滚动速度时触发fling
    private int minFlingVelocity;
    // 计算fling速度时的最大速度
    private int maxFlingVelocity;
    // 系统所能识别的最小滑动距离
    private int touchSlop;
    /**
     * Set once a move exceeds touchSlop. onTouchEvent scrolls only while it is true, and up or
     * cancel clears it.
     */
    private boolean isDragging;
    private RelativeLayout titleBar;
    private View stickyTitleView;
    /**
     * Reference Y for the next dy, shared by dispatchTouchEvent, onInterceptTouchEvent and
     * onTouchEvent. Each down event resets it.
     */
    private float lastTouchY;
    /**
     * Scroll range, set in onSizeChanged. scrollTo clamps every position to 0..topViewHeight.
     */
    private int topViewHeight;
    private OverScroller scroller;
    private VelocityTracker velocityTracker;

    /**
     * True only while scrollY equals topViewHeight. It is recomputed on every scrollTo.
     */
    private boolean isTopHidden = false;
    /**
     * Limits the cancel-and-down restart in dispatchTouchEvent to once. It is cleared when
     * onTouchEvent hands the gesture back to the inner view at full scroll.
     */
    private boolean cancelSent = false;

    /**
     * Slop and fling limits come from ViewConfiguration, so the thresholds follow the device's
     * density.
     */
    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    /**
     * 初始化velocityTracker
     */
    private void initVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    /**
     * Recycled after each gesture and nulled, so initVelocityTracker obtains a fresh tracker for
     * the next one.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 获取当前页面的滚动view
     */
    private void getCurrentScrollView() {
        // Finds the view with id scroll_view inside the current page's fragment, which it obtains
        // through the adapter's instantiateItem. If the fragment has no view yet, or the adapter
        // is neither adapter type, currentScrollView keeps its previous value.
        int currentItem = viewPager.getCurrentItem();
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof FragmentPagerAdapter) {
            FragmentPagerAdapter fadapter = (FragmentPagerAdapter) adapter;
            Fragment item = (Fragment) fadapter.instantiateItem(viewPager, currentItem);
            if (item.getView() != null){
                currentScrollView = (ViewGroup) item.getView().findViewById(R.id.scroll_view);
            }
        } else if (adapter instanceof FragmentStatePagerAdapter) {
            FragmentStatePagerAdapter fsAdapter = (FragmentStatePagerAdapter) adapter;
            Fragment item = (Fragment) fsAdapter.instantiateItem(viewPager, currentItem);
            if (item.getView() != null){
                currentScrollView = (ViewGroup) item.getView().findViewById(R.id.scroll_view);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Each frame of a fling moves to the scroller's current Y and invalidates, so
        // computeScroll runs again until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastTouchY;
                getCurrentScrollView();
                if (currentScrollView instanceof ScrollView) {
                    // When the top view is hidden, the inner view is at its top and the finger
                    // moves down, the gesture is restarted once. The current move is dispatched as
                    // a cancel so children drop it, then a copy is dispatched as a down.
                    // onInterceptTouchEvent then sees a fresh gesture and can claim the following
                    // moves to pull the top view back.
                    if (currentScrollView.getScrollY() == 0 && isTopHidden && dy > 0 && !cancelSent) {
                        cancelSent = true;
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        MotionEvent e = MotionEvent.obtain(ev);
                        dispatchTouchEvent(ev);
                        e.setAction(MotionEvent.ACTION_DOWN);
                        boolean handled = dispatchTouchEvent(e);
                        e.recycle();
                        return handled;
                    }
                } else if (currentScrollView instanceof ListView) {
                    // Same restart, using a child top of 0 as the at-top test.
                    ListView lv = (ListView) currentScrollView;
                    View c = lv.getChildAt(lv.getFirstVisiblePosition());
                    if (!cancelSent&&c != null) {
                        if (c.getTop() == 0 && isTopHidden && dy > 0) {
                            cancelSent = true;
                            ev.setAction(MotionEvent.ACTION_CANCEL);
                            MotionEvent e = MotionEvent.obtain(ev);
                            dispatchTouchEvent(ev);
                            e.setAction(MotionEvent.ACTION_DOWN);
                            boolean handled = dispatchTouchEvent(e);
                            e.recycle();
                            return handled;
                        }
                    }
                } else if (currentScrollView instanceof RecyclerView) {
                    // Same restart; canScrollVertically(rv, -1) being false means the list cannot
                    // scroll further up.
                    RecyclerView rv = (RecyclerView) currentScrollView;
                    if (!cancelSent&&!ViewCompat.canScrollVertically(rv, -1)
                            && isTopHidden && dy > 0) {
                        cancelSent = true;
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        MotionEvent e = MotionEvent.obtain(ev);
                        dispatchTouchEvent(ev);
                        e.setAction(MotionEvent.ACTION_DOWN);
                        boolean handled = dispatchTouchEvent(e);
                        e.recycle();
                        return handled;
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 以给定速度在0到顶部view高度之间fling
     */
    public void fling(int velocityY) {
        // Y is bounded to 0..topViewHeight, so a fling can at most reveal or hide the whole top
        // view. invalidate starts the computeScroll loop.
        scroller.fling(0, getScrollY(), 0, velocityY, 0, 0, 0, topViewHeight);
        invalidate();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        topView = findViewById(R.id.id_stickynavlayout_topview);

        navView = findViewById(R.id.id_stickynavlayout_indicator);
        View view = findViewById(R.id.id_stickynavlayout_viewpager);
        // The layout depends on a ViewPager under this id and throws during inflation without one.
        if (!(view instanceof ViewPager)) {
            throw new RuntimeException(
                    "id_stickynavlayout_viewpager show used by ViewPager !");
        }
        viewPager = (ViewPager) view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isDragging = false;
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastTouchY;
                getCurrentScrollView();
                // dy is measured from the last down or claimed move, so small moves add up. With
                // touchSlop 8, moves of 5 and then 10 pixels from the down give dy 10 and start a
                // drag.
                if (Math.abs(dy) > touchSlop) {
                    isDragging = true;
                    if (currentScrollView instanceof ScrollView) {
                        //topView 没有隐藏或者 (ScrollView滑到顶并且手指下拉) 
                        if (!isTopHidden || (currentScrollView.getScrollY() == 0 && isTopHidden && dy > 0)) {
                            // Claiming the gesture sends later moves to onTouchEvent. The tracker
                            // starts with this move, and lastTouchY is reset so scrolling begins
                            // from the current finger position.
                            initVelocityTracker();
                            velocityTracker.addMovement(ev);
                            lastTouchY = y;
                            return true;
                        }
                    } else if (currentScrollView instanceof ListView) {
                        ListView lv = (ListView) currentScrollView;
                        View c = lv.getChildAt(lv.getFirstVisiblePosition());
                        if (!isTopHidden || (c != null && c.getTop() == 0 && isTopHidden && dy > 0)) {
                            initVelocityTracker();
                            velocityTracker.addMovement(ev);
                            lastTouchY = y;
                            return true;
                        }
                    } else if (currentScrollView instanceof RecyclerView) {
                        RecyclerView rv = (RecyclerView) currentScrollView;
                        if (!isTopHidden || (!ViewCompat.canScrollVertically(rv, -1) && isTopHidden && dy > 0)) {
                            initVelocityTracker();
                            velocityTracker.addMovement(ev);
                            lastTouchY = y;
                            return true;
                        }
                    } else if (currentScrollView instanceof WebView) {
                        if (!isTopHidden || (currentScrollView.getScrollY() == 0 && isTopHidden && dy > 0)) {
                            initVelocityTracker();
                            velocityTracker.addMovement(ev);
                            lastTouchY = y;
                            return true;
                        }
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The ViewPager's height is the layout height minus nav and title bar, e.g. 1920 - 120 -
        // 150 = 1650. Once the top view is scrolled away, nav and pager fill the area under the
        // title bar.
        ViewGroup.LayoutParams params = viewPager.getLayoutParams();
        // ViewPager高度为剩余高度，减去导航栏和标题栏
        params.height = getMeasuredHeight() - navView.getMeasuredHeight() - titleBar.getMeasuredHeight();
        MyLog.d("myy", "mNav.getMeasuredHeight()===========" + navView.getMeasuredHeight());

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The range stops short of the full top view by the title bar height. For example, a
        // 600-pixel top view and a 150-pixel title bar allow scrolling from 0 to 450.
        topViewHeight = topView.getMeasuredHeight() - titleBar.getMeasuredHeight();
        MyLog.d("myy", "commonTiltleBar.getHeight()===========" + (titleBar.getMeasuredHeight()));

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        initVelocityTracker();
        velocityTracker.addMovement(ev);
        int action = ev.getAction();
        float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops a running fling, and returning true keeps the rest of the
                // gesture coming here.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                lastTouchY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastTouchY;
                Log.d("TAG", "dy = " + dy + " , y = " + y + " , mLastY = " + lastTouchY);
                if (!isDragging && Math.abs(dy) > touchSlop) {
                    isDragging = true;
                }
                if (isDragging) {
                    // A finger moving up (negative dy) scrolls the content up by the same
                    // distance, clamped in scrollTo.
                    scrollBy(0, (int) -dy);
                    // Once the top view is fully hidden and the finger keeps moving up, this event
                    // is re-dispatched as a down so a fresh gesture can reach the inner scroll
                    // view and continue there. cancelSent is cleared so a later pull-down can
                    // restart the gesture again.
                    if (getScrollY() == topViewHeight&&dy<0) {
                            ev.setAction(MotionEvent.ACTION_DOWN);
                            dispatchTouchEvent(ev);
                            cancelSent = false;

                    }
                }
                // Advancing on every move means each scrollBy applies only the distance since the
                // previous event.
                lastTouchY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                recycleVelocityTracker();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                // Velocity is in pixels per second, capped at maxFlingVelocity. It is negated
                // because a downward finger speed must lower scrollY: a downward release at 3000
                // px/s calls fling(-3000) and slides back toward showing the top view.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                if (Math.abs(velocityY) > minFlingVelocity) {
                    fling(-velocityY);
                }
                recycleVelocityTracker();
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, including scrollBy and the fling loop, passes through here and is clamped
        // to 0..topViewHeight.
        if (y < 0) {
            y = 0;
        }
        if (y > topViewHeight) {
            y = topViewHeight;
        }
        if (y != getScrollY()) {
           super.scrollTo(x, y);
        }
        isTopHidden = getScrollY() == topViewHeight;
        MyLog.d("myy", "isTopHidden=====" + isTopHidden+"getScrollY()====="+getScrollY()+"mTopViewHeight====="+topViewHeight);
        // 计算透明度
        float fraction = getScrollY() / ((topViewHeight) * 1.0f);
        MyLog.d("================>>>>:" + fraction);
        // Title bar and text fade in with the scroll fraction. With topViewHeight 450, scrollY 225
        // gives alpha 0.5, and scrollY 0 leaves them transparent.
        ViewHelper.setAlpha(titleBar, fraction);
        ViewHelper.setAlpha(titleText, fraction);
        titleBar.invalidate();
        // Only at full scroll (fraction exactly 1) does the sticky title view appear and the icon
        // switch to icon_detail_back_black. Any smaller scroll hides the sticky title and restores
        // icon_detail_back.
        if (fraction ==1.0f){
            stickyTitleView.setVisibility(View.VISIBLE);
            titleIcon.setImageResource(R.drawable.icon_detail_back_black);
        }else {
            stickyTitleView.setVisibility(View.GONE);
            titleIcon.setImageResource(R.drawable.icon_detail_back);
        }
    }

    /**
     * Supplies the title views that live outside this layout. Call it before the first measure,
     * since onMeasure, onSizeChanged and scrollTo all use them.
     */
    public void stiltle(RelativeLayout titleBar,View stickyTitleView,TextView titleText,ImageView titleIcon) {
        this.titleBar = titleBar;
        this.stickyTitleView=stickyTitleView;
        this.titleText = titleText;
        this.titleIcon = titleIcon;
    }
}

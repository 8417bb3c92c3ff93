/*
 * setViewPager builds one tab per adapter page and registers PageListener. From then on, pager
 * scrolls write currentPosition and currentPositionOffset, scroll the strip and redraw it, and
 * onDraw reads those two fields to place the indicator. The adapter must exist before setViewPager
 * is called. If its page count changes, setViewPager must be called again, because tabCount is
 * only read there. The style setters can be called before or after setViewPager, since
 * updateTabStyles restyles whatever tabs already exist.
 */
package com.velvolor.app.yixiang.compoent;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Scrollable row of text tabs for a ViewPager, one per page, titled by the adapter's
 * getPageTitle. A line under the selected tab follows the pager while it scrolls; it is drawn in
 * the selected text colour and inset from each side of the tab by the tab line margin. Tabs may be
 * separated by thin vertical dividers. With shouldExpand the tabs share the width equally,
 * otherwise each takes its text width and the row scrolls.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * The only child of the scroll view; the tab at index i belongs to page i.
     */
    private final LinearLayout tabsContainer;
    private ViewPager pager;
    private int tabCount;
    private int currentPosition;
    /**
     * The fraction, from 0 to under 1, of the way from currentPosition towards the next page, as
     * ViewPager reports it.
     */
    private float currentPositionOffset;

    private boolean shouldExpand;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF333333;
    private int dividerColor = 0x1A000000;
    /**
     * Defaults to 0, so the line spans the whole tab.
     */
    private int tabLineMargin;

    private final int indicatorHeight;
    private final int dividerPadding;
    private final int tabPadding;
    private final int textSize;
    private final Paint rectPaint = new Paint();
    private final Paint dividerPaint = new Paint();
    private final PageListener pageListener = new PageListener();

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container to at least the view's width, which the equal
        // weights of shouldExpand need in order to fill the row.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default, and the indicator and dividers are drawn there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        float density = getResources().getDisplayMetrics().density;
        // The sizes are dp converted to px. At density 2 this gives a 4 px line, 24 px divider
        // inset and 32 px tab padding.
        indicatorHeight = (int) (2 * density);
        dividerPadding = (int) (12 * density);
        tabPadding = (int) (16 * density);
        // Already in px with the user's font scale applied, so updateTabStyles sets it with
        // COMPLEX_UNIT_PX to avoid scaling it twice.
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        rectPaint.setAntiAlias(true);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(1);
    }

    /**
     * Builds the tabs from the pager's adapter, which must be set already, and follows the pager.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Removed first so that calling this again does not add a second listener.
        pager.removeOnPageChangeListener(pageListener);
        pager.addOnPageChangeListener(pageListener);
        // Taken from the pager so the indicator sits under the right tab before any scroll event
        // arrives.
        currentPosition = pager.getCurrentItem();
        currentPositionOffset = 0f;

        tabsContainer.removeAllViews();
        tabCount = pager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setFocusable(true);
            // A final copy, because the click listener captures the value and the loop variable
            // cannot be captured.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PagerSlidingTabStrip.this.pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab);
        }
        updateTabStyles();
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        updateTabStyles();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /**
     * @param margin px between each side of the selected tab and the ends of its indicator line
     */
    public void setTabLinMargen(int margin) {
        this.tabLineMargin = margin;
        invalidate();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            if (shouldExpand) {
                // Width 0 with weight 1 gives each tab an equal share; padding is dropped so it
                // does not eat into that share.
                tab.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
                tab.setPadding(0, 0, 0, 0);
            } else {
                tab.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                tab.setPadding(tabPadding, 0, tabPadding, 0);
            }
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Only the tab at currentPosition gets the selected colour.
            tab.setTextColor(i == currentPosition ? selectedTextColor : textColor);
        }
        invalidate();
    }

    private void scrollToChild(int position, int offset) {
        // Before setViewPager, or with an empty adapter, there are no children to measure.
        if (tabCount == 0) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        // This centres the tab. For a tab at left 300 and width 100 in a 400 px view, scrollX is
        // 300 − (200 − 50) = 150, so the window 150..550 has its centre at 350, the tab's centre.
        // The first tab at rest is left unshifted, at scroll 0.
        if (position > 0 || offset > 0) {
            newScrollX -= getWidth() / 2 - tabsContainer.getChildAt(position).getWidth() / 2;
        }
        scrollTo(newScrollX, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        int height = getHeight();

        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // The line interpolates towards the next tab. With offset 0.25, current edges 0..100 and
        // next edges 100..250, it spans 25..137.5.
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        rectPaint.setColor(selectedTextColor);
        // A bar indicatorHeight px tall along the bottom edge, shortened by tabLineMargin at each
        // end.
        canvas.drawRect(lineLeft + tabLineMargin, height - indicatorHeight, lineRight - tabLineMargin, height, rectPaint);

        // A transparent colour skips the dividers. Otherwise one is drawn at the right edge of
        // every tab but the last, inset dividerPadding from the top and bottom.
        if (dividerColor != Color.TRANSPARENT) {
            dividerPaint.setColor(dividerColor);
            for (int i = 0; i < tabCount - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
            }
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // The pixel offset is the scrolled fraction of the current tab's width, so the strip
            // moves in step with the pager.
            scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            currentPositionOffset = 0f;
            // Text colours change only here, when a page is selected, while the line moves
            // continuously during a drag.
            updateTabStyles();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}

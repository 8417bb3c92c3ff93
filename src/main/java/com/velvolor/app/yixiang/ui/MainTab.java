package com.velvolor.app.yixiang.ui;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.ui.fragments.DiscoverFragment;
import com.velvolor.app.yixiang.ui.fragments.MarketFragment;
import com.velvolor.app.yixiang.ui.fragments.MyInfoFragment;

/**
 * The bottom tabs of MainActivity, in the order they are added: Discover, Market (index 1, the
 * tab MainActivity opens on) and Me. Each tab is tagged with the text of its name.
 */
public enum MainTab {

    DISCOVER(R.string.tab_bottom_discover, R.drawable.tab_discover_image_select, DiscoverFragment.class),

    MARKET(R.string.tab_bottom_market, R.drawable.tab_market_image_select, MarketFragment.class),

    ME(R.string.tab_bottom_profile, R.drawable.tab_my_image_select, MyInfoFragment.class);

    private final int resName;
    private final int resIcon;
    private final Class<?> clz;

    MainTab(int resName, int resIcon, Class<?> clz) {
        this.resName = resName;
        this.resIcon = resIcon;
        this.clz = clz;
    }

    /**
     * The tab's label, also the tag its fragment is added under.
     */
    public int getResName() {
        return resName;
    }

    /**
     * Selector drawable of the tab icon (selected / not selected).
     */
    public int getResIcon() {
        return resIcon;
    }

    /**
     * The fragment the tab shows.
     */
    public Class<?> getClz() {
        return clz;
    }
}

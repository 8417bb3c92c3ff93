package com.velvolor.app.yixiang;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Lets TabHost run its own code under Robolectric. The default ShadowTabHost keeps tabs in a list
 * of its own and adds their indicators to the host instead of its TabWidget, so MainActivity's
 * tabs would have no views. Registered for every test in robolectric.properties.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    /** The tab spec's own code too (the default shadow keeps indicator and content to itself). */
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}

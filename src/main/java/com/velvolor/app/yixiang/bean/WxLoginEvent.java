/*
 * Carries one int status alongside three status constants. The constructor writes a debug log line
 * on every creation and stores any int without checking it against those constants.
 */
package com.velvolor.app.yixiang.bean;

import android.util.Log;

public class WxLoginEvent {

    private int statues;
    public static final  int LOGIN_IN_SUCCESS = 200;
    public static final  int LOGIN_IN_FAILE = 400;
    public static final  int LOGOUT_FLAG = 500;

    public WxLoginEvent( int statues) {
        super();
        Log.d("aa","dddddddd");
        this.statues = statues;
    }

    public int getStatues() {
        return statues;
    }
    public void setStatues(int statues) {
        this.statues = statues;
    }

}

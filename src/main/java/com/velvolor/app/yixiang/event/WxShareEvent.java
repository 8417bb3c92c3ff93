/*
 * Event carrying one int share status, named statue, set by the constructor and readable through
 * getStatue.
 */
package com.velvolor.app.yixiang.event;

public class WxShareEvent {

    private int statue;

    public WxShareEvent(int statue) {
        super();
        this.statue = statue;
    }

    public int getStatue() {
        return statue;
    }

    public void setStatue(int statue) {
        this.statue = statue;
    }

}

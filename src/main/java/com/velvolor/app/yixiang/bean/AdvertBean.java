/*
 * Holds one advertisement entry as three nullable strings: theme, picUrl and url. It has only
 * getters and setters, and because it is Serializable it can travel in an Intent or Bundle.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class AdvertBean  implements Serializable {

    private String theme;

    private String picUrl;

    private String url;

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

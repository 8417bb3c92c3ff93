/*
 * Holds a single string, webpFilePath, which stays null until set.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class CarouselListEntity implements Serializable {

    private String webpFilePath;

    public String getWebpFilePath() {
        return webpFilePath;
    }

    public void setWebpFilePath(String webpFilePath) {
        this.webpFilePath = webpFilePath;
    }
}

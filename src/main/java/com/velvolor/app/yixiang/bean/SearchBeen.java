package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * One keyword suggestion of the search screen.
 */
public class SearchBeen implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }
}

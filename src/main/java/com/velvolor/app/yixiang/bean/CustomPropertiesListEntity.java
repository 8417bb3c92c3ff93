package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * One name/value row of a product's parameters. The detail screens also build rows of their own
 * (shelf life, delivery range) with the no-arg constructor.
 */
public class CustomPropertiesListEntity implements Serializable {

    private String propName;
    private String propValue;

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public String getPropValue() {
        return propValue;
    }

    public void setPropValue(String propValue) {
        this.propValue = propValue;
    }
}

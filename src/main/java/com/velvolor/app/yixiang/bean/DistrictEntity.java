package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * A district of the region tree. isSelect marks the one already chosen and is set on the client.
 */
public class DistrictEntity implements Serializable {

    private String name;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}

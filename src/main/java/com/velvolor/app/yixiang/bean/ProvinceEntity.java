package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A province of the region tree. isSelect marks the one already chosen and is set on the client.
 */
public class ProvinceEntity implements Serializable {

    private String name;
    private List<CityListEntity> cityList;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public List<CityListEntity> getCityList() {
        return cityList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}

package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A city of the region tree. isSelect marks the one already chosen and is set on the client.
 */
public class CityListEntity implements Serializable {

    private String name;
    private List<DistrictEntity> district;
    private boolean isSelect;

    public String getName() {
        return name;
    }

    public List<DistrictEntity> getDistrict() {
        return district;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}

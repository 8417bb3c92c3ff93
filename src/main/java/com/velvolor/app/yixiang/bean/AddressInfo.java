package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The region tree read from the bundled places.json: provinces, their cities and districts.
 */
public class AddressInfo implements Serializable {

    private List<ProvinceEntity> province;

    public List<ProvinceEntity> getProvince() {
        return province;
    }
}

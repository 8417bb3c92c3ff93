/*
 * Read-only tracking step of a parcel, filled by deserialization because it has getters only.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * One tracking step of a parcel. logisticsTime is in milliseconds.
 */
public class LogisticsListEntity implements Serializable {

    private String areaName;
    private String logisticsContext;
    private String logisticsStatus;
    /**
     * A long, because an int tops out at 2,147,483,647 ms, which is under 25 days.
     */
    private long logisticsTime;

    public String getAreaName() {
        return areaName;
    }

    public String getLogisticsContext() {
        return logisticsContext;
    }

    public String getLogisticsStatus() {
        return logisticsStatus;
    }

    public long getLogisticsTime() {
        return logisticsTime;
    }
}

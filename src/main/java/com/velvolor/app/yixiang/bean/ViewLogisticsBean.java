/*
 * Holds logistics state and identifier strings plus two lists of entries, using plain accessors
 * only. It is Serializable, and every value is stored and returned exactly as given.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;
import java.util.List;

public class ViewLogisticsBean implements Serializable {

    private String logisticState;
    /**
     * logisticsId and logisticsNo are strings, so values with leading zeros or letters are kept
     * exactly as given.
     */
    private String logisticsId;
    private String logisticsName;
    private String logisticsNo;

    /**
     * Both lists are stored and returned by reference and stay null until set. Serializing an
     * instance succeeds only if DetailListEntity, LogisticsListEntity and the list implementations
     * are also serializable.
     */
    private List<DetailListEntity> detailList;
    private List<LogisticsListEntity> logisticsList;

    public void setLogisticState(String logisticState) {
        this.logisticState = logisticState;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setDetailList(List<DetailListEntity> detailList) {
        this.detailList = detailList;
    }

    public void setLogisticsList(List<LogisticsListEntity> logisticsList) {
        this.logisticsList = logisticsList;
    }

    public String getLogisticState() {
        return logisticState;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public List<DetailListEntity> getDetailList() {
        return detailList;
    }

    public List<LogisticsListEntity> getLogisticsList() {
        return logisticsList;
    }


}

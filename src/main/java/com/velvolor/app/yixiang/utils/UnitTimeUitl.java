/*
 * Turns YEAR, MONTH, DAY or HOUR into its Chinese unit word; any other value is returned
 * unchanged, and null becomes an empty string.
 */
package com.velvolor.app.yixiang.utils;

/**
 * 描述：保质期单位（服务端枚举）转中文
 */
public class UnitTimeUitl {

    public static String getValue(String unit) {
        if ("YEAR".equals(unit)) {
            return "年";
        } else if ("MONTH".equals(unit)) {
            return "个月";
        } else if ("DAY".equals(unit)) {
            return "天";
        } else if ("HOUR".equals(unit)) {
            return "小时";
        }
        return unit == null ? "" : unit;
    }
}

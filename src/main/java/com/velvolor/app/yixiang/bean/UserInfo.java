/*
 * Holds one user's account profile, session values and a binding flag as plain Serializable
 * fields, each with a getter and setter and no logic. No field is transient, so Java serialization
 * writes all of them, including sessionId, cookie and sid.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class UserInfo implements Serializable{

    /**
     * memberId defaults to 0 before it is set, so here an unset id cannot be told apart from a
     * real id of 0.
     */
    private int memberId; //用户id
    private String loginName; // 登陆名
    private String nickName; // 昵称
    private String portrait; // 头像
    /**
     * sessionId, cookie and sid are three separate strings; setting one does not update the
     * others.
     */
    private String sessionId; //sessionid
    private String cookie; //cookie
    private String phone; //手机号码

    private String sex; //性别
    /**
     * The three home fields are independent strings; nothing checks that a county matches its city
     * or province.
     */
    private String homeProvince; //所在省
    private String homeCity;//所在市
    private String homeCounty;//所在区县

    private String sid;//登录信息的 唯一标识
    /**
     * hasBinded starts false, so a new instance reads as unbound until setHasBinded(true) is
     * called.
     */
    private boolean hasBinded;//是否绑定过手机号

    public void setHasBinded(boolean hasBinded) {
        this.hasBinded = hasBinded;
    }

    /**
     * This getter uses the is-prefix form for booleans, so its name is isHasBinded rather than
     * hasBinded.
     */
    public boolean isHasBinded() {

        return hasBinded;
    }



    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }


    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHomeProvince() {
        return homeProvince;
    }

    public void setHomeProvince(String homeProvince) {
        this.homeProvince = homeProvince;
    }

    public String getHomeCity() {
        return homeCity;
    }

    public void setHomeCity(String homeCity) {
        this.homeCity = homeCity;
    }

    public String getHomeCounty() {
        return homeCounty;
    }

    public void setHomeCounty(String homeCounty) {
        this.homeCounty = homeCounty;
    }




    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCookie() {
        return cookie;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

}

/*
 * Holds a service telephone and a service WeChat value as two Strings with plain accessors; both
 * stay null until set.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class ServiceBean implements Serializable{

	private String serviceTelephone;
	private String serviceWechat;

	public String getServiceTelephone() {
		return serviceTelephone;
	}

	public void setServiceTelephone(String serviceTelephone) {
		this.serviceTelephone = serviceTelephone;
	}

	public String getServiceWechat() {
		return serviceWechat;
	}

	public void setServiceWechat(String serviceWechat) {
		this.serviceWechat = serviceWechat;
	}
}

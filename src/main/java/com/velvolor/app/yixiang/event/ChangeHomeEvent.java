/*
 * Event carrying two strings, selectPro and selectCity, with selectPro first in the constructor.
 * The getters return both exactly as stored, null included, and nothing is checked.
 */
package com.velvolor.app.yixiang.event;

/**
 * 选择城市 改变首页事件
 */
public class ChangeHomeEvent {

	private String selectPro;
	private String selectCity;

	public ChangeHomeEvent(String selectPro, String selectCity) {
		super();
		this.selectPro = selectPro;
		this.selectCity = selectCity;
	}

	public String getSelectCity() {
		return selectCity;
	}

	public String getSelectPro() {
		return selectPro;
	}

	public void setSelectCity(String selectCity) {
		this.selectCity = selectCity;
	}

	public void setSelectPro(String selectPro) {
		this.selectPro = selectPro;
	}
}

/*
 * Pairs a share source code with an item id, both kept as Strings with plain accessors, so numeric
 * codes are neither checked nor converted.
 */
package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

public class ShareCount implements Serializable{

	/**
	 * datafrom : 1 分享来源 1:微信 ; 2:朋友圈; 3:qq;4微博
	 * id : 40 商品ID
	 */

	private String datafrom;
	private String id;

	public String getDatafrom() {
		return datafrom;
	}

	public void setDatafrom(String datafrom) {
		this.datafrom = datafrom;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}

/*
 * Event wrapping one string, areaCodec, stored by the constructor and returned as is by the
 * getter.
 */
package com.velvolor.app.yixiang.event;

public class DiscoverEvent {

	private String areaCodec;

	public DiscoverEvent(String areaCodec) {
		super();
		this.areaCodec = areaCodec;
	}

	public String getAreaCodec() {
		return areaCodec;
	}

	public void setAreaCodec(String areaCodec) {
		this.areaCodec = areaCodec;
	}

}

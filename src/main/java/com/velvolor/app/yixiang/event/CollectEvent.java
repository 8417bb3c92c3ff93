/*
 * Event pairing a string objectType with an int id. Both are set by the constructor, objectType
 * first, and either can be replaced later through its setter.
 */
package com.velvolor.app.yixiang.event;

public class CollectEvent {

	private String objectType;
	private int id;

	public CollectEvent(String objectType, int id) {
		super();
		this.objectType = objectType;
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

}

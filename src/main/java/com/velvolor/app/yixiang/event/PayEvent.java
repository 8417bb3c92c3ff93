/*
 * Event carrying one int payment status, stored as given and readable through getStatues.
 */
package com.velvolor.app.yixiang.event;

public class PayEvent {

	private int statues;

	public PayEvent(int statues) {
		super();
		this.statues = statues;
	}

	public int getStatues() {
		return statues;
	}

	public void setStatues(int statues) {
		this.statues = statues;
	}

}

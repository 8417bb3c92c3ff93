package com.velvolor.app.yixiang.ui.widget;

public interface ChoseHeadPop$PopItemSelector {
	/**
	 * type is 1 for postion1 and 2 for positon2.
	 */
	void select(int type);
}

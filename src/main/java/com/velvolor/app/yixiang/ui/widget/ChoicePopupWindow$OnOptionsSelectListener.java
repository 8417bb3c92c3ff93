package com.velvolor.app.yixiang.ui.widget;

/**
 * Receives the confirmed first-column string before the popup is dismissed.
 */
public interface ChoicePopupWindow$OnOptionsSelectListener {
   /**
    * 当选项确认的时候
    */
   public void onOptionsSelect(String item1);
}

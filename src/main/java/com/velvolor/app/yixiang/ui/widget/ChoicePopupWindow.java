/*
 * Shows a full-screen popup with a one-column wheel picker built from a list of strings, and
 * reports the chosen string to a listener on confirm. The constructor inflates the layout, routes
 * clicks on the cancel, confirm, root and outside views to onClick, and gives WheelOptions the
 * screen height. It then loads the items into the wheel through setupPicker. The public setters
 * pass labels, data, cyclic mode and selection straight to WheelOptions, and show displays the
 * window over parentView.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.wheel.ScreenInfo;
import com.velvolor.app.yixiang.compoent.wheel.WheelOptions;

import java.util.ArrayList;
import java.util.List;

public class ChoicePopupWindow implements View.OnClickListener {
	
	private View contentView;

	private PopupWindow popupWindow;

	private View parentView;

	private ChoicePopupWindow.OnOptionsSelectListener optionsSelectListener;

	private Context context;

	private View confirmView;

	private View cancelView;
	
	WheelOptions wheelOptions;
	
	/**
	 * Holds the copy of the constructor's items that the wheel shows. onClick maps the wheel's
	 * first index back into this list, so it must stay in step with the wheel data.
	 */
	private ArrayList<String> firstLevel = new ArrayList<String>();
	private ArrayList<ArrayList<String>> secondLevel  = new ArrayList<ArrayList<String>>();
	private ArrayList<ArrayList<ArrayList<String>>> thirdLevel  = new ArrayList<ArrayList<ArrayList<String>>>();
	 
	private List<String> sourceItems;
	

	public ChoicePopupWindow(Context context, List<String> items, View parentView,
			ChoicePopupWindow.OnOptionsSelectListener optionsSelectListener) {
		super();
		this.parentView = parentView;
		this.context = context;
		this.optionsSelectListener = optionsSelectListener;
		this.sourceItems = items;
		
		contentView = LayoutInflater.from(context).inflate(
				R.layout.dialog_address, null);
		cancelView = contentView.findViewById(R.id.cancel);
		confirmView = contentView.findViewById(R.id.choice_confrim);
		cancelView.setOnClickListener(this);
		confirmView.setOnClickListener(this);
		
		contentView.setOnClickListener(this);
		contentView.findViewById(R.id.outside).setOnClickListener(this);
		View timepickerview = contentView.findViewById(R.id.optionspicker);
		// ScreenInfo takes an Activity, so the context passed in must be one or this cast throws
		// ClassCastException.
		ScreenInfo screenInfo = new ScreenInfo((Activity) context);
		
		wheelOptions = new WheelOptions(timepickerview);
		wheelOptions.screenHeight = screenInfo.getHeight();
		popupWindow = new PopupWindow(contentView, LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT, true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets every touch continue to the popup's normal handling.
				return false;
			}
		});

		
		setupPicker();

	}


	private void setupPicker() {
		copyItems();
		setPicker(firstLevel);
		// Starts with index 2, the third item, selected.
		setSelectOptions(2, 0, 0);
	}
	
	protected void copyItems() {
		// A null or empty list leaves firstLevel empty. Items are appended, so a second call would
		// add them twice.
		if(sourceItems != null && !sourceItems.isEmpty()){
			for (int i = 0; i < sourceItems.size(); i++) {
				firstLevel.add(sourceItems.get(i));
			}
		}
			
			
	
	}

	@Override
	public void onClick(View view) {

		switch (view.getId()) {

		case R.id.choice_confrim: {
			if (optionsSelectListener != null) {
			      // Only the first wheel's index is used, e.g. [1, 0, 0] selects
			      // firstLevel.get(1). With no listener, confirm does nothing and the popup stays
			      // open.
			      int[] optionsCurrentItems = wheelOptions.getCurrentItems();
			      String tx = firstLevel.get(optionsCurrentItems[0]);
			      optionsSelectListener.onOptionsSelect(tx);
			      popupWindow.dismiss(); 
			    }
			break;
		}

		case R.id.cancel: {

			popupWindow.dismiss();
			break;
		}

		// Clicks on the root or outside views reach this branch and leave the popup open.
		default:
			break;
		}
	}
	
	
	/**
	   * 设置是否循环滚动
	   *
	   * @param cyclic 是否循环
	   */
	  public void setCyclic(boolean cyclic) {
	    wheelOptions.setCyclic(cyclic);
	  }
	  
	  /**
	   * 设置选项的单位
	   *
	   * @param label1 单位
	   */
	  public void setLabels(String label1) {
	    wheelOptions.setLabels(label1, null, null);
	  }

	  /**
	   * 设置选项的单位
	   *
	   * @param label1 单位
	   * @param label2 单位
	   */
	  public void setLabels(String label1, String label2) {
	    wheelOptions.setLabels(label1, label2, null);
	  }

	  /**
	   * 设置选项的单位
	   *
	   * @param label1 单位
	   * @param label2 单位
	   * @param label3 单位
	   */
	  public void setLabels(String label1, String label2, String label3) {
	    wheelOptions.setLabels(label1, label2, label3);
	  }
	  
	  
	  /***
	   * 设置选项点击监听器
	   * @param listener
	   */
	  public void setOnoptionsSelectListener(ChoicePopupWindow.OnOptionsSelectListener listener) {
	    this.optionsSelectListener = listener;
	  }
	  
	  
	  /**
	   * 设置选项数据
	   *
	   * @param options1Items 选项1
	   * @param options2Items 选项2
	   */
	  public void setPicker(ArrayList<String> options1Items,
	                        ArrayList<ArrayList<String>> options2Items,
	                        boolean linkage) {

	    wheelOptions.setPicker(options1Items, options2Items, null, linkage);
	  }
	  
	
	  public void setPicker(ArrayList<String> options1Items) {

	    // Single-column data: the second and third levels are null and linkage is off.
	    wheelOptions.setPicker(options1Items, null, null, false);
	  }

	  /**
	   * Wheel positions that are not given are passed as 0.
	   */
	  public void setSelectOptions(int option1) {

	    wheelOptions.setCurrentItems(option1, 0, 0);
	  }
	  public void setSelectOptions(int option1, int option2) {

	    wheelOptions.setCurrentItems(option1, option2, 0);
	  }

	  
	  /**
	   * 设置选项数据
	   *
	   * @param options1Items 选项1
	   * @param options2Items 选项2
	   * @param options3Items 选项3
	   */
	  public void setPicker(ArrayList<String> options1Items,
	                        ArrayList<ArrayList<String>> options2Items,
	                        ArrayList<ArrayList<ArrayList<String>>> options3Items,
	                        boolean linkage) {

	    wheelOptions.setPicker(options1Items, options2Items, options3Items, linkage);
	  }

	  /**
	   * 设置选中的item位置，切记：必须在setPicker()方法后执行
	   *
	   * @param option1 选项1
	   * @param option2 选项2
	   * @param option3 选项3
	   */
	  public void setSelectOptions(int option1, int option2, int option3) {

	    wheelOptions.setCurrentItems(option1, option2, option3);
	  }
	  

	public void show() {
		// Guarded so that calling show while the popup is visible does nothing. The window is
		// placed at 0, 0 with NO_GRAVITY in parentView's window.
		if (!popupWindow.isShowing()) {
			popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);

		}
	}

	

    /**
     * Receives the text of the first-column item selected at the time of confirm.
     */
    public interface OnOptionsSelectListener {
       /**
        * 当选项确认的时候
        */
       public void onOptionsSelect(String item1);
    }
}

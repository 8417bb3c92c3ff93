/*
 * Shows a full-screen popup anchored at the bottom, offering two choices and a cancel row, and
 * reports the choice as 1 or 2 to a PopItemSelector. Construction inflates the layout, binds its
 * views, and immediately dims the host Activity's window to alpha 0.6. closePop dismisses the
 * popup, clears the dim flag and restores full opacity. showPop shows it at the bottom of
 * anchorView's window.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;

public class ChoseHeadPop extends PopupWindow {

	private Context context;
	@BindView(R.id.postion1)
	TextView postion1;
	@BindView(R.id.positon2)
	TextView positon2;

	@BindView(R.id.cancel)
	TextView cancel;

	ChoseHeadPop.PopItemSelector itemSelector;

	private View anchorView;

	private LayoutInflater inflater;

	public ChoseHeadPop(Context context, View anchorView, ChoseHeadPop.PopItemSelector itemSelector) {

		super(context);
		this.context = context;
		this.itemSelector = itemSelector;
		this.anchorView = anchorView;

		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// initViews overrides these settings and leaves the popup not focusable, with outside
		// touches enabled.
		this.setOutsideTouchable(false);
		this.setFocusable(true);
		setBackgroundDrawable(new BitmapDrawable());

		initViews();

	}

	private void initViews() {
		View popView = inflater.inflate(R.layout.pop_chose_head, null);
		this.setContentView(popView);

		ButterKnife.bind(this, popView);

		this.setHeight(LayoutParams.MATCH_PARENT);
		this.setWidth(LayoutParams.MATCH_PARENT);

		this.setFocusable(false);
		this.setOutsideTouchable(true);
		this.setTouchable(true);
		this.setBackgroundDrawable(new BitmapDrawable());

		this.setAnimationStyle(R.style.AnimBottom);
		// The context must be an Activity. The dim is applied here, during construction, not when
		// the popup is shown.
		LayoutParams params = ((Activity) context).getWindow().getAttributes();
		((Activity) context).getWindow().addFlags(LayoutParams.FLAG_DIM_BEHIND);
		this.setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		params.alpha = 0.6f;
		((Activity) context).getWindow().setAttributes(params);

		postion1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// With no selector set, tapping a choice neither reports it nor closes the popup.
				if (itemSelector != null) {
					itemSelector.select(1);
					closePop();
				}

			}
		});

		positon2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (itemSelector != null) {
					itemSelector.select(2);
					closePop();
				}

			}
		});

		// 取消
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				closePop();

			}
		});

		// Taps on the popup's background close it in the same way as cancel.
		popView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				closePop();
			}
		});

	}

	public void closePop() {

		// Does nothing when the popup is already hidden. This is the only place where the dim flag
		// and alpha are reset.
		if (this.isShowing()) {
			this.dismiss();
			LayoutParams params;
			params = ((Activity) context).getWindow().getAttributes();
			((Activity) context).getWindow().clearFlags(LayoutParams.FLAG_DIM_BEHIND);
			params.alpha = 1f;
			((Activity) context).getWindow().setAttributes(params);

		}

	}

	public boolean popIsshow() {
		return this.isShowing();

	}

	public void showPop() {

		if (!this.isShowing()) {
			this.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
		}
	}

    public interface PopItemSelector {
    	void select(int type);
    }
}

/*
 * Builds a banner carousel view from a list of BannerInfo: it inflates banner_ad_gallery, fills
 * the indicator strip with one equal-width ImageView per banner, and hands the list, switch
 * interval, auto-switch flag and width/height scale to the AdGallery found inside. When the
 * gallery reports a switch, the listener colours the matching indicator green and the rest white.
 * Callers add getLayout() to their own view tree and control scrolling through startAutoSwitch and
 * stopAutoSwitch.
 */
package com.velvolor.app.helper.banner;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;

import com.velvolor.app.helper.R;

import java.util.List;

public class AdGalleryHelper {

	private Context mContext;

	private LayoutInflater mInflater;

	private RelativeLayout galleryLayout;

	private LinearLayout mRadioGroup;

	/** 指示器视图 */
	ImageView[] imageViews;

	private AdGallery mAdGallery;

	public AdGalleryHelper(Context context, List<BannerInfo> galleryInfo, long gallerySwitchInterval , boolean isAutoSwitch, boolean indicator , float whScale) {
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		galleryLayout = (RelativeLayout) mInflater.inflate(R.layout.banner_ad_gallery, null);
		mRadioGroup = (LinearLayout) galleryLayout.findViewById(R.id.home_pop_gallery_mark);

		int screenWdith = getScreenW(mContext);

		// A single-banner list hides the strip again below, whatever this flag says.
		if(indicator){
			mRadioGroup.setVisibility(View.VISIBLE);
		}else{
			mRadioGroup.setVisibility(View.INVISIBLE);
		}
		if (galleryInfo != null && !galleryInfo.isEmpty()) {


			if(galleryInfo.size() == 1){
				mRadioGroup.setVisibility(View.INVISIBLE);
			}

			int i = galleryInfo.size();
			imageViews = new ImageView[i];


			// Each indicator gets an equal share of the screen width; for example 1080 px and 4
			// banners give 270 px each.
			int radioGroupW = (screenWdith / galleryInfo.size());
			if (galleryInfo.size() > 1) {
				for (int j = 0; j < i; j++) {
					ImageView imageView = new ImageView(mContext);
					LayoutParams lp = new LayoutParams(radioGroupW, LayoutParams.MATCH_PARENT);
					lp.setMargins(0, 0, 0, 0);
					imageView.setLayoutParams(lp);
					imageView.setPadding(0, 0, 0, 0);
					imageViews[j] = imageView;

					if (j == 0)// 默认选中第一张图片
					{
						imageViews[j].setBackgroundResource(R.drawable.app_common_color_green);
					} else {
						imageViews[j].setBackgroundResource(R.drawable.white1);
					}

					mRadioGroup.addView(imageViews[j]);
				}
			}


			// With a null or empty list this step is skipped, so mAdGallery stays null.
			mAdGallery = (AdGallery) galleryLayout.findViewById(R.id.gallerypop);
			mAdGallery.isAutoSwitch = isAutoSwitch;
			mAdGallery.init(galleryInfo, gallerySwitchInterval, new OnGallerySwitchListener() {

				@Override
				public void onGallerySwitch(int index) {

					// The length check keeps the single-banner case, whose slot is null, from
					// being touched; index must be 0 to length-1.
					if (imageViews != null && imageViews.length > 1) {
						for (int k = 0; k < imageViews.length; k++) {
							imageViews[index].setBackgroundResource(R.drawable.app_common_color_green);
							if (index != k) {
								imageViews[k].setBackgroundResource(R.drawable.white1);
							}
						}
					}
				}
			}, mAdGallery.isAutoSwitch, whScale);
			

		}
	}
	
	
	/** dp转像素 */
	private int dpToPx(Context context, int dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel; density 3.0 and 10 dp give
		// 30.5, stored as 30.
		int res = (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
		return res;
	}
	
	/**
	 * 获取屏幕宽度
	 * @param context
	 * @return
	 */
	public static int getScreenW (Context context) {
		DisplayMetrics metric = new DisplayMetrics();
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	/**
	 * 像素转Dp
	 * @param context
	 * @param px
	 * @return
	 */
	private int pxToDp(Context context, float px) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest dp; 45 px at density 3.0 gives 15.5, returned as 15.
		return (int) (px / scale + 0.5f);   
	}

	public interface OnGallerySwitchListener {

		public void onGallerySwitch(int index);
	}

	public AdGallery getAdGallery(){
		return mAdGallery;
	}
	
	public RelativeLayout getLayout(){
		return galleryLayout;
	}
	
	/**
	 * Needs a non-empty list in the constructor, since mAdGallery is null otherwise.
	 */
	public void startAutoSwitch(){
		mAdGallery.setRunFlag(true);
		mAdGallery.startAutoScroll();
	}
	
	public void stopAutoSwitch(){
		mAdGallery.setRunFlag(false);
	}
}

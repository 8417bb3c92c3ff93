/*
 * RelativeLayout that hosts the banner carousel inside its ad_container child. After inflation it
 * finds that container. Each setBannerData call rebuilds the carousel through a new
 * AdGalleryHelper with interval 8000L, or hides the layout for an empty list. Gallery clicks come
 * back as positions and go to the registered listener as BannerInfo.
 */
package com.velvolor.app.helper.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvolor.app.helper.R;

import java.util.List;

public class BannerLayout extends RelativeLayout implements AdGallery.OnAdItemClickListener{
	
	private Context context;
	private RelativeLayout adContainer;
	private AdGalleryHelper adGalleryHelper;
	private AdGallery adGallery;
	private AdOnItemClickListener adOnItemClickListener;
	private List<BannerInfo> list ;
	
	public BannerLayout(Context context) {
		super(context);
		this.context = context;
	}

	public BannerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
    /**
     * Runs from onFinishInflate, so adContainer is only set when the view comes from XML that
     * holds ad_container.
     */
    private void initView() {
    	adContainer = (RelativeLayout) findViewById(R.id.ad_container);
    }
    
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		initView();
	}

	/**
	 * Does nothing until setBannerData has built a gallery.
	 */
	public void release(){
		if(adGallery!=null){
			adGallery.release();
		}
	}
	
	public void setAdOnItemClickListener(AdOnItemClickListener adOnItemClickListener) {
		this.adOnItemClickListener = adOnItemClickListener;
	}
	
	/**
	 * 设置数据
	 * @param galleryList
	 * @param indicator
	 * @param whScale
	 */
	public void setBannerData(List<BannerInfo> galleryList , boolean indicator , float whScale){
		// Stored even when null or empty; setItemClick reads positions from this list.
		list = galleryList;
		if(galleryList!=null && !galleryList.isEmpty()){
			
			setVisibility(View.VISIBLE);
			
			// Drops the previous carousel first, so repeated calls never stack galleries.
			adContainer.destroyDrawingCache();
			adContainer.removeAllViews();
			
			adGalleryHelper = new AdGalleryHelper(context, galleryList, 8000L , true , indicator , whScale);
			
			// One banner stays still; two or more start auto-switching.
			if(galleryList.size() == 1){
				adGalleryHelper.stopAutoSwitch();
			}else{
				adGalleryHelper.startAutoSwitch();
			}
			
			
			adContainer.addView(adGalleryHelper.getLayout());
			
			adGallery = adGalleryHelper.getAdGallery();
			adGallery.setAdOnItemClickListener(this);
		}else{
			setVisibility(View.GONE);
		}
		
	}

	@Override
	public void setItemClick(int position) {
		// position must index the list from the latest setBannerData.
		BannerInfo bannerInfo = list.get(position);
		if(bannerInfo!=null&&adOnItemClickListener!=null){
			adOnItemClickListener.adOnItemClickListener(bannerInfo);
		}
	}
	
	/**
	 * 
	 *点击banner图时的接口信息
	 */
	public interface AdOnItemClickListener{
		void adOnItemClickListener(BannerInfo bannerInfo);
	}
	
}

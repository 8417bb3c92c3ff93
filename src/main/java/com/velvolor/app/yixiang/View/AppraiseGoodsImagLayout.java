/*
 * Shows up to four review picture thumbnails in fixed slots and opens a full-screen browser when
 * one is tapped. onFinishInflate binds the four slot containers and their image views from the
 * inflated children, and setData then fills the slots from a PicsListBean list. Thumbnails load
 * from each bean's getOtherPicId through ImageLoaderManager. The path list handed to the browser
 * is built from getOrginPath. setData must run after inflation because it uses the bound fields.
 */
package com.velvolor.app.yixiang.View;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.PicsListBean;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.ImageBrowseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppraiseGoodsImagLayout extends LinearLayout {

    /**
     * Slot n (1 to 4) shows list element n-1. Its container gets the click listener and its image
     * view gets the thumbnail.
     */
    private RelativeLayout pictureLayout1, pictureLayout2, pictureLayout3, pictureLayout4;
    private ImageView pictureImage1, pictureImage2, pictureImage3, pictureImage4;
    private LinearLayout pictureContainer;

    /**
     * Kept from the constructor so click listeners can start activities and the image loader has a
     * context.
     */
    Context context;

    public AppraiseGoodsImagLayout(Context context) {
        super(context);
        this.context=context;
    }

    public AppraiseGoodsImagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public AppraiseGoodsImagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
    }

    /**
     * Builds a listener that opens ImageBrowseActivity with the whole path list under "datas" and
     * the tapped slot's position under "index". The browser therefore starts on that picture but
     * can page through every path. The cast to Serializable holds for the ArrayList built in
     * setData.
     */
    private OnClickListener createClickListener(final List<String> list, final int i) {
        return new OnClickListener() {

            private List picPaths = list;
            private int position = i;

            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context,ImageBrowseActivity.class);
                intent.putExtra("datas", (Serializable) picPaths);
                intent.putExtra("index",position);
                context.startActivity(intent);
            }
        };
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // setData needs every one of these ids among the inflated children, since findViewById
        // returns null for an id it cannot find.
        pictureLayout1 = (RelativeLayout) findViewById(R.id.layout_screenshot_1);
        pictureLayout2 = (RelativeLayout) findViewById(R.id.layout_screenshot_2);
        pictureLayout3 = (RelativeLayout) findViewById(R.id.layout_screenshot_3);
        pictureLayout4 = (RelativeLayout) findViewById(R.id.layout_screenshot_4);
        pictureImage1 = (ImageView) findViewById(R.id.image_screenshot_1);
        pictureImage2 = (ImageView) findViewById(R.id.image_screenshot_2);
        pictureImage3 = (ImageView) findViewById(R.id.image_screenshot_3);
        pictureImage4 = (ImageView) findViewById(R.id.image_screenshot_4);
        pictureContainer= (LinearLayout) findViewById(R.id.layout_feedback_gallery_container);
    }

    public void setData(List<PicsListBean> list) {
        // Paths for the browser are collected for every element, not just the first four. With six
        // pictures, tapping slot 4 opens index 3, and the browser can still reach pictures 5 and
        // 6.
        List<String> list1=new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            list1.add(list.get(i).getOrginPath());
        }
        // Unused slots are made INVISIBLE rather than GONE, so they keep their space and the
        // visible slots stay in the same positions. An empty list matches no branch and leaves the
        // slots as a previous call set them.
        int length = list.size();
         if (length==1){
             pictureLayout1.setVisibility(VISIBLE);
             pictureLayout2.setVisibility(INVISIBLE);
             pictureLayout3.setVisibility(INVISIBLE);
             pictureLayout4.setVisibility(INVISIBLE);
             ImageLoaderManager.loadLocalRes(context,list.get(0).getOtherPicId(),R.drawable.img_default_avatar,pictureImage1);
             // Each call replaces the listeners of the slots it shows, so their indexes follow the
             // latest list.
             pictureLayout1.setOnClickListener(createClickListener(list1,0));
        }else if (length==2){
             pictureLayout1.setVisibility(VISIBLE);
             pictureLayout2.setVisibility(VISIBLE);
             pictureLayout3.setVisibility(INVISIBLE);
             pictureLayout4.setVisibility(INVISIBLE);
             ImageLoaderManager.loadLocalRes(context,list.get(0).getOtherPicId(),R.drawable.img_default_avatar,pictureImage1);
             ImageLoaderManager.loadLocalRes(context,list.get(1).getOtherPicId(),R.drawable.img_default_avatar,pictureImage2);
             pictureLayout1.setOnClickListener(createClickListener(list1,0));
             pictureLayout2.setOnClickListener(createClickListener(list1,1));
        }else if (length==3){
             pictureLayout1.setVisibility(VISIBLE);
             pictureLayout2.setVisibility(VISIBLE);
             pictureLayout3.setVisibility(VISIBLE);
             pictureLayout4.setVisibility(INVISIBLE);
             ImageLoaderManager.loadLocalRes(context,list.get(0).getOtherPicId(),R.drawable.img_default_avatar,pictureImage1);
             ImageLoaderManager.loadLocalRes(context,list.get(1).getOtherPicId(),R.drawable.img_default_avatar,pictureImage2);
             ImageLoaderManager.loadLocalRes(context,list.get(2).getOtherPicId(),R.drawable.img_default_avatar,pictureImage3);
             pictureLayout1.setOnClickListener(createClickListener(list1,0));
             pictureLayout2.setOnClickListener(createClickListener(list1,1));
             pictureLayout3.setOnClickListener(createClickListener(list1,2));
        }else if (length==4){
             pictureLayout1.setVisibility(VISIBLE);
             pictureLayout2.setVisibility(VISIBLE);
             pictureLayout3.setVisibility(VISIBLE);
             pictureLayout4.setVisibility(VISIBLE);
             ImageLoaderManager.loadLocalRes(context,list.get(0).getOtherPicId(),R.drawable.img_default_avatar,pictureImage1);
             ImageLoaderManager.loadLocalRes(context,list.get(1).getOtherPicId(),R.drawable.img_default_avatar,pictureImage2);
             ImageLoaderManager.loadLocalRes(context,list.get(2).getOtherPicId(),R.drawable.img_default_avatar,pictureImage3);
             ImageLoaderManager.loadLocalRes(context,list.get(3).getOtherPicId(),R.drawable.img_default_avatar,pictureImage4);
             pictureLayout1.setOnClickListener(createClickListener(list1,0));
             pictureLayout2.setOnClickListener(createClickListener(list1,1));
             pictureLayout3.setOnClickListener(createClickListener(list1,2));
             pictureLayout4.setOnClickListener(createClickListener(list1,3));
        }else if (length>=4){
             pictureLayout1.setVisibility(VISIBLE);
             pictureLayout2.setVisibility(VISIBLE);
             pictureLayout3.setVisibility(VISIBLE);
             pictureLayout4.setVisibility(VISIBLE);
             ImageLoaderManager.loadLocalRes(context,list.get(0).getOtherPicId(),R.drawable.img_default_avatar,pictureImage1);
             ImageLoaderManager.loadLocalRes(context,list.get(1).getOtherPicId(),R.drawable.img_default_avatar,pictureImage2);
             ImageLoaderManager.loadLocalRes(context,list.get(2).getOtherPicId(),R.drawable.img_default_avatar,pictureImage3);
             ImageLoaderManager.loadLocalRes(context,list.get(3).getOtherPicId(),R.drawable.img_default_avatar,pictureImage4);
             pictureLayout1.setOnClickListener(createClickListener(list1,0));
             pictureLayout2.setOnClickListener(createClickListener(list1,1));
             pictureLayout3.setOnClickListener(createClickListener(list1,2));
             pictureLayout4.setOnClickListener(createClickListener(list1,3));
        }

    }
}

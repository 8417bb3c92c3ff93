package com.velvolor.app.helper.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvolor.app.helper.R;

import java.util.List;

/**
 * Banner gallery. Each item is one BannerInfo picture (webpFilePath) from banner_gallery_image.
 * With more than one banner the adapter repeats the list endlessly, so the gallery can keep moving
 * right. When auto switching is on and the run flag is set, a Handler moves to the next picture
 * every switch interval. Positions are reduced modulo the list size before they reach the switch
 * and item-click listeners.
 */
public class AdGallery extends Gallery {

    private static final int MSG_SWITCH = 1;

    /** Set by AdGalleryHelper before init; init overwrites it with its own argument. */
    public boolean isAutoSwitch;

    private List<BannerInfo> bannerList;
    private long switchInterval;
    private boolean runFlag;
    private AdGalleryHelper.OnGallerySwitchListener switchListener;
    private OnAdItemClickListener adOnItemClickListener;

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (runFlag && isAutoSwitch) {
                // A plain jump: the next picture is not laid out yet, so Gallery could not animate
                // to it.
                setSelection(getSelectedItemPosition() + 1);
                sendEmptyMessageDelayed(MSG_SWITCH, switchInterval);
            }
        }
    };

    public AdGallery(Context context) {
        super(context);
    }

    public AdGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param whScale picture height as a fraction of the screen width, e.g. 0.6
     */
    public void init(List<BannerInfo> list, long switchInterval, AdGalleryHelper.OnGallerySwitchListener listener,
                     boolean autoSwitch, float whScale) {
        this.bannerList = list;
        this.switchInterval = switchInterval;
        this.switchListener = listener;
        this.isAutoSwitch = autoSwitch;

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        getLayoutParams().height = (int) (screenWidth * whScale);
        setSpacing(0);
        setUnselectedAlpha(1f);
        setAdapter(new AdAdapter());

        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (switchListener != null) {
                    switchListener.onGallerySwitch(position % bannerList.size());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (adOnItemClickListener != null) {
                    adOnItemClickListener.setItemClick(position % bannerList.size());
                }
            }
        });

        // Start in the middle of the repeated list, on a multiple of the size so index 0 shows.
        if (list.size() > 1) {
            setSelection(list.size() * 1000);
        }
    }

    public void setRunFlag(boolean runFlag) {
        this.runFlag = runFlag;
    }

    /**
     * Schedules the next switch; does nothing unless the run flag and auto switching are on.
     */
    public void startAutoScroll() {
        handler.removeMessages(MSG_SWITCH);
        if (runFlag && isAutoSwitch) {
            handler.sendEmptyMessageDelayed(MSG_SWITCH, switchInterval);
        }
    }

    /** Stops switching for good; called when the banner goes away. */
    public void release() {
        runFlag = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void setAdOnItemClickListener(OnAdItemClickListener adOnItemClickListener) {
        this.adOnItemClickListener = adOnItemClickListener;
    }

    public interface OnAdItemClickListener {
        void setItemClick(int position);
    }

    private class AdAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return bannerList.size() > 1 ? Integer.MAX_VALUE : bannerList.size();
        }

        @Override
        public Object getItem(int position) {
            return bannerList.get(position % bannerList.size());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.banner_gallery_image, parent, false);
                view.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.gallery_image);
            BannerInfo info = bannerList.get(position % bannerList.size());
            Glide.with(getContext())
                    .load(info.getWebpFilePath())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .into(imageView);
            return view;
        }
    }
}

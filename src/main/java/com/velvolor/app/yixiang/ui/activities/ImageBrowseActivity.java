/*
 * Shows a list of picture URLs one per page in a swipeable pager, starting at a requested page,
 * with an "n/total" counter. An inline PagerAdapter builds an ImageView per position on demand and
 * removes it when the pager drops it. The page-change listener, plus one direct showIndex call,
 * keep the counter in step with the current page.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.ui.widget.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture browser. Reads the Serializable extra "datas", a list of picture URLs, and
 * the int extra "index", the picture shown first. The counter shows "n/total"; a tap on a
 * picture closes the screen.
 */
public class ImageBrowseActivity extends BaseActivity {

    HackyViewPager viewPager;
    TextView indexTv;
    List<String> pictures;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browse);
        viewPager = (HackyViewPager) findViewById(R.id.image_browse_pager);
        indexTv = (TextView) findViewById(R.id.image_browse_index);

        // The extra must be a List; the cast is unchecked, so its element type is not checked
        // here. A missing extra becomes an empty list, so the adapter's count is zero instead of
        // failing.
        pictures = (List<String>) getIntent().getSerializableExtra("datas");
        if (pictures == null) {
            pictures = new ArrayList<>();
        }
        int index = getIntent().getIntExtra("index", 0);

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key that instantiateItem returns is the page view itself, so identity
                // comparison is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImageBrowseActivity.this);
                // Whole picture, not cropped.
                Glide.with(ImageBrowseActivity.this)
                        .load(pictures.get(position))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .fitCenter()
                        .into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                // The view fills the page, and fitCenter fits the image inside it.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // An index outside the list is ignored and the pager stays on the first page: index 5 with
        // three pictures shows "1/3".
        if (index >= 0 && index < pictures.size()) {
            viewPager.setCurrentItem(index);
        }
        // Called directly because staying on page 0 fires no page change, so the listener alone
        // would leave the counter unset.
        showIndex(viewPager.getCurrentItem());
    }

    private void showIndex(int position) {
        // Positions start at 0, so the second of five pictures shows "2/5".
        indexTv.setText((position + 1) + "/" + pictures.size());
    }
}

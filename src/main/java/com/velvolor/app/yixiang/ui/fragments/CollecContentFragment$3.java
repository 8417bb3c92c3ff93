/*
 * Adapter that fills each row_favorite row from one collected item: a cover image with disk
 * caching and a default placeholder, the title, a blank description, and the formatted creation
 * time. It attaches new click and long-press listeners to the row's left block on every bind, so a
 * reused row always acts on the item it currently shows.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.utils.AppUtil;

import java.util.List;

class CollecContentFragment$3 extends UniversalAdapter<FoodLegend> {
                final CollecContentFragment fragment;

                @Override
                public void showData(ViewHoder hoder, final FoodLegend legend, int i) {
                    ImageView ivCover = (ImageView) hoder.getView(R.id.ivCover);
                    LinearLayout vgLeft = (LinearLayout) hoder.getView(R.id.vgLeft);

                    ImageLoaderManager.loadAndDiskCache(fragment.getActivity(), legend.getCoverImgWebp(), R.drawable.color_img_default_favarite, ivCover);
                    hoder.setText(R.id.tvTitle, legend.getTitle());
                    // The description is set to empty so a reused row shows no leftover text.
                    hoder.setText(R.id.tvDesc, "");
                    hoder.setText(R.id.tvTime, AppUtil.getDateToStrings(legend.getCreateTime()));

                    vgLeft.setOnClickListener(new CollecContentFragment$3$1(this, legend));

                    vgLeft.setOnLongClickListener(new CollecContentFragment$3$2(this, legend));
                }

                CollecContentFragment$3(CollecContentFragment fragment, Context context, List<FoodLegend> legends, int layoutId) {
                    // The list passed in is the fragment's legends, so appends and removals there
                    // appear after notifyDataSetChanged.
                    super(context, legends, layoutId);
                    this.fragment = fragment;
                }}

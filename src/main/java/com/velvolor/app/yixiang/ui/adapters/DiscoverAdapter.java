/*
 * Shows the discovery feed as a list of cover images, one row per FoodLegend. Each bind recycles a
 * ButterKnife-bound row, loads the legend's WebP cover into it through ImageLoaderManager with a
 * drawable as fallback, and attaches a click handler. Tapping a cover opens ArticleWebActivity
 * with that legend, so the article shown matches the row tapped.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.ArticleWebActivity;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

//发现页列表
    public class DiscoverAdapter extends BaseAdapter {
        Context context;
        private List<FoodLegend> legends;

        public DiscoverAdapter(Context context, List<FoodLegend> legends) {
            this.context = context;
            this.legends = legends;
        }

        @Override
        public int getCount() {
            // Null and empty lists report zero rows, so no row is ever requested from a missing
            // list.
            return legends == null || legends.isEmpty() ? 0 : legends.size();
        }

        @Override
        public Object getItem(int i) {
            return legends.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            // A new row is inflated against the parent without attaching it; its holder is kept in
            // the tag for later reuse.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_discover, viewGroup, false);
                holder = new ViewHolder(view);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // Final so the click listener below can capture this row's legend.
            final FoodLegend legend = legends.get(i);
            //加载封面图
            ImageLoaderManager.loadAndDiskCache(context, legend.getWebpFilePathV1(), R.drawable.dianpu, holder.cover);

            // Set on each bind because the row is recycled; the captured legend ties the tap to
            // the item now shown, not an earlier one.
            holder.cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent;
                    intent = new Intent(context, ArticleWebActivity.class);
                    // Passing the legend as an extra requires FoodLegend to be Serializable or
                    // Parcelable.
                    intent.putExtra("foodLegend", legend);
                    context.startActivity(intent);
                }
            });

            return view;
        }


        //绑定资源文件
        static class ViewHolder {
            @BindView(R.id.cover)
            ImageView cover;

            /**
             * ButterKnife finds the cover view by id and assigns it to the annotated field.
             */
            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

/*
 * Shows goods categories in a RecyclerView. onCreateViewHolder inflates item_goods_category and
 * looks up the container, icon and name views once into a holder. onBindViewHolder then fills them
 * from the category at the bound position. Clicks on the container go through
 * GoodsCategoryAdapter$1, which reads context and categoryList, so those fields stay
 * package-visible.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.GoodsCategoryInfo;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;

import java.util.List;

public class GoodsCategoryAdapter extends RecyclerView.Adapter<GoodsCategoryAdapter$ViewHolder> {

    Context context;
    private LayoutInflater inflater;
    List<GoodsCategoryInfo> categoryList;
    public GoodsCategoryAdapter(Context context,List<GoodsCategoryInfo> categoryList) {
        this.context = context;
        this.categoryList = categoryList;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero items, so no position is bound and
        // onBindViewHolder never indexes a null list.
        return (categoryList == null|| categoryList.isEmpty()) ? 0 : categoryList.size();
    }

    @Override
    public void onBindViewHolder(GoodsCategoryAdapter$ViewHolder holder, int position) {
        // The icon loads from the category's refererUrl. The click listener is rebuilt on every
        // bind so it carries the position now shown in this holder.
        ImageLoaderManager.loadAndDiskCache(context,categoryList.get(position).getRefererUrl(),holder.icon);
        holder.title.setText(categoryList.get(position).getCatalogMappingName());
        holder.container.setOnClickListener(new GoodsCategoryAdapter$1(this, position));
    }

    @Override
    public GoodsCategoryAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the view the parent's layout params
        // while leaving the RecyclerView to add the view itself.
        View view = inflater.inflate(R.layout.item_goods_category, parent, false);
        GoodsCategoryAdapter$ViewHolder holder = new GoodsCategoryAdapter$ViewHolder(view);
        holder.container = (LinearLayout) view.findViewById(R.id.ly_layout);
        holder.icon = (ImageView) view.findViewById(R.id.goodscate_icon);
        holder.title = (TextView) view.findViewById(R.id.goodscate_name);
        return holder;
    }
}

/*
 * Feeds a list with three row layouts, chosen by each RecommendGoodsInfo's type: 0 is a text
 * banner, 1 a goods image and 2 a group cover with a horizontal product strip. On first use,
 * getView inflates the layout for the type and stores its holder as the view's tag. When a row is
 * recycled, getView reads the holder back from the tag and refills it from the item. The context
 * and list fields are package-visible so the click listeners GoodsAdapter$1 and GoodsAdapter$2 can
 * read them to start activities.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.GroupBobyEntity;
import com.velvolor.app.yixiang.bean.RecommendGoodsInfo;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;

import java.util.List;

/**
 * 商品
 */
public class GoodsAdapter extends BaseAdapter {

    Context context;

    List<RecommendGoodsInfo> goodsList;

    public GoodsAdapter(Context context,List<RecommendGoodsInfo> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem and getItemViewType still index the list
        // directly, so they rely on being called only for positions below getCount.
        return (goodsList!=null && !goodsList.isEmpty())?goodsList.size():0;
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The item's own type is the view type, so it must lie in 0..2 to match getViewTypeCount. The
     * list reuses a convertView only for a row of the same type.
     */
    @Override
    public int getItemViewType(int position) {
        return goodsList.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        // Three types, matching cases 0, 1 and 2 in getView.
        return 3;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder for this row's type is assigned. The other two stay null and are never
        // read for this row.
        GoodsAdapter$ViewHolder1 holder1 = null;
        GoodsAdapter$ViewHolder2 holder2 = null;
        GoodsAdapter$ViewHolder3 holder3 = null;
        int type = getItemViewType(position);
        // For a new row, the layout for its type is inflated and the holder is attached as the
        // tag, so a recycled view already has its bound fields.
        if (convertView==null){
            switch (type){
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_home_text,parent,false);
                    holder1 = new GoodsAdapter$ViewHolder1(convertView);
                    convertView.setTag(holder1);
                    break;
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_home_img,null);
                    holder2 = new GoodsAdapter$ViewHolder2(convertView);
                    convertView.setTag(holder2);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_home_recyclerview,null);
                    holder3 = new GoodsAdapter$ViewHolder3(convertView);
                    // The product strip scrolls sideways. The manager is set only when the row is
                    // inflated, and recycled rows keep it.
                    LinearLayoutManager manager = new LinearLayoutManager(context);
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    holder3.mRecyclerView.setLayoutManager(manager);
                    convertView.setTag(holder3);
                    break;
            }
        }else {
            // The list hands back a view created for the same type, so the tag can be cast to that
            // type's holder.
            switch (type){
                case 0:
                    holder1 = (GoodsAdapter$ViewHolder1) convertView.getTag();
                    break;
                case 1:
                    holder2 = (GoodsAdapter$ViewHolder2) convertView.getTag();
                    break;
                case 2:
                    holder3 = (GoodsAdapter$ViewHolder3) convertView.getTag();
                    break;
            }
        }


        switch (type){
            case 0:
                // A null name hides both views and the layout, which collapses the banner.
                // Otherwise they are made visible again, because this view may have been hidden
                // for an earlier item.
                if (goodsList.get(position).getName()!=null) {
                    holder1.goodsBanner.setText(goodsList.get(position).getName());
                    holder1.views.setVisibility(View.VISIBLE);
                    holder1.layout.setVisibility(View.VISIBLE);
                }else {
                    holder1.views.setVisibility(View.GONE);
                    holder1.layout.setVisibility(View.GONE);
                }
                break;
            case 1:
                // Loads the goods picture with icon_default as the placeholder. A new listener
                // that captures this position replaces any listener left from the view's previous
                // row.
                ImageLoaderManager.loadAndDiskCache(context,goodsList.get(position).getGoodlistEntity().getRefererUrl(),R.drawable.icon_default,holder2.goodsImage);
                holder2.goodsImage.setOnClickListener(new GoodsAdapter$1(this, position));

                // For example, isLast true sets the space to GONE and false sets it to VISIBLE, so
                // the gap is dropped after the last image in a run.
                if (goodsList.get(position).isLast()){
                    holder2.space.setVisibility(View.GONE);
                }else {
                    holder2.space.setVisibility(View.VISIBLE);
                }
                break;

            case 2:
                // Kept final because the cover's click listener captures it to open that group.
                final GroupBobyEntity groupBobyEntity = goodsList.get(position).getGroupListEntity().getGroupBoby();
                ImageLoaderManager.loadAndDiskCache(context,groupBobyEntity.getGroupPicWebp(),R.drawable.icon_default,holder3.cover);

                holder3.cover.setOnClickListener(new GoodsAdapter$2(this, groupBobyEntity));
                // A null or empty product list hides the strip. Otherwise a new GoodsHotAdapter is
                // set on every bind and given the products plus the group's id, picture and name.
                if (goodsList.get(position).getGroupListEntity().getProductBobyList()==null || goodsList.get(position).getGroupListEntity().getProductBobyList().isEmpty()){
                    holder3.mRecyclerView.setVisibility(View.GONE);
                }else {
                    holder3.mRecyclerView.setVisibility(View.VISIBLE);
                    holder3.mRecyclerView.setAdapter(new GoodsHotAdapter(context,goodsList.get(position).getGroupListEntity().getProductBobyList(),groupBobyEntity.getId(),groupBobyEntity.getGroupPicWebp(),groupBobyEntity.getGroupName()));
                }
                break;

            default:
                break;
        }


        return convertView;
    }
}

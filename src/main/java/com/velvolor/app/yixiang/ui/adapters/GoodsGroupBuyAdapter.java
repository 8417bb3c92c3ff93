/*
 * Fills RecyclerView rows from item_product_by_group_buy with group-purchase entries, showing the
 * picture, name, group size, purchase price against a struck-through regular price, and either a
 * discount or a start time. onCreateViewHolder inflates a row and looks up its child views once
 * into the ViewHolder, and onBindViewHolder fills those views for one position and attaches the
 * click listeners. Tapping the picture or the row opens GoodsDetailGroupBuyingActivity with id and
 * productId when the entry's isStart() is true, otherwise GoodsDetailActivity with only productId.
 * The bottom layout opens GroupPurchaseActivity. The list given to the constructor is stored as
 * given and read again on every bind and every click.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.GroupPurchaseListBean;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailGroupBuyingActivity;
import com.velvolor.app.yixiang.ui.activities.GroupPurchaseActivity;
import com.velvolor.app.yixiang.utils.AppUtil;

import java.util.List;

public class GoodsGroupBuyAdapter extends RecyclerView.Adapter<GoodsGroupBuyAdapter.ViewHolder> {

    Context context;
    List<GroupPurchaseListBean> groupPurchases;
    private LayoutInflater inflater;

    public GoodsGroupBuyAdapter(Context context, List<GroupPurchaseListBean> groupPurchases) {
        this.context = context;
        this.groupPurchases = groupPurchases;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports 0 rows, so the RecyclerView asks for no binds and
        // onBindViewHolder needs no null check of its own.
        return groupPurchases != null && !groupPurchases.isEmpty() ? groupPurchases.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        // The "more" entry is only shown on the last item of a full list of 8
        if (8 == groupPurchases.size()) {
            // Worked case: with 8 entries only position 7 shows the bottom layout; with 7 or 9
            // entries the outer test fails and every row hides it.
            if (i == groupPurchases.size() - 1) {
                holder.bottomLayout.setVisibility(View.VISIBLE);
            } else {
                holder.bottomLayout.setVisibility(View.GONE);
            }
        } else {
            // Visibility is set on every path because holders are recycled, and a holder may still
            // be VISIBLE from the last row it showed.
            holder.bottomLayout.setVisibility(View.GONE);
        }

        ImageLoaderManager.loadAndDiskCache(context, groupPurchases.get(i).getProductPicWebp(), R.mipmap.logo_default_1, holder.productImage);
        holder.productNameText.setText(groupPurchases.get(i).getProductName());
        holder.groupCountText.setText(groupPurchases.get(i).getPurchasePeopleNumber() + "人团");
        holder.purchasePriceText.setText("￥" + AppUtil.numFrormat(groupPurchases.get(i).getPurchasePrice()));
        holder.productPriceText.setText("￥" + AppUtil.numFrormat(groupPurchases.get(i).getProductPrice()));
        // Paint.setFlags replaces the paint's whole flag set with only strike-through and
        // anti-aliasing. It is applied again on every bind, so each recycled row keeps the regular
        // price struck through.
        holder.productPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // The listener is replaced on each bind and captures the bound position i. The entry is
        // read from the list again when the tap happens, so isStart() is checked at click time,
        // not at bind time.
        holder.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupPurchases.get(i).isStart()) {
                    Intent intent = new Intent(context, GoodsDetailGroupBuyingActivity.class);
                    intent.putExtra("id", groupPurchases.get(i).getId());
                    intent.putExtra("productId", groupPurchases.get(i).getProductId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("productId", groupPurchases.get(i).getProductId());
                    context.startActivity(intent);
                }
            }
        });

        // This uses the same routing as the picture tap, so a tap anywhere on the product row
        // leads to the same screen as a tap on its picture.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupPurchases.get(i).isStart()) {
                    Intent intent = new Intent(context, GoodsDetailGroupBuyingActivity.class);
                    intent.putExtra("id", groupPurchases.get(i).getId());
                    intent.putExtra("productId", groupPurchases.get(i).getProductId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("productId", groupPurchases.get(i).getProductId());
                    context.startActivity(intent);
                }
            }
        });

        // The listener is attached on every row, but it can only fire where the layout is visible;
        // the intent carries no extras.
        holder.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GroupPurchaseActivity.class);
                context.startActivity(intent);
            }
        });

        // Each branch sets both views' visibility so a reused holder never shows a discount and a
        // start time together. An entry that has started gets its discount rate and one action
        // text; one that has not gets its start time and the other action text.
        if (groupPurchases.get(i).isStart()) {
            holder.discountText.setVisibility(View.VISIBLE);
            holder.startTimeText.setVisibility(View.GONE);
            holder.discountText.setText(groupPurchases.get(i).getDiscountRate() + "折");
            holder.actionText.setText("去开团");
        } else {
            holder.discountText.setVisibility(View.GONE);
            holder.startTimeText.setVisibility(View.VISIBLE);
            holder.startTimeText.setText("将于 " + groupPurchases.get(i).getStartTime() + " 开售");
            holder.actionText.setText("查看详情");
        }
    }

    @Override
    public GoodsGroupBuyAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves adding the row to the parent to the RecyclerView
        // itself.
        View view = inflater.inflate(R.layout.item_product_by_group_buy, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Each child view is found once per holder here. onBindViewHolder only uses these cached
        // references, so every id must exist in item_product_by_group_buy.
        viewHolder.productImage = (ImageView) view.findViewById(R.id.iv_product_image);
        viewHolder.itemLayout = (LinearLayout) view.findViewById(R.id.ll_product_layout);
        viewHolder.productNameText = (TextView) view.findViewById(R.id.tv_product_name);
        viewHolder.groupCountText = (TextView) view.findViewById(R.id.tv_group_people_count);
        viewHolder.purchasePriceText = (TextView) view.findViewById(R.id.tv_purchase_price);
        viewHolder.productPriceText = (TextView) view.findViewById(R.id.tv_product_price);
        viewHolder.bottomLayout = (RelativeLayout) view.findViewById(R.id.rl_bottom_layout);
        viewHolder.discountText = (TextView) view.findViewById(R.id.tv_discount);
        viewHolder.startTimeText = (TextView) view.findViewById(R.id.tv_start_time);
        viewHolder.actionText = (TextView) view.findViewById(R.id.tv_actionText);
        return viewHolder;
    }

    /**
     * The holder's fields are filled by onCreateViewHolder, not by the constructor, so a holder
     * built any other way has all of them null.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        LinearLayout itemLayout;
        TextView productNameText;
        TextView groupCountText;
        TextView purchasePriceText;
        TextView productPriceText;
        RelativeLayout bottomLayout;
        TextView discountText;
        TextView startTimeText;
        TextView actionText;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

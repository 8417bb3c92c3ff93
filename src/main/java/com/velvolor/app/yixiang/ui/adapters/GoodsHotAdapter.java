/*
 * Shows a group's products as RecyclerView rows from item_product_by_group, each with a picture, a
 * name and a ￥ price from getMinPriceAmt(). Tapping a picture opens GoodsDetailActivity for that
 * product. The last row also shows a "more" layout that opens ProductByGroupActivity with the
 * groupId, title and image given to the constructor. The adapter only stores these three values
 * and passes them on.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ProductBody;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.activities.ProductByGroupActivity;
import com.velvolor.app.yixiang.utils.AppUtil;

import java.util.List;

public class GoodsHotAdapter extends RecyclerView.Adapter<GoodsHotAdapter.ViewHolder> {

    Context context;
    List<ProductBody> products;
    private LayoutInflater inflater;
    int groupId;
    String title, image;

    public GoodsHotAdapter(Context context, List<ProductBody> products, int groupId, String image, String title) {
        this.context = context;
        this.products = products;
        this.groupId = groupId;
        this.image = image;
        this.title = title;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so no bind happens at all.
        return products != null && !products.isEmpty() ? products.size() : 0;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        // This calls the loader overload that takes no default image resource.
        ImageLoaderManager.loadAndDiskCache(context, products.get(i).getProductPicWebp(), holder.productImage);
        holder.productNameText.setText(products.get(i).getProductName());
        holder.priceText.setText("￥" + AppUtil.numFrormat(products.get(i).getMinPriceAmt()));

        // Only the picture opens the detail screen. The listener captures i and reads the product
        // from the list when it is tapped.
        holder.productImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("productId", products.get(i).getProductId());
                context.startActivity(intent);
            }
        });

        // Worked case: with 5 products only position 4 shows the more layout and gets its
        // listener, while positions 0 to 3 hide it. With a single product, its only row shows the
        // layout.
        if (i == products.size() - 1) {
            holder.moreLayout.setVisibility(View.VISIBLE);
            holder.moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductByGroupActivity.class);
                    intent.putExtra("groupId", groupId);
                    intent.putExtra("title", title);
                    intent.putExtra("image", image);
                    context.startActivity(intent);
                }
            });
        } else {
            // Hiding is enough here. A listener left over from an earlier bind as the last row
            // cannot fire while the layout is GONE.
            holder.moreLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public GoodsHotAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Child views are looked up once per holder and kept in its fields for every later bind.
        View view = inflater.inflate(R.layout.item_product_by_group, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        viewHolder.productImage = (ImageView) view.findViewById(R.id.iv_product_image);
        viewHolder.moreLayout = (LinearLayout) view.findViewById(R.id.ll_more_layout);
        viewHolder.productNameText = (TextView) view.findViewById(R.id.tv_product_name);
        viewHolder.priceText = (TextView) view.findViewById(R.id.tv_price);
        return viewHolder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        LinearLayout moreLayout;
        TextView productNameText;
        TextView priceText;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}

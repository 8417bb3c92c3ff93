/*
 * Shows a goods list two per row in a list view: row n shows item 2n on the left and item 2n+1 on
 * the right, and hides the right half when no such item exists. Each half shows the name, a
 * formatted minimum price and an image. Tapping a half opens GoodsDetailActivity with that item's
 * id as the productId extra. Rows reuse convertView, with the ViewHolder stored as its tag and its
 * fields bound by ButterKnife.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.SimpleGoods;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ListGoodsAdapter extends BaseAdapter {

    Context context;
    /**
     * The constructor replaces this list with its argument, which may be null; getCount treats
     * null as empty, so no rows are asked for.
     */
    private List<SimpleGoods> goodsList = new ArrayList<>();

    public ListGoodsAdapter(Context context, List<SimpleGoods> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @Override
    public int getCount() {
        if (goodsList == null || goodsList.isEmpty()) {
            return 0;
        }
        // The row count is the item count halved and rounded up: 4 items give 2 rows, while 5
        // items give 3, the last with only a left half.
        if (goodsList.size() % 2 == 0) {
            return goodsList.size() / 2;
        }
        return (goodsList.size() / 2) + 1;
    }

    @Override
    public Object getItem(int position) {
        // A row holds two goods, so no single item or id is exposed per position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                    .inflate(R.layout.list_goods_adapter_item, null);
            // The holder is built once per inflated view and kept in its tag, so recycled rows
            // skip the id lookups.
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //左边数据
        final SimpleGoods leftGoods = goodsList.get(position * 2);
        // The left item at index 2*position always exists because getCount rounds up; for position
        // 2 that is index 4.
        holder.leftGoodsName.setText(leftGoods.getName());
        // The price shows a yuan sign followed by the minimum price formatted by
        // AppUtil.numFrormat.
        holder.leftGoodsPrcice.setText("￥" + AppUtil.numFrormat(Double.valueOf(leftGoods.getMinPrice())));
        ImageLoaderManager.loadAndDiskCache(context, leftGoods.getWebpPicFirst(), R.drawable.qf_list_loading, holder.leftGoodsImage);

        // A fresh listener is set on every bind, so a recycled row opens the goods it now shows
        // and not the goods it showed before.
        holder.leftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转钱商品详情页
                Intent intent = new Intent(context, GoodsDetailActivity.class);
                intent.putExtra("productId", leftGoods.getId());
                context.startActivity(intent);
            }
        });
        // The right item exists only when 2*position+1 is in range: with 5 items, row 2 asks for
        // index 5 and takes the else branch.
        if ((position * 2 + 1) < goodsList.size()) {
            final SimpleGoods rightGoods = goodsList.get(position * 2 + 1);
            //右边数据
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.rightGoodsName.setText(rightGoods.getName());
            holder.rightGoodsPrcice.setText("￥" + AppUtil.numFrormat(Double.valueOf(rightGoods.getMinPrice())));
            ImageLoaderManager.loadAndDiskCache(context, rightGoods.getWebpPicFirst(), R.drawable.qf_list_loading, holder.rightGoodsImage);

            holder.rightLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyLog.d("===xxxxxxxxxxxxxx=====" + rightGoods.getId());
                    //跳转钱商品详情页
                    Intent intent = new Intent(context, GoodsDetailActivity.class);
                    intent.putExtra("productId", rightGoods.getId());
                    context.startActivity(intent);
                }
            });
        } else {
            // Both the VISIBLE and INVISIBLE settings are needed because a recycled row may still
            // carry the other state; INVISIBLE, unlike GONE, keeps the right half's layout space.
            holder.rightLayout.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Fields are package-visible because the ViewBinder assigns them directly; the constructor
     * binds all eight in one call.
     */
    static class ViewHolder {
        @BindView(R.id.goods_left_layout)
        LinearLayout leftLayout;

        @BindView(R.id.left_goods_image)
        ImageView leftGoodsImage;

        @BindView(R.id.left_goods_name)
        TextView leftGoodsName;

        @BindView(R.id.left_goods_price)
        TextView leftGoodsPrcice;

        @BindView(R.id.goods_right_layout)
        LinearLayout rightLayout;

        @BindView(R.id.right_goods_image)
        ImageView rightGoodsImage;

        @BindView(R.id.right_goods_name)
        TextView rightGoodsName;

        @BindView(R.id.right_goods_price)
        TextView rightGoodsPrcice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

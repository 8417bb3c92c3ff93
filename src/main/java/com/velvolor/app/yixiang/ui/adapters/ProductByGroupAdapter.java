/*
 * Shows a product list two per row: row n takes products 2n and 2n+1, and the right half is hidden
 * when the list has an odd length. Each row view is inflated once, tagged with its holder and
 * reused. Binding fills the name, price and image, then sets click listeners that open the product
 * detail screen.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ProductByGroupBean;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单详情列表adapter
 *
 */
public class ProductByGroupAdapter extends BaseAdapter {
    /**
     * Package-private so the click listener classes can start activities with it.
     */
    Context context;
    private List<ProductByGroupBean> beans = new ArrayList<>();

    public ProductByGroupAdapter(Context context, List<ProductByGroupBean> newBeans) {
        this.context = context;
        beans = newBeans;
    }

    @Override
    public int getCount() {
        if (beans == null || beans.isEmpty()) {
            return 0;
        }
        // The row count is half the product count, rounded up: 6 products give 3 rows, and 7 give
        // 7/2 + 1 = 4.
        if (beans.size() % 2 == 0) {
            return beans.size() / 2;
        } else {
            return beans.size() / 2 + 1;
        }
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View converView, ViewGroup parent) {
        ProductByGroupAdapter$ViewHolder holder;
        if (converView == null) {
            converView = LayoutInflater.from(context).inflate(R.layout.list_goods_adapter_item, null);
            holder = new ProductByGroupAdapter$ViewHolder(converView);
            converView.setTag(holder);
        } else {
            holder = (ProductByGroupAdapter$ViewHolder) converView.getTag();
        }
        //设置左边布局的数据
        ProductByGroupBean bean = beans.get(position * 2);
        holder.leftGoodsName.setText(bean.getName());
        holder.leftGoodsPrcice.setText("\uffe5" + AppUtil.numFrormat(Float.valueOf(bean.getMinPrice())));
        ImageLoaderManager.loadAndDiskCache(context, bean.getWebpPicFirst(), R.drawable.qf_list_loading, holder.leftGoodsImage);
        holder.leftLayout.setOnClickListener(new ProductByGroupAdapter$1(this, bean));
        // Only the last row of an odd-sized list fails this test: with 7 products, row 3 gives
        // index 7, which is past the end.
        if (position * 2 + 1 < beans.size()) {
            //右边布局数据
            ProductByGroupBean rightBean = beans.get(position * 2 + 1);
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.rightGoodsName.setText(rightBean.getName());
            holder.rightGoodsPrcice.setText("\uffe5" + AppUtil.numFrormat(Float.valueOf(rightBean.getMinPrice())));
            ImageLoaderManager.loadAndDiskCache(context, rightBean.getWebpPicFirst(), R.drawable.qf_list_loading, holder.rightGoodsImage);
            holder.rightLayout.setOnClickListener(new ProductByGroupAdapter$2(this, rightBean));
        } else {
            // The right cell is hidden, not cleared, so a reused row keeps its earlier right-hand
            // text, image and listener out of sight.
            holder.rightLayout.setVisibility(View.INVISIBLE);
        }
        return converView;
    }
}

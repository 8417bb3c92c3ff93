/*
 * RecyclerView holder for a category tile. The constructor leaves container, title and icon null;
 * GoodsCategoryAdapter.onCreateViewHolder fills them.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GoodsCategoryAdapter$ViewHolder extends RecyclerView.ViewHolder {

    LinearLayout container;
    TextView title;
    ImageView icon;

    public  GoodsCategoryAdapter$ViewHolder(View view) {
        super(view);
    }
}

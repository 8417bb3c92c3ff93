/*
 * Holds the views of one coupon row for DiscountAdapter. ButterKnife.bind in the constructor fills
 * every annotated field, so the four views are set as soon as the holder exists, and getView can
 * use them directly.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.view.View;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;

import butterknife.BindView;
import butterknife.ButterKnife;

class DiscountAdapterViewHolder {
    final DiscountAdapter adapter;

    DiscountAdapterViewHolder(final DiscountAdapter adapter,
                              View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);

    }
    @BindView(R.id.price)
    TextView price;

    @BindView(R.id.des)
    TextView des;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.button)
    TextView button;
}

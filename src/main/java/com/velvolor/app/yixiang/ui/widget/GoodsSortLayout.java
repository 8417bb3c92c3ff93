/*
 * Provides a sort bar with three tabs: overall, sales and price. It reports the chosen sort field
 * and direction to a listener. onFinishInflate binds the child views, attaches click handling and
 * selects the overall tab. A tap highlights the chosen tab's label and divider and then calls the
 * listener. The price tab flips between descending and ascending on each tap.
 */
package com.velvolor.app.yixiang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class GoodsSortLayout extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.zonghe)
    LinearLayout zonghe;
    @BindView(R.id.zonghe_tv)
    TextView zongheTv;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.xiaoliang)
    LinearLayout xiaoliang;
    @BindView(R.id.xiaoliang_tv)
    TextView xiaoliangTv;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.price)
    LinearLayout price;
    @BindView(R.id.price_tv)
    TextView priceTv;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.price_drown)
    ImageView priceDrown;
    @BindView(R.id.price_up)
    ImageView priceUp;

    public GoodsSortLayout(Context context) {
        super(context);
    }

    public GoodsSortLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GoodsSortLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must be set before any tab is tapped, because onClick calls it without a null check.
     */
    private GoodsSortLayout.SortSelectListener listener;
    /**
     * The direction the next price tap will report. Switching to another tab leaves it as it is,
     * so returning to price continues the alternation.
     */
    private String sortOrder = "DESC";

    //0:综合，1：销量，2：价格
    private void selectTab(int type) {
        // Exactly one divider is visible and one label selected; any type other than 0, 1 or 2
        // changes nothing.
        switch (type) {
            case 0:
                line1.setVisibility(VISIBLE);
                zongheTv.setSelected(true);
                line2.setVisibility(INVISIBLE);
                xiaoliangTv.setSelected(false);

                line3.setVisibility(INVISIBLE);
                priceTv.setSelected(false);
                break;
            case 1:
                line1.setVisibility(INVISIBLE);
                zongheTv.setSelected(false);
                line2.setVisibility(VISIBLE);
                xiaoliangTv.setSelected(true);

                line3.setVisibility(INVISIBLE);
                priceTv.setSelected(false);
                break;
            case 2:
                line1.setVisibility(INVISIBLE);
                zongheTv.setSelected(false);
                line2.setVisibility(INVISIBLE);
                xiaoliangTv.setSelected(false);

                line3.setVisibility(VISIBLE);
                priceTv.setSelected(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.zonghe:
                selectTab(0);
                // The price arrows are cleared whenever a non-price tab is chosen.
                priceDrown.setSelected(false);
                priceUp.setSelected(false);
                // Empty field and order mean overall sorting.
                listener.sortSelectListener("", "");
                break;
            case R.id.xiaoliang:
                selectTab(1);
                priceDrown.setSelected(false);
                priceUp.setSelected(false);
                // Sales sorting passes an empty order, leaving the direction to the receiver.
                listener.sortSelectListener("saleCount", "");
                break;
            case R.id.price:
                selectTab(2);
                // Cycle: the first tap reports DESC with the down arrow lit, the second ASC with
                // the up arrow lit, the third DESC again.
                if (sortOrder.equals("DESC")) {
                    priceDrown.setSelected(true);
                    priceUp.setSelected(false);
                    listener.sortSelectListener("price", "DESC");
                    sortOrder = "ASC";
                } else if (sortOrder.equals("ASC")) {
                    priceDrown.setSelected(false);
                    priceUp.setSelected(true);
                    sortOrder = "DESC";
                    listener.sortSelectListener("price", "ASC");
                }
                break;
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before the listener calls below, which use the bound fields.
        ButterKnife.bind(this);
        zonghe.setOnClickListener(this);
        xiaoliang.setOnClickListener(this);
        price.setOnClickListener(this);
        // Starts on the overall tab without calling the listener.
        selectTab(0);
    }

    public void setSortSelectListener(GoodsSortLayout.SortSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the sort field name and order string sent by onClick.
     */
    public interface SortSelectListener {
        void sortSelectListener(String field, String order);
    }
}

/*
 * Feeds a ListView that mixes four row kinds for order confirmation, chosen by each
 * ConfromListInfo's getType. Type 0 is a store with its nested goods lines, 1 a single cart item,
 * 2 the coupon row, and 3 a PuzzlePlayLinearLayout. getView inflates a layout and tags it with a
 * matching ViewHolder on first use, or reads the tag back from a recycled view, and then fills it
 * by type. Clicks on the coupon row are passed with that row's coupon list to the optional
 * UseCoupon callback set through setUseCoupon.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.View.PuzzlePlayLinearLayout;
import com.velvolor.app.yixiang.bean.ConfromListInfo;
import com.velvolor.app.yixiang.bean.DiscountBean;
import com.velvolor.app.yixiang.bean.InfoListEntity;
import com.velvolor.app.yixiang.bean.OrderDetailVoEntity;
import com.velvolor.app.yixiang.bean.ShopCarCell;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.utils.AppUtil;

import java.util.List;

public class ConfirmOrderAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored as given, not copied. The caller's list is the data source for every count, type and
     * bind.
     */
    private List<ConfromListInfo> items;
    /**
     * May stay null. It is read at click time, so it can be set after rows are bound.
     */
    UseCoupon useCoupon;

    public ConfirmOrderAdapter(Context context, List<ConfromListInfo> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null or empty list gives zero rows, so no other method is called with a position.
        return (items != null && !items.isEmpty()) ? items.size() : 0;
    }

    @Override
    public ConfromListInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // getItemViewType has to return a value from 0 to 3 for the list's view recycling. That is
        // also the range the switches in getView handle.
        return 4;
    }

    @Override
    public int getItemViewType(int positioin) {
        return items.get(positioin).getType();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The type selects both the layout to inflate and the holder to use, and the binding step
        // below depends on the holder chosen here.
        int type = getItemViewType(position);
        ViewHolder2 viewHolder2 = null;
        ViewHolder3 viewHolder3 = null;
        ViewHolder1 viewHolder1 = null;
        ViewHolder4 viewHolder4 = null;
        // Type 0 inflates against parent without attaching, so its root layout params are resolved
        // for the list. The other types inflate with no parent.
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.confirm_order_adapter_shop, parent, false);
                    viewHolder1 = new ViewHolder1(convertView);
                    convertView.setTag(viewHolder1);
                    break;
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.confirm_order_adapter_disabled, null);
                    viewHolder2 = new ViewHolder2(convertView);
                    convertView.setTag(viewHolder2);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.confirm_order_adapter_coupon, null);
                    viewHolder3 = new ViewHolder3(convertView);
                    convertView.setTag(viewHolder3);
                    break;
                case 3:
                    convertView = LayoutInflater.from(context).inflate(R.layout.confirm_order_adapter_group, null);
                    viewHolder4 = new ViewHolder4(convertView);
                    convertView.setTag(viewHolder4);
                    break;

            }
        } else {
            // The recycler returns only views created for the same type, so the tag can be cast to
            // that type's holder.
            switch (type) {
                case 0:
                    viewHolder1 = (ViewHolder1) convertView.getTag();
                    break;
                case 1:
                    viewHolder2 = (ViewHolder2) convertView.getTag();
                    break;
                case 2:
                    viewHolder3 = (ViewHolder3) convertView.getTag();
                    break;
                case 3:
                    viewHolder4 = (ViewHolder4) convertView.getTag();
            }

        }


        switch (type) {
            case 0:
                // Only the first row shows topSpcace. The else branch matters because a recycled
                // view may still have it visible from an earlier position.
                if (position == 0) {
                    viewHolder1.topSpcace.setVisibility(View.VISIBLE);
                } else {
                    viewHolder1.topSpcace.setVisibility(View.GONE);
                }
                // The store entity supplies the header texts and the list of goods drawn inside
                // ceilLayout.
                final InfoListEntity infoListEntity = items.get(position).getInfoListEntity();
                viewHolder1.storeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                viewHolder1.storeName.setText(infoListEntity.getShopName());
                viewHolder1.yunfei.setText("￥" + AppUtil.numFrormat(infoListEntity.getTotalFreight()));
                viewHolder1.totalPrice.setText("￥" + AppUtil.numFrormat(infoListEntity.getTotalPayment()));
                // The goods lines are built fresh on every bind. Without this clear, a recycled
                // store row would keep the lines of earlier stores and add new ones under them.
                viewHolder1.ceilLayout.removeAllViews();
                // A null or empty goods list leaves the store row with its header only.
                if (infoListEntity.getOrderValidationDetailVoList() != null && !infoListEntity.getOrderValidationDetailVoList().isEmpty()) {
                    int size = infoListEntity.getOrderValidationDetailVoList().size();
                    for (int i = 0; i < size; i++) {
                        //设置每个商品的子项
                        View ceilView = LayoutInflater.from(context).inflate(R.layout.confirm_order_adapter_goods, null);
                        ImageView ceilImg;//商品图片
                        TextView ceilName;//商品名字
                        TextView ceilFPrice, ceilPrice;//优惠价格,商品价格
                        TextView ceilFlavor, ceilNum;//商品口味,商品数量
                        ceilImg = (ImageView) ceilView.findViewById(R.id.goods_image);
                        ceilName = (TextView) ceilView.findViewById(R.id.goods_name);
                        ceilFPrice = (TextView) ceilView.findViewById(R.id.favourablePrice);
                        ceilPrice = (TextView) ceilView.findViewById(R.id.price);
                        ceilFlavor = (TextView) ceilView.findViewById(R.id.goods_flavor);
                        ceilNum = (TextView) ceilView.findViewById(R.id.goods_num);
                        viewHolder1.ceilLayout.addView(ceilView);
                        final OrderDetailVoEntity orderDetailVoEntity = infoListEntity.getOrderValidationDetailVoList().get(i);
                        ceilName.setText(orderDetailVoEntity.getProductName());

                        // There are three outcomes. For a group purchase with a favourable price,
                        // only that price is shown. For any other promotion, the favourable price
                        // appears next to the struck-through original; for example, favourable 8
                        // and price 10 show ￥ plus 8 and a crossed ￥ plus 10. With no favourable
                        // price, only the regular price is shown.
                        if (orderDetailVoEntity.getFavourablePrice() > 0) { //优惠价  折扣价
                            if ("GROUPPURCHASE".equals(items.get(position).getPromotionType())) {
                                ceilFPrice.setText("￥" + AppUtil.numFrormat(orderDetailVoEntity.getFavourablePrice()));
                                ceilPrice.setVisibility(View.GONE);
                            } else {
                                ceilFPrice.setText("￥" + AppUtil.numFrormat(orderDetailVoEntity.getFavourablePrice()));
                                ceilPrice.setText("￥" + AppUtil.numFrormat(orderDetailVoEntity.getPrice()));
                                // setFlags replaces the paint's flags, so anti-aliasing is set
                                // again together with the strike-through.
                                ceilPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                                ceilPrice.setVisibility(View.VISIBLE);
                            }
                        } else {                                     //原价没有优惠
                            ceilFPrice.setText("￥" + AppUtil.numFrormat(orderDetailVoEntity.getPrice()));
                            ceilPrice.setVisibility(View.GONE);
                        }
                        // The count is shown with an x prefix, so a count of 3 reads x3.
                        ceilNum.setText("x" + orderDetailVoEntity.getCount());
                        // A null flavor or packing value is concatenated as the text null.
                        ceilFlavor.setText("口味:" + orderDetailVoEntity.getFlavor() + " 包装:" + orderDetailVoEntity.getPacking());

                        String realImg = orderDetailVoEntity.getWebpPicFirst();
                        ImageLoaderManager.loadAndDiskCache(context, realImg, R.drawable.qf_list_loading, ceilImg);

                        ceilView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                    }
                }
                break;
            case 1:
                // Type 1 reads from a ShopCarCell and overwrites every text and the image on each
                // bind, so a recycled view shows no stale values.
                final ShopCarCell shopCarCell = items.get(position).getShopCarCell();
                viewHolder2.goodsName.setText(shopCarCell.getProductName());
                viewHolder2.goodsPrice.setText("￥" + AppUtil.numFrormat(shopCarCell.getPrice()));
                viewHolder2.goodsNum.setText("x" + shopCarCell.getNumber());
                viewHolder2.goodsFlavor.setText(shopCarCell.getFlavor());
                String img = shopCarCell.getWebpPicFirst();
                ImageLoaderManager.loadAndDiskCache(context, img, R.drawable.qf_list_loading, viewHolder2.goodsImage);
                viewHolder2.goodsLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                break;
            case 2:
                // Declared final so the click listener below can capture this row's list. It also
                // decides the row's state: empty list, amount applied, or coupons available.
                final List<DiscountBean> userCouponVoList = items.get(position).getUserCouponVoList();
                // With no coupons, both texts use the first color pair and a no-coupon message is
                // shown.
                if (userCouponVoList.isEmpty()) {
                    viewHolder3.coupons.setTextColor(Color.parseColor("#999999"));
                    viewHolder3.receiveCoupon.setTextColor(Color.parseColor("#999999"));
                    viewHolder3.receiveCoupon.setText("暂无优惠券");
                    // Replacing the listener means a recycled row cannot keep a forwarding
                    // listener from an earlier bind. The break below skips the forwarding
                    // listener.
                    viewHolder3.confirmAddRayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    break;
                } else if (items.get(position).getMoney() != -1) {
                    viewHolder3.coupons.setTextColor(Color.parseColor("#333333"));
                    viewHolder3.receiveCoupon.setTextColor(Color.parseColor("#0c9150"));
                    viewHolder3.receiveCoupon.setText("-￥" + AppUtil.numFrormat(items.get(position).getMoney()));
                } else {
                    viewHolder3.coupons.setTextColor(Color.parseColor("#333333"));
                    viewHolder3.receiveCoupon.setTextColor(Color.parseColor("#0c9150"));
                    viewHolder3.receiveCoupon.setText("可使用优惠券");
                }

                // Reached only when the list is non-empty. The click passes that list to the
                // callback, and does nothing if no callback has been set.
                viewHolder3.confirmAddRayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (useCoupon != null) {
                            useCoupon.isUseCoupon(userCouponVoList);
                        }
                    }
                });
                break;
            case 3:
                // Called with the constant 1 on every bind, whatever the item holds.
                viewHolder4.puzzlePlayLinearLayout.setData(1);
                break;
            default:
                break;

        }

        return convertView;
    }

    /**
     * Can be called at any time, and passing null stops coupon clicks from being forwarded.
     */
    public void setUseCoupon(UseCoupon useCoupon) {
        this.useCoupon = useCoupon;
    }

    /**
     * Receives the coupon list of the clicked coupon row, and is called only when that list is
     * non-empty.
     */
    public interface UseCoupon {
        public void isUseCoupon(List<DiscountBean> userCouponVoList);
    }

    /**
     * The fields are filled through ButterKnife from the ids in the annotations. Each id has to
     * exist in confirm_order_adapter_shop, or binding fails when the holder is created.
     */
    static class ViewHolder1 {
        @BindView(R.id.store_name)
        TextView storeName;
        @BindView(R.id.ceil_layout)
        LinearLayout ceilLayout;
        @BindView(R.id.yunfei)
        TextView yunfei;
        @BindView(R.id.total_price)
        TextView totalPrice;
        @BindView(R.id.space_1)
        View topSpcace;
        @BindView(R.id.store_layout)
        LinearLayout storeLayout;

        /**
         * Binding runs once, right after inflation, and the holder then lives in the view's tag
         * for every later reuse.
         */
        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The ids must match confirm_order_adapter_disabled. Note that goodsPrice is read from
     * R.id.price.
     */
    static class ViewHolder2 {
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.price)
        TextView goodsPrice;
        @BindView(R.id.goods_flavor)
        TextView goodsFlavor;
        @BindView(R.id.goods_num)
        TextView goodsNum;
        @BindView(R.id.goods_layout)
        LinearLayout goodsLayout;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The ids must match confirm_order_adapter_coupon. confirmAddRayout is the clickable area and
     * the two TextViews carry the coupon state.
     */
    static class ViewHolder3 {
        @BindView(R.id.confirm_addRayout)
        RelativeLayout confirmAddRayout;
        @BindView(R.id.click_receive_coupon)
        TextView receiveCoupon;
        @BindView(R.id.coupons)
        TextView coupons;

        ViewHolder3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The only view of the group row, R.id.spell_puzzle, is bound as the app's
     * PuzzlePlayLinearLayout.
     */
    static class ViewHolder4 {
        @BindView(R.id.spell_puzzle)
        PuzzlePlayLinearLayout puzzlePlayLinearLayout;

        ViewHolder4(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows one flash-sale item taken from the fragment arguments. onCreate reads the QueryFlashBean
 * stored under the key state. onCreateView inflates and binds the layout once. bindViews fills in
 * the logo, sale name, countdown, product name, a styled price line and the product image, then
 * makes the whole item open the detail screen.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.QueryFlashBean;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.widget.CountDownTimerLayout;
import com.velvolor.app.yixiang.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class FlashsaleFragment extends BaseFragment {


    @BindView(R.id.saleText)
    TextView saleText;

    @BindView(R.id.commodityName)
    TextView commodityName;

    @BindView(R.id.commodityPrice)
    TextView commodityPrice;

    @BindView(R.id.test)
    ImageView imageview;

    @BindView(R.id.logoimage)
    ImageView logoimage;

    @BindView(R.id.timer_layout)
    CountDownTimerLayout countDownTimerLayout;

    @BindView(R.id.flash_layout)
    LinearLayout linearLayout;

    /**
     * This is set in onCreate, before any view exists. bindViews and the click listener both read
     * it.
     */
    QueryFlashBean flashBean;

    private View rootView;

    private List<Integer> countdownTimes = new ArrayList<>();

    private void bindViews() {

        ImageLoaderManager.loadAndDiskCache(getActivity(),flashBean.getLogoPicWebp(), R.mipmap.default_image,logoimage);
        saleText.setText(flashBean.getName());
        // setData below reads the first three entries, so AppUtil.time must return at least three
        // values for the remaining time.
        countdownTimes = AppUtil.time(flashBean.getSurplusTime());
            if (countDownTimerLayout != null) {
            countDownTimerLayout.setData(countdownTimes.get(0), countdownTimes.get(1), countdownTimes.get(2));


        }
        commodityName.setText(flashBean.getProductName());
        // 设置部分文字颜色

        SpannableString spanStr = new SpannableString("￥");
        // 0.667f draws the currency sign at two thirds of the normal text size.
        spanStr.setSpan(new RelativeSizeSpan(0.667f), 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置大小
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 0, spanStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
        // The price line is built as appended spans: a small currency sign, the bold price, and a
        // small weight suffix, all in the main colour.
        commodityPrice.setText(spanStr);
        if (flashBean != null) {
            // The price arrives as a string. Float.valueOf throws NumberFormatException when it is
            // not numeric. The parsed value is then formatted by AppUtil.numFrormat.
            float price=Float.valueOf(flashBean.getFavourablePrice());
            SpannableString span = new SpannableString(AppUtil.numFrormat(price));
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置粗体
            span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字体颜色
            commodityPrice.append(span);
            // For example, weight 500 and standard g give "  / 500g".
            SpannableString spanprice = new SpannableString("  "+"/"+" "+flashBean.getWeight() + flashBean.getStandard());
            spanprice.setSpan(new RelativeSizeSpan(0.667f), 0, spanprice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置大小
            spanprice.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 0, spanprice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置颜色
            commodityPrice.append(spanprice);

        }

        ImageLoaderManager.loadAndDiskCache(getActivity(),flashBean.getProductPicWebp(), R.mipmap.common_default_product,imageview);

        // The whole flash layout is the click target, not just the image.
        linearLayout.setOnClickListener(new FlashsaleFragment$1(this));


    }

    /**
     * No arguments are attached here. onCreate reads getArguments, so callers must set a bundle
     * with a state entry first.
     */
    public static FlashsaleFragment newInstance() {
        FlashsaleFragment fragment = new FlashsaleFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Precondition: the arguments hold a QueryFlashBean under the key state.
        flashBean = (QueryFlashBean) bundle.getSerializable("state");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is reused, so bindViews and its listener setup run only once per instance.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_flashsale, null);
            ButterKnife.bind(this, rootView);
            bindViews();
        }
        return rootView;
    }


}

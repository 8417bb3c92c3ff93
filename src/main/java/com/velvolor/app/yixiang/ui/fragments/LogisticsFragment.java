/*
 * Shows one shipment's tracking: a header with the first product's picture, state, logistics name
 * and number and an item count, above a list of entries built by TimeLineAdapter. The data arrives
 * as a serialized ViewLogisticsBean in the arguments and is read in onCreate. onCreateView
 * inflates, binds and adds the header only on its first call, then refreshViews fills header and
 * list on every call. Pull-to-refresh is switched off, so the list shows only what the bean
 * carried.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DetailListEntity;
import com.velvolor.app.yixiang.bean.ViewLogisticsBean;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.adapters.TimeLineAdapter;

public class LogisticsFragment extends BaseFragment{

    /**
     * Cached so the layout is inflated, bound and given its header once per fragment instance.
     */
    private View rootView;
    @BindView(R.id.pullList)
    PullToRefreshListView listView;
    /**
     * Null leaves both header and list unfilled.
     */
    private ViewLogisticsBean logisticsBean;

    /*header***********/
    private LinearLayout headerLayout ;
    private ImageView productImage;
    private TextView stateText,logisticsNameText,logisticsNoText,productCountText;

    public static LogisticsFragment newInstance(){

        LogisticsFragment fragment = new LogisticsFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: arguments must be set, holding a Serializable under the key
        // viewLogisticsBean, before this runs.
        logisticsBean = (ViewLogisticsBean) getArguments().getSerializable("viewLogisticsBean");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null){
            rootView = inflater.inflate(R.layout.fragment_logistics_view, null);
            ButterKnife.bind(this, rootView);
            // Runs before refreshViews, so the header is attached before the first setAdapter and
            // its text views exist when bindHeaderData fills them.
            initHeaderView();
        }
        // Runs on every view creation and builds a new adapter from the same bean each time.
        refreshViews();
        return rootView;
    }
    private void refreshViews() {
        if (logisticsBean != null){
            bindHeaderData();
            // A null or empty tracking list installs a centered text view with the empty_logistics
            // icon above it as the empty view; otherwise any earlier empty view is removed.
            if (logisticsBean.getLogisticsList() == null ||
                    logisticsBean.getLogisticsList().isEmpty()){
                TextView emptyView = new TextView(getActivity());
                emptyView.setGravity(Gravity.CENTER);
                emptyView.setText("暂无物流信息");
                emptyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.empty_logistics, 0, 0);
                listView.setEmptyView(emptyView);
            }else {
                listView.setEmptyView(null);
            }

            // The list is passed as it is, including when null.
            listView.setAdapter(new TimeLineAdapter(getActivity(),logisticsBean.getLogisticsList()));
        }

    }

    private void bindHeaderData(){
        // Header fields are filled only when there is at least one detail item; otherwise they
        // keep their layout values.
        if (logisticsBean.getDetailList() != null &&
                !logisticsBean.getDetailList().isEmpty()){
            // Only the first item's picture is loaded, with shop_default as the placeholder.
            ImageLoaderManager.loadAndDiskCache(getActivity(),logisticsBean.getDetailList().get(0).getWebpPicFirst(),
                    R.drawable.shop_default,productImage);
            if (logisticsBean.getLogisticState() == null){
                stateText.setText("暂无状态");
            }else {
                // Appending an empty string turns the state into its string form for setText.
                stateText.setText(logisticsBean.getLogisticState() + "");
            }

            logisticsNameText.setText(logisticsBean.getLogisticsName() + "");
            logisticsNoText.setText(logisticsBean.getLogisticsNo() + "");
            int size = logisticsBean.getDetailList().size();
            // For example, size 3 shows the count view with 3 in its text, while size 1 hides the
            // view entirely.
            if (size > 1){
                productCountText.setVisibility(View.VISIBLE);
                productCountText.setText("共" + size + "件商品");
            }else{
                productCountText.setVisibility(View.GONE);
            }

        }
    }

    private void initHeaderView(){
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.
                layout_logistics_header,null);
        headerLayout = (LinearLayout) headerView.findViewById(R.id.layout_header);
        productImage = (ImageView) headerView.findViewById(R.id.picture);
        stateText = (TextView) headerView.findViewById(R.id.state);
        logisticsNameText = (TextView) headerView.findViewById(R.id.logistics_name);
        logisticsNoText = (TextView) headerView.findViewById(R.id.logistics_no);
        productCountText = (TextView) headerView.findViewById(R.id.product_count);

        View groudLine  = headerView.findViewById(R.id.groud_line);
        // Added to the inner ListView, so the header scrolls with the entries.
        listView.getRefreshableView().addHeaderView(headerView);
        // DISABLED turns off the pull gestures for this list.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
    }


}

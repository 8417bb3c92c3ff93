/*
 * Shows the user's collected products in a paged pull-to-refresh list with an empty-state view,
 * and lets a long press cancel a collection. onCreateView inflates and binds once, registers on
 * EventBus and starts the first load. Pulling down reloads from page 1 and pulling up fetches the
 * next page, both through loadData, which appends results to the commodities list that the adapter
 * displays. A long press opens a full-screen popup whose button calls cancelCollect, which removes
 * the matching product locally on success. A product CollectEvent only sets refreshOnResume, so
 * the reload happens in the next onResume.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.CollecCommodityBean;
import com.velvolor.app.yixiang.event.CollectEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class CollecCommodityFragment extends BaseFragment {
    @BindView(R.id.order_fragment_whole_listview) PullToRefreshListView listView;
    @BindView(R.id.empty_view) RelativeLayout relativeLayout;

    /**
     * Handed to the adapter when it is created. Loads append to it and cancelCollect removes from
     * it, and each is followed by notifyDataSetChanged.
     */
    List<CollecCommodityBean> commodities = new ArrayList<>();
    UniversalAdapter<CollecCommodityBean> adapter;
    /**
     * Holds the last opened cancel popup so cancelCollect can dismiss it on success; the popup's
     * touch listener resets it to null.
     */
    PopupWindow popupWindow;

    /**
     * True while a list request is pending. loadData returns early while it is set, and all three
     * response callbacks clear it.
     */
    boolean loading = false;
    /**
     * Next page to request, starting at 1. It advances only after a full page of 10 results.
     */
    int page = 1;

    /**
     * Set by a product CollectEvent and cleared when any list load finishes, so onResume reloads
     * once per signal.
     */
    boolean refreshOnResume;
    private void setupListView(){
        //设置上拉加载下拉刷新
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        // Pull-down maps to loadData(false), a full reload, and pull-up maps to loadData(true),
        // the next page.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(false);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                //加载更多
                loadData(true);

            }
        });
    }
    /**
     * productId is the product id that getpopupWindow passes through as position. The progress
     * dialog is closed in both callbacks.
     */
    private void cancelCollect(final int productId){
        showProgressDialog();
        ApiHttpClient.cancelCollectionData("PRODUCT", productId,new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                closeProgressDialog();
                MyLog.d("myy","取消收藏成功 ====onFailure====="+responseString);

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                closeProgressDialog();
                MyLog.d("myy","取消收藏成功 ====onSuccess====="+responseString);
                // Only the first entry with a matching id is removed, and the loop breaks right
                // after. If no entry matches, only the notify and dismiss below run.
                for (CollecCommodityBean commodity:commodities) {

                    int productId1 = commodity.getProductId();
                    if (productId==productId1){
                        MyLog.d("myy","取消收藏成功 ====productIds====="+productId);
                        commodities.remove(commodity);

                        // Removing the last item shows the empty layout and sets it as the list's
                        // empty view; otherwise the list is shown and the empty layout hidden.
                        if (commodities==null||commodities.isEmpty()){
                            relativeLayout.setVisibility(View.VISIBLE);
                            listView.setEmptyView(relativeLayout);
                        }else {
                            listView.setVisibility(View.VISIBLE);
                            relativeLayout.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                popupWindow.dismiss();
            }
        });
    }


    /**
     *
     * 获取收藏的商品列表
     * @param isLoadMore true 加载下一页, false 从第一页重新加载
     */
    private void loadData(final boolean isLoadMore){
        // Ignores the call while a request is pending, so overlapping pulls or resume reloads
        // never send a second request.
        if (loading){
            return;
        }


        // A full reload restarts at page 1 and empties the list at once, notifying the adapter if
        // it exists, so stale rows vanish before the response arrives.
        if (!isLoadMore){
            page = 1;
            commodities.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Ending in BOTH turns pull-up back on after a short page switched it off.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }

        loading = true;
        ApiHttpClient.loadCollectionData("PRODUCT",page,
                new ListJsonHttpResponseHandler<CollecCommodityBean>(CollecCommodityBean.class) {
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData) {
                MyLog.d("myy","商品加载====onFailure====="+rawJsonData);
                loading = false;
                listView.onRefreshComplete();
                refreshOnResume = false;
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                MyLog.d("myy","商品加载====onLogicFail====="+responseString);
                loading = false;
                listView.onRefreshComplete();
                refreshOnResume = false;
            }

            @Override
            public void onLogicSuccess(String responseString, List<CollecCommodityBean> objects) {
                MyLog.d("myy", "商品加载成功" + "====onSuccess=====" + responseString + "=========objects=======" + objects);
                refreshOnResume = false;
                loading = false;

                // Completes the pull indicator only while one is showing, whereas the failure
                // callbacks call onRefreshComplete unconditionally.
                if (listView.isRefreshing()) {
                        listView.onRefreshComplete();
                }

                // A null list skips appending, paging, the empty-view check and updateAdapter, so
                // the screen stays as it was.
                if (objects != null) {


                commodities.addAll(objects);
                    MyLog.d("myy", "1=======rawJsonResponse" + responseString);

                // Fewer than 10 rows is taken as the last page: pull-up is disabled and page is
                // not advanced. For example, page 1 returns 10 rows, so page becomes 2; page 2
                // then returns 4 rows, so the mode becomes PULL_FROM_START and page stays 2 until
                // a full reload resets it.
                if (objects.size() < 10) {
                    listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                        page++;
                }
                    // Visibility depends on the accumulated list rather than this page, so an
                    // empty later page keeps earlier rows visible.
                    if (commodities == null || commodities.isEmpty()) {
                        relativeLayout.setVisibility(View.VISIBLE);
                        listView.setEmptyView(relativeLayout);
                } else {
                        listView.setVisibility(View.VISIBLE);
                        relativeLayout.setVisibility(View.GONE);
                }
                updateAdapter();
            }
            }
        });
    }

    /**
     * Creates the adapter on the first successful load and attaches it to the list; later calls
     * only notify it.
     */
    final void updateAdapter(){
        if (adapter==null){
            adapter = new UniversalAdapter<CollecCommodityBean>(getActivity(),
                    commodities, R.layout.adapter_collec_commodity) {
                @Override
                public void showData(UniversalAdapter.ViewHoder hoder, final CollecCommodityBean bean, int position) {


                    LinearLayout linearLayout = hoder.getView(R.id.linearLayout);
                    ImageView imageView = hoder.getView(R.id.pro_image);
                    TextView tv = hoder.getView(R.id.failureTag);

                    ImageLoaderManager.loadAndDiskCache(getActivity(),bean.getProductWebpImg(),R.drawable.defalut_img,imageView);

                    hoder.setText(R.id.pro_name,bean.getProductName());
                    hoder.setText(R.id.price,"￥"+ AppUtil.numFrormat(bean.getPrice()));

                    // Only the exact value "y" shows the tag. Any other value, null included, sets
                    // it INVISIBLE, so it still takes up its space in the layout.
                    if ("y".equals(bean.getIsFailure())){
                        tv.setVisibility(View.VISIBLE);
                    }else {
                        tv.setVisibility(View.INVISIBLE);
                    }

                    // The listener captures this row's bean, so a tap opens GoodsDetailActivity
                    // with that row's productId extra.
                    linearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                            intent.putExtra("productId",bean.getProductId());

                            MyLog.d("myy","商品加载" + "====productId=====" + bean.getProductId());

                            startActivity(intent);
                        }
                    });

                    // Returning true consumes the long press, so the click listener does not also
                    // fire.
                    linearLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {

                            getpopupWindow(v,bean.getProductId());

                            return true;
                        }
                    });

                }
            };

            listView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * position carries a product id, not a list index, and is passed unchanged to cancelCollect.
     */
    public void getpopupWindow(View view, final int position){

        View popupView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_desktop, null, false);
        LinearLayout layout = (LinearLayout) popupView.findViewById(R.id.layout);


        // The popup is full-screen and focusable, so it covers the list and takes input until
        // dismissed.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.showAtLocation(view,Gravity.BOTTOM,0,0);

        // A touch that reaches the popup's root view dismisses it and clears the field; returning
        // false leaves the event unconsumed.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
                return false;
            }
        });

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelCollect(position);
            }
        });

    }


    /**
     * Kept across view recreation so the fragment inflates, binds, registers and loads only once.
     */
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_collectcommodity, null);
            ButterKnife.bind(this, rootView);

            EventBus.getDefault().register(this);
            setupListView();
            loadData(false);
        }
        // A cached root may still be attached to its previous container, and adding a view that
        // has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreateView, which the rootView cache limits to once
        // per instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    /**
     * A null event is ignored, and only object type PRODUCT sets the flag, leaving the reload to
     * onResume.
     */
    public void onEventMainThread(CollectEvent event) {
        MyLog.d("myy", "========商品===receive========");
        if (event==null){
            return;
        }
        if ("PRODUCT".equals(event.getObjectType())){
            this.refreshOnResume = true;
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 only after a product collection change was signalled; the flag is
        // cleared when that load finishes.
        if (refreshOnResume){
            loadData(false);
        }
    }
}

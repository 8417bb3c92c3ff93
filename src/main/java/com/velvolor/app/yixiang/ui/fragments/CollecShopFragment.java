/*
 * Shows the user's collected shops in a pull-to-refresh list that pages from the server. loadShops
 * sends a request guarded by the loading flag, and the reply handler fills shops and updates the
 * adapter. A row's long press opens a popup whose cancel button calls cancelCollection. A
 * CollectEvent of type "SHOP" marks the list stale, and onResume then reloads it from page 1. The
 * views, data and popup fields are package-visible, so the listener and handler classes update
 * them directly.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.CollecShopBean;
import com.velvolor.app.yixiang.event.CollectEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CollecShopFragment extends BaseFragment {
    /**
     * Kept across onCreateView calls, so the view tree, bindings and loaded shops survive view
     * recreation.
     */
    private View rootView;
    @BindView(R.id.collectListViews)
    PullToRefreshListView listView;
    @BindView(R.id.empty)
    RelativeLayout relativeLayout;
    /**
     * Null until the first successful page, when updateAdapter creates it over shops.
     */
    UniversalAdapter<CollecShopBean> adapter;
    /**
     * The adapter reads this same list, so clearing, appending or removing here changes the rows
     * after a notify.
     */
    List<CollecShopBean> shops = new ArrayList<>();
    /**
     * Set by a SHOP collect event and read in onResume. Every reply handler clears it.
     */
    boolean shouldReload;
    /**
     * While this is true, loadShops sends no request. Every response handler sets it back to false.
     */
    boolean loading = false;
    /**
     * The page to request next, starting at 1. The success handler increments it only after a full
     * page of 10.
     */
    int page = 1;

    /**
     * The cancel popup currently shown, or null after a touch on its content dismissed it.
     */
    PopupWindow popupWindow;

    private void initListView() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new CollecShopFragment$1(this));
    }

    void cancelCollection(final int nshopId){
        ApiHttpClient.cancelCollectionData("SHOP", nshopId, new CollecShopFragment$6(this, nshopId));
    }

    /**
     * Example: a pull-down while page is 3 resets page to 1, empties shops and requests page 1. A
     * pull-up keeps both and requests the current page. While loading is true the call does
     * nothing, so overlapping pulls never send a second request.
     */
    void loadShops(boolean isMore) {
        if (!loading) {
            loading = true;
            if (!isMore) {
                page = 1;
                // The adapter is notified right after clearing, so old rows disappear while the
                // request is in flight.
                shops.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // reset the mode so pulling up is possible again after a fresh load
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            ApiHttpClient.loadCollectionData("SHOP",page, new CollecShopFragment$2(this, CollecShopBean.class));
        }
    }

    /**
     * Called from the page reply handler, so the adapter is only built once a page has arrived.
     */
    final void updateAdapter() {
        if (adapter == null) {
            adapter = new CollecShopFragment$3(this, getActivity(), shops, R.layout.listitem_shop);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates the cancel popup full screen at the bottom of the anchor view's window. The
     * focusable flag lets it receive input. Each call replaces the field with a new popup, and the
     * int passed in is handed on to cancelCollection when cancel is clicked.
     */
    public void getpopupWindow(View view, final int position) {

        View contentview = LayoutInflater.from(getActivity()).inflate(R.layout.popuwindow_collection, null, false);
        LinearLayout cancel = (LinearLayout) contentview.findViewById(R.id.collectioncancel);

        popupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        contentview.setOnTouchListener(new CollecShopFragment$4(this));

        cancel.setOnClickListener(new CollecShopFragment$5(this, position));

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding, EventBus registration and the first load run once per fragment
        // instance, however often the view is requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shops_collection, null);
            ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
            initListView();
            loadShops(false);
        }

        // A view kept from an earlier creation may still be attached to its old container. Adding
        // a view that already has a parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // This matches the single registration made in the first onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus calls this on the main thread. It only marks the list stale, so the reload waits
     * until the fragment next resumes.
     */
    public void onEventMainThread(CollectEvent event){
        MyLog.d("myy", "========店铺===receive========");
        if(event!=null){
            if ("SHOP".equals(event.getObjectType())) {
                shouldReload = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // shouldReload is not reset here; the reply handler clears it once an answer arrives.
        if(shouldReload)
            loadShops(false);
    }
}

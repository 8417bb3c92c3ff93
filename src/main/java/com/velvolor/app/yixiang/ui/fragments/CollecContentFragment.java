/*
 * Shows the user's collected articles in a pull-to-refresh list backed by the shared legends list,
 * with an empty-state layout when there are none. All loads go through loadCollections, which uses
 * the loading flag to block overlapping requests and either restarts at page 1 or asks for the
 * current page. A long press opens a full-screen popup whose delete action cancels the collection
 * on the server and removes the item locally. An ARTICLE collect event sets needsReload, and the
 * next onResume reloads from the start.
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
import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.event.CollectEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class CollecContentFragment extends BaseFragment {

    @BindView(R.id.listView)
    PullToRefreshListView listView;

    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;

    List<FoodLegend> legends = new ArrayList<>();
    private View rootView;
    UniversalAdapter<FoodLegend> adapter;
    PopupWindow popupWindow;
    boolean needsReload;
    boolean loading = false;

    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built, bound, registered and loaded only once; later calls reuse it without
        // loading again.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.fragment_collection_content, null);
            ButterKnife.bind(this, rootView);
            EventBus.getDefault().register(this);
            setupListView();
            loadCollections(false);
        }
        // A cached root may still sit in its old container, and adding a view that already has a
        // parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Paired with the one-time register in onCreateView, so events keep arriving while the
        // fragment's view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    private void setupListView() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new CollecContentFragment$1(this));
    }

    void loadCollections(boolean loadMore) {
        // A request that arrives while one is in flight is dropped, not queued; the response
        // handler resets loading.
        if (!loading) {
            loading = true;
            if (!loadMore) {
                // start over from the first page
                page = 1;
                legends.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                // Ends in BOTH, which restores the pull-up that a short page had switched off.
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }

            // page is sent unchanged here; only the handler moves it forward, after a full page.
            ApiHttpClient.loadCollectionData("ARTICLE", page, new CollecContentFragment$2(this, FoodLegend.class));
        }
    }

    void cancelCollection(int position) {
        ApiHttpClient.cancelCollectionData("ARTICLE", position, new CollecContentFragment$6(this, position));
    }


    final void refreshAdapter() {
        if (adapter == null) {
            // The adapter wraps the legends list itself, so later in-place changes only need a
            // notify.
            adapter = new CollecContentFragment$3(this, getActivity(), legends, R.layout.row_favorite);
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void getpopupWindow(View view, final int position) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_alert_favorite, null, false);
        LinearLayout vgDelete = (LinearLayout) inflate.findViewById(R.id.vgDelete);

        // A focusable full-screen popup; a touch on its content closes it through the touch
        // listener.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        inflate.setOnTouchListener(new CollecContentFragment$4(this));
        vgDelete.setOnClickListener(new CollecContentFragment$5(this, position));
    }


    public void onEventMainThread(CollectEvent event) {
        MyLog.d("myy", "========内容===receive========");
        if (null != event) {
            if ("ARTICLE".equals(event.getObjectType())) {
                // This only sets the flag; the fetch happens in the next onResume.
                needsReload = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsReload) {
            loadCollections(false);
        }
    }
}

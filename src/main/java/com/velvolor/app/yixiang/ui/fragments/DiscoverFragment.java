/*
 * Discover screen: a pull-to-refresh list of food legends below a star header taken from hometown
 * info for an area code. onCreateView builds the view once, binds fields, registers for events,
 * wires listeners and starts the hometown and legend loads. The companion handler classes write
 * results back into the package-visible fields such as loading, pageNum, foodLegends, hometownInfo
 * and loadingManager. EventBus events switch the area, or patch praise, collect and share counts
 * on items already loaded.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.bean.HometownInfo;
import com.velvolor.app.yixiang.compoent.loadandretry.LoadingAndRetryManager;
import com.velvolor.app.yixiang.event.DiscoverEvent;
import com.velvolor.app.yixiang.event.PrizeEvent;
import com.velvolor.app.yixiang.event.ShareSuccessEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.activities.ArticleWebActivity;
import com.velvolor.app.yixiang.ui.adapters.DiscoverAdapter;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;

    @BindView(R.id.listView)
    PullToRefreshListView listView;

    private ImageView starImage;

    private LinearLayout headerLayout;
    /**
     * This is the next page to request. It is reset to 1 on a fresh load and advanced by the
     * legend handler only after a full page.
     */
    int pageNum = 1;
    /**
     * True while a legend request is in flight. It is set in loadFoodLegends and cleared by the
     * legend handler on every outcome.
     */
    boolean loading = false;

    @BindView(R.id.titleBar_view)
    RelativeLayout topBar;

    @BindView(R.id.lineView)
    View line;

    @BindView(R.id.title)
    TextView title;

    /**
     * Area code for the first load and for retries; refreash replaces it when an event brings a
     * different one.
     */
    String areaCode = "3301";

    private DiscoverAdapter adapter;

    @BindView(R.id.go_top)
    ImageView gotop;


    /**
     * The adapter is built on this same list, so it is cleared and filled in place and then
     * notified, never replaced.
     */
    List<FoodLegend> foodLegends = new ArrayList<>();
    /**
     * Null until the first successful hometown response, which the click and event handlers check
     * before use.
     */
    HometownInfo hometownInfo;

    LoadingAndRetryManager loadingManager;

    private void initListeners(){
        // BOTH enables pull-down refresh and pull-up load-more together.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new DiscoverFragment$2(this));

        listView.setOnScrollListener(new DiscoverFragment$3(this));


    }

    void showStarLegend(HometownInfo hometownInfo){
        // Only the first star entry is shown; a null or empty list hides the header.
        if(hometownInfo.getStarList()!= null  && !hometownInfo.getStarList().isEmpty()){
            headerLayout.setVisibility(View.VISIBLE);
            FoodLegend starLegend = hometownInfo.getStarList().get(0);
            ImageLoaderManager.loadAndDiskCache(getActivity(),starLegend.getPicFilePathV1(),starImage);

        }else{
            headerLayout.setVisibility(View.GONE);
        }
    }


    void loadHometownInfo(String ownAreaCode){

        // The request runs asynchronously, and the result is applied by the hometown handler.
        ApiHttpClient.getHometownInfo(ownAreaCode, new DiscoverFragment$5(this, HometownInfo.class));
    }


    void loadFoodLegends(boolean isLoadMore){

        // A call made while a request is pending is dropped, so only one legend request runs at a
        // time.
        if(loading) return;
        loading = true;
        // A fresh load empties the list and notifies the adapter at once, so old rows vanish
        // before the new page arrives.
        if(!isLoadMore){
            pageNum =1;
            foodLegends.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Switching to PULL_FROM_START and back to BOTH re-enables pull-up after the handler
            // turned it off on a short last page.
            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            listView.setMode(PullToRefreshBase.Mode.BOTH);
        }

        ApiHttpClient.getFoodLegend(pageNum, new DiscoverFragment$6(this, FoodLegend.class));

    }


    /**
     * 计算标题layout的alpha值
     */
    final float computeScrollAlpha() {
        // Child 0 is the topmost visible row, whose top offset measures the scroll.
        View c = listView.getRefreshableView().getChildAt(0);
        if (c != null) {
            int top = c.getTop();
            int firstVisiblePosition = listView.getRefreshableView().getFirstVisiblePosition();
            // Position 0 gives 0, and any position past 1 gives 1. At position 1 the off-screen
            // distance is divided by 250, so top -125 gives 0.5 and top -300 gives 1.2.
            return firstVisiblePosition == 1 ? Math.abs(top) / 250F : (firstVisiblePosition > 1 ? 1F : 0);
        }
        // With no row laid out, the bar stays transparent.
        return 0;
    }


    private void initHeaderView(){
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.widget_starview,null);

        headerLayout = ((LinearLayout)headerView.findViewById(R.id.layout));
        starImage = ((ImageView)headerView.findViewById(R.id.star_image));
        listView.getRefreshableView().addHeaderView(headerView);
        // Both clicks go to this fragment's onClick, which switches on the view id.
        starImage.setOnClickListener(this);
        gotop.setOnClickListener(this);
    }


    final void refreshAdapter(){
        if(adapter == null){
            // The adapter is created on the first refresh and wraps the shared foodLegends list;
            // later calls only notify it.
            adapter = new DiscoverAdapter(getActivity(),foodLegends);
            listView.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.star_image:
                // This is guarded because hometownInfo stays null until a successful response.
                if(hometownInfo != null && hometownInfo.getStarList() != null && !hometownInfo.getStarList().isEmpty()){
                    Intent intent = new Intent(getActivity(),ArticleWebActivity.class);
                    // The first star entry is passed as a Serializable extra under the key
                    // foodLegend.
                    intent.putExtra("foodLegend",(Serializable) hometownInfo.getStarList().get(0));
                    startActivity(intent);
                }

                break;
            case R.id.go_top://点击顶部 gotoTop
                // The button is hidden at once; the scroll listener shows it again from row 5 on.
                gotop.setVisibility(View.GONE);
                listView.getRefreshableView().setSelectionFromTop(0, 0);
                break;
            default:
                break;
        }

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView is kept across view recreation, so binding, event registration, listeners and
        // the first loads happen once per fragment instance.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_discover,null);
            ButterKnife.bind(this, rootView);
            // Registered here and unregistered in onDestroy, matching the single inflation.
            EventBus.getDefault().register(this);

            initListeners();
            initHeaderView();
            loadHometownInfo(areaCode);
            loadFoodLegends(false);
            // The retry callback attaches the retry click handler through setRetryEvent.
            loadingManager = LoadingAndRetryManager.generate(rootView.findViewById(R.id.listview_loading_retry), new DiscoverFragment$1(this));
            loadingManager.showLoading();
        }

        // A reused rootView may still be attached to the earlier container, so it is detached
        // before being returned.
        ViewGroup parent = (ViewGroup)rootView.getParent();

        if(parent != null){
            parent.removeView(rootView);
        }

        return rootView;
    }

    public void setRetryEvent(View retryView){
        // The retry button is looked up inside the view the loading component hands over.
        retryView.findViewById(R.id.id_btn_retry).setOnClickListener(new DiscoverFragment$4(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The area code comes from the event; refreash ignores it when it is empty or unchanged.
     */
    public void onEventMainThread(DiscoverEvent event) {
        if (event != null) {
            MyLog.d("DiscoverFragment========LoginCallbackEvent======"+event.getAreaCodec());
            refreash(event.getAreaCodec());
        }

    }

    public void onEventMainThread(PrizeEvent event) {
        if (event != null) {
            // The star entry is checked first; a match updates it and returns without touching the
            // list or refreshing the adapter.
            if(hometownInfo != null && hometownInfo.getStarList() != null  && !hometownInfo.getStarList().isEmpty()){
                if(hometownInfo.getStarList().get(0).getContextId() == event.getFoodLegend().getContextId()){
                    hometownInfo.getStarList().get(0).setPraise(event.getFoodLegend().isPraise());
                    hometownInfo.getStarList().get(0).setPraiseCount(event.getFoodLegend().getPraiseCount());
                    hometownInfo.getStarList().get(0).setCollectCount(event.getFoodLegend().getCollectCount());
                    return;
                }
            }

            // Only the first legend with a matching contextId is updated, and the adapter is
            // refreshed even when none matched.
            if(foodLegends != null){
                for (FoodLegend legend : foodLegends){
                    if(legend.getContextId() == event.getFoodLegend().getContextId()){
                        legend.setPraise(event.getFoodLegend().isPraise());
                        legend.setPraiseCount(event.getFoodLegend().getPraiseCount());
                        legend.setCollectCount(event.getFoodLegend().getCollectCount());
                        break;
                    }
                }
                refreshAdapter();
            }
        }
    }

    public void onEventMainThread(ShareSuccessEvent event) {
        if (event != null) {
            // Same lookup order as the praise handler, but only the share count is copied.
            if(hometownInfo != null && hometownInfo.getStarList() != null  && !hometownInfo.getStarList().isEmpty()){
                if(hometownInfo.getStarList().get(0).getContextId() == event.getFoodLegend().getContextId()){
                    hometownInfo.getStarList().get(0).setShareCount(event.getFoodLegend().getShareCount());
                    return;
                }
            }

            if(foodLegends != null){
                for (FoodLegend legend : foodLegends){
                    if(legend.getContextId() == event.getFoodLegend().getContextId()){
                        legend.setShareCount(event.getFoodLegend().getShareCount());
                        break;
                    }
                }
                refreshAdapter();
            }
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
    
    public void refreash(String str){
        MyLog.d("myy","============================="+str);
        // Empty codes and the current areaCode are ignored; a new one becomes the current area.
        // The progress dialog is closed by the hometown handler on every outcome.
        if(!TextUtils.isEmpty(str)&&!str.equals(areaCode)){
            areaCode = str;
            showProgressDialog();
            loadHometownInfo(str);
        }
    }
}

/*
 * Handles the reply to a collection page request, with items parsed as FoodLegend. Each outcome
 * clears the fragment's loading and needsReload flags and ends the refresh, so a later pull can
 * start a new request. On a success with a list, items are appended to the shared legends list.
 * The page counter advances only after a full page, and the adapter is then created or notified.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.List;

import org.apache.http.Header;

class CollecContentFragment$2 extends ListJsonHttpResponseHandler<FoodLegend> {
                final CollecContentFragment fragment;

                @Override
                public void onLogicSuccess(String responseString, List<FoodLegend> response) {
                    MyLog.d("myy", "内容加载成功====onSuccess=====" + responseString);
                    fragment.needsReload = false;
                    // Cleared before the response is checked, so a null list still lets
                    // loadCollections run again.
                    fragment.loading = false;
                    if (fragment.listView.isRefreshing()) {
                        fragment.listView.onRefreshComplete();
                    }
                    // With a null list, the adapter is left untouched.
                    if (response != null) {
                        fragment.legends.addAll(response);
                        MyLog.d("myy", "1=======rawJsonResponse" + responseString);
                        // a short page means there is nothing more to load
                        if (response.size() < 10) {
                            fragment.listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            // Only a page of 10 or more items moves page on, so the next pull-up
                            // asks for the following page; for example, page 1 with 10 items
                            // becomes 2, while 7 items leaves it at 1.
                            fragment.page++;
                        }

                        // Checked after appending, so an empty first page installs the empty-state
                        // layout as the list's empty view.
                        if (fragment.legends == null || fragment.legends.isEmpty()) {
                            fragment.relativeLayout.setVisibility(View.VISIBLE);
                            fragment.listView.setEmptyView(fragment.relativeLayout);
                        } else {
                            fragment.listView.setVisibility(View.VISIBLE);
                            fragment.relativeLayout.setVisibility(View.GONE);
                        }
                        // The first success builds the adapter over the same legends list; later
                        // successes only notify it.
                        fragment.refreshAdapter();
                    }
                }

                @Override
                public void onLogicFail(String errcode, String responseString, String msg) {
                    MyLog.d("myy", "内容加载成功====onLogicFail=====" + msg);
                    fragment.loading = false;
                    // This ends the refresh without checking isRefreshing. No items are added and
                    // page stays the same, so a retry asks for the same page.
                    fragment.listView.onRefreshComplete();
                    fragment.needsReload = false;
                }

                CollecContentFragment$2(CollecContentFragment fragment, Class<FoodLegend> rawType) {
                    super(rawType);
                    this.fragment = fragment;
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
                    MyLog.d("myy", "内容加载成功====onFailure=====" + errorResponse);
                    fragment.loading = false;
                    fragment.listView.onRefreshComplete();
                    fragment.needsReload = false;
                }}

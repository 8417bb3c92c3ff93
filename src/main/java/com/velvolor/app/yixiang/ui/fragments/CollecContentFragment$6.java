/*
 * Handles the reply to a cancel-collection request for one content id. On success it removes the
 * first loaded item whose content id matches and switches between the list and the empty-state
 * layout. It then notifies the adapter and dismisses the popup if one is held. On failure it only
 * logs, so the list and the popup stay as they were.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

class CollecContentFragment$6 extends TextHttpResponseHandler {
                         final CollecContentFragment fragment;
                         /**
                          * The content id that was sent in the request, compared against each
                          * item's getContextId.
                          */
                         final int position;

                            CollecContentFragment$6(final CollecContentFragment fragment, final int position) {
                            super();
                            this.fragment = fragment;
                            this.position = position;
                        }
                        @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                MyLog.d("myy", "取消收藏成功 ====onFailure=====" + responseString);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                MyLog.d("myy", "取消收藏成功 ====onSuccess=====" + responseString);
                // drop the first item with the cancelled id, then update the empty view
                outter:
                for (FoodLegend legend : fragment.legends) {
                    if (position != legend.getContextId()) {
                        continue;
                    }
                    MyLog.d("myy", "取消收藏成功 ====productIds=====" + legend);
                    // Removing inside the for-each only works because both branches below break
                    // out at once; going on with the loop would throw
                    // ConcurrentModificationException.
                    fragment.legends.remove(legend);
                    if (fragment.legends == null || fragment.legends.isEmpty()) {
                        fragment.relativeLayout.setVisibility(View.VISIBLE);
                        fragment.listView.setEmptyView(fragment.relativeLayout);
                        break outter;
                    } else {
                        fragment.listView.setVisibility(View.VISIBLE);
                        fragment.relativeLayout.setVisibility(View.GONE);
                        break outter;
                    }

                }
                // Runs even when no item matched, for example after a reload emptied the list in
                // the meantime.
                fragment.adapter.notifyDataSetChanged();
                if (fragment.popupWindow != null) {
                    fragment.popupWindow.dismiss();
                }
            }}

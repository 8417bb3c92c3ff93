/*
 * Click handler for one collection row. It opens the article web screen for that row's item and
 * passes the item in the intent under the foodLegend key. It reaches the activity through the
 * adapter's fragment, so it needs the fragment to be attached.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.bean.FoodLegend;
import com.velvolor.app.yixiang.ui.activities.ArticleWebActivity;

class CollecContentFragment$3$1 implements View.OnClickListener {
                         final CollecContentFragment$3 adapter;
                         final FoodLegend legend;

                            CollecContentFragment$3$1(final CollecContentFragment$3 adapter, final FoodLegend legend) {
                            this.adapter = adapter;
                            this.legend = legend;
                        }
                        @Override
                        public void onClick(View v) {
                                            // Each row gets its own listener bound to its own
                                            // item, so the item sent is the one that was tapped,
                                            // even after the row view has been reused.
                                            Intent intent = new Intent(adapter.fragment.getActivity(), ArticleWebActivity.class);
                                            intent.putExtra("foodLegend", legend);
                                            adapter.fragment.getActivity().startActivity(intent);
                                        }}

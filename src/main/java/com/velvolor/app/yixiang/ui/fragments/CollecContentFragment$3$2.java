/*
 * Long-press handler for one collection row. It shows the fragment's delete popup anchored at the
 * pressed view and passes along the item's content id for a later cancel request.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

import com.velvolor.app.yixiang.bean.FoodLegend;

class CollecContentFragment$3$2 implements View.OnLongClickListener {
                         final CollecContentFragment$3 adapter;
                         final FoodLegend legend;

                            CollecContentFragment$3$2(final CollecContentFragment$3 adapter, final FoodLegend legend) {
                            this.adapter = adapter;
                            this.legend = legend;
                        }
                        @Override
                                        public boolean onLongClick(View v) {
                                            adapter.fragment.getpopupWindow(v, legend.getContextId());
                                            // Returning true consumes the long press, so the row's
                                            // click listener does not also fire.
                                            return true;
                                        }}

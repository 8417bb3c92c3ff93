/*
 * Click handler for the popup's delete block. It asks the fragment to cancel the collection for
 * the content id captured when the popup was built.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.View;

class CollecContentFragment$5 implements View.OnClickListener {
                         final CollecContentFragment fragment;
                         /**
                          * Holds the item's content id from getContextId, not a row index.
                          */
                         final int position;

                            CollecContentFragment$5(final CollecContentFragment fragment, final int position) {
                            this.fragment = fragment;
                            this.position = position;
                        }
                        @Override
                                        public void onClick(View v) {
                                            fragment.cancelCollection(position);
                                        }}

/*
 * Touch listener on the popup's content view: any touch dismisses a popup that is showing and
 * clears the fragment's reference to it. It returns false, which leaves the event to the view's
 * normal touch handling.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.view.MotionEvent;
import android.view.View;

class CollecContentFragment$4 implements View.OnTouchListener {
                        final CollecContentFragment fragment;

                        CollecContentFragment$4(CollecContentFragment fragment) {
                            this.fragment = fragment;
                        }

                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                                            if (null != fragment.popupWindow && fragment.popupWindow.isShowing()) {
                                                fragment.popupWindow.dismiss();
                                                // Cleared so that the fragment's later null checks
                                                // treat the popup as gone.
                                                fragment.popupWindow = null;
                                            }
                                            return false;
                                        }}

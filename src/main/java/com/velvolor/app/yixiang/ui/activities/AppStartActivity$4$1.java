/*
 * Click listener set on the advert image once an advert is shown. It opens WebViewActivity with
 * the advert's url for a result, so the splash moves on to main from onActivityResult when that
 * page returns. Cancelling the countdown stops it from reaching 100 while the page is open.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.view.View;

import com.velvolor.app.yixiang.bean.AdvertBean;

class AppStartActivity$4$1 implements View.OnClickListener {
    final AdvertBean bean;
    final AppStartActivity$4 outer;
    AppStartActivity$4$1(AppStartActivity$4 outer, AdvertBean bean) {
        this.outer = outer;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
                            Intent intent = new Intent(outer.activity, WebViewActivity.class);
                            intent.putExtra("url", bean.getUrl());
                            outer.activity.startActivityForResult(intent, 0);
                            if (outer.activity.animator != null) {
                                outer.activity.animator.cancel();
                            }
                        }
}

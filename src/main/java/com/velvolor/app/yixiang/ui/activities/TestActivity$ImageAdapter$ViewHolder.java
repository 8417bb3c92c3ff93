/*
 * Caches one list row's ImageView so the adapter can reuse the row without looking the view up
 * again.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;

class TestActivity$ImageAdapter$ViewHolder {
    @BindView(R.id.test_image)
    ImageView tv;
    final TestActivity$ImageAdapter adapter;

    TestActivity$ImageAdapter$ViewHolder(TestActivity$ImageAdapter adapter, View view) {
        this.adapter = adapter;
        // ButterKnife fills tv from the row view, so the holder must be built from an already
        // inflated row.
        ButterKnife.bind(this, view);
    }
}

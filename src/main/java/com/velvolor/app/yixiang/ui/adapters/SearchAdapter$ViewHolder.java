/*
 * Holds the single text view of a search row, which the constructor fills from the row view
 * through ButterKnife.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.velvolor.app.yixiang.R;

class SearchAdapter$ViewHolder {
   @BindView(R.id.hist_tv)
   TextView tv;

   SearchAdapter$ViewHolder(View view) {
      ButterKnife.bind(this, view);
   }
}

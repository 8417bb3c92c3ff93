/*
 * Fills each row of the collected-shop list: the logo (loaded with disk caching and a default
 * placeholder), the shop name, and a label shown only for beans whose failure flag is "y". It also
 * attaches click and long-click listeners to the detail area. The fragment creates this adapter
 * once over its shops list, so appending or removing shops followed by a notify changes the rows.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.CollecShopBean;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;

import java.util.List;

class CollecShopFragment$3 extends UniversalAdapter<CollecShopBean> {
  final CollecShopFragment fragment;

  CollecShopFragment$3(CollecShopFragment fragment, Context context, List datas, int layoutId) {
    super(context, datas, layoutId);
    this.fragment = fragment;
  }

  @Override
  public void showData(ViewHoder viewHoder, final CollecShopBean bean, int i) {
    LinearLayout linearLayout = (LinearLayout) viewHoder.getView(R.id.shopDetail);
    ImageView img = (ImageView) viewHoder.getView(R.id.shopLogoImg);
    TextView txt = (TextView) viewHoder.getView(R.id.shopFailure);
    ImageLoaderManager.loadAndDiskCache(fragment.getActivity(), bean.getShopLogoImgWebp(), R.drawable.default_160_160, img);
    viewHoder.setText(R.id.shopTitle, bean.getShopName());
    // Comparing against the constant means a null flag counts as not failed. INVISIBLE rather than
    // GONE keeps the row's layout the same in both cases.
    if("y".equals(bean.getIsFailure())){
      txt.setVisibility(View.VISIBLE);
    } else {
      txt.setVisibility(View.INVISIBLE);
    }
    // The listeners are replaced on every bind, so the row always targets the bean it currently
    // displays.
    linearLayout.setOnClickListener(new CollecShopFragment$3$1(this, bean));
    linearLayout.setOnLongClickListener(new CollecShopFragment$3$2(this, bean));

  }
}

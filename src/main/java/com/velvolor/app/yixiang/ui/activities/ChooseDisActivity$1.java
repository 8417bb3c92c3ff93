/*
 * Handles taps in the district list, ignoring the header at position 0. Row i picks districtList
 * index i - 1, whose name becomes newDistrict; then, by selectAll, the activity goes to the
 * delivery-address screen or sends the home-address update.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.AdapterView;

import com.velvolor.app.yixiang.bean.DistrictEntity;

class ChooseDisActivity$1 implements AdapterView.OnItemClickListener {
  final ChooseDisActivity activity;

  ChooseDisActivity$1(ChooseDisActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    // position 0 is the "all" header row
    if (i != 0) {
      DistrictEntity district = activity.districtList.get(i - 1);
      activity.newDistrict = district.getName();
      if (activity.selectAll) {
        activity.goToDeliveryAddress();
      } else {
        activity.updateHomeAddress();
      }
    }
  }
}

/*
 * Handles taps in the province list, skipping the header at position 0. Row i takes provinceList
 * index i - 1; if that province has cities, it opens ChooseCityActivity with the earlier
 * selection, the selectAll flag, the province name and its city list.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvolor.app.yixiang.bean.ProvinceEntity;

import java.io.Serializable;

class ChooseProvinceActivity$1 implements AdapterView.OnItemClickListener {
  final ChooseProvinceActivity activity;

  ChooseProvinceActivity$1(ChooseProvinceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    // position 0 is the "all" header row
    if (i != 0) {
      ProvinceEntity province = activity.provinceList.get(i - 1);
      // A province with an empty city list ignores the tap.
      if (!province.getCityList().isEmpty()) {
        Intent intent = new Intent(activity, ChooseCityActivity.class);
        intent.putExtra("selectPro", activity.selectedProvince);
        intent.putExtra("selectCity", activity.selectedCity);
        intent.putExtra("selectDis", activity.selectedDistrict);
        intent.putExtra("selectAll", activity.selectAll);
        intent.putExtra("newpro", province.getName());
        intent.putExtra("citylist", (Serializable) province.getCityList());
        activity.startActivity(intent);
      }
    }
  }
}

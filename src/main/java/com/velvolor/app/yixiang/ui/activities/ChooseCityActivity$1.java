/*
 * Handles taps in the city list, either finishing the choice at city level or forwarding to
 * ChooseDisActivity to pick a district. Finishing stores the city name in newCity; then, by
 * selectAll, it opens the delivery-address screen or sends the home-address update.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.velvolor.app.yixiang.bean.CityListEntity;

import java.io.Serializable;

class ChooseCityActivity$1 implements AdapterView.OnItemClickListener {
  final ChooseCityActivity activity;

  ChooseCityActivity$1(ChooseCityActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
    // position 0 is the "all" header row
    if (i != 0) {
      // Position 0 is the header, so row i maps to cityList index i - 1; for example, i = 2 picks
      // cityList.get(1).
      CityListEntity city = activity.cityList.get(i - 1);
      if (!city.getDistrict().isEmpty()) {
        if (city.getDistrict().size() == 1) {
          // A city whose only district shares its name, such as city A with districts [A], is
          // finished at city level instead of offering a one-item district list.
          if (city.getName().equals(city.getDistrict().get(0).getName())) {
            activity.newCity = city.getName();
            if (activity.selectAll) {
              activity.goToDeliveryAddress();
            } else {
              activity.updateHomeAddress();
            }
          } else {
            // A single district with another name is handled the same way as several districts.
            if (activity.selectAll) {
              Intent intent = new Intent(activity, ChooseDisActivity.class);
              intent.putExtra("selectPro", activity.selectedProvince);
              intent.putExtra("selectCity", activity.selectedCity);
              intent.putExtra("selectDis", activity.selectedDistrict);
              intent.putExtra("newpro", activity.newProvince);
              intent.putExtra("newcity", city.getName());
              intent.putExtra("selectAll", activity.selectAll);
              // These extra keys must match those read in ChooseDisActivity.onCreate. The cast
              // fails at runtime unless the district list is Serializable.
              intent.putExtra("districtList", (Serializable) city.getDistrict());
              activity.startActivity(intent);
            } else {
              activity.newCity = city.getName();
              activity.updateHomeAddress();
            }
          }
        } else {
          if (activity.selectAll) {
            Intent intent = new Intent(activity, ChooseDisActivity.class);
            intent.putExtra("selectPro", activity.selectedProvince);
            intent.putExtra("selectCity", activity.selectedCity);
            intent.putExtra("selectDis", activity.selectedDistrict);
            intent.putExtra("newpro", activity.newProvince);
            intent.putExtra("newcity", city.getName());
            intent.putExtra("selectAll", activity.selectAll);
            intent.putExtra("districtList", (Serializable) city.getDistrict());
            activity.startActivity(intent);
          } else {
            activity.newCity = city.getName();
            activity.updateHomeAddress();
          }
        }
      } else {
        activity.newCity = city.getName();
        if (!activity.selectAll) {
          activity.updateHomeAddress();
        } else {
          activity.goToDeliveryAddress();
        }
      }
    }
  }
}

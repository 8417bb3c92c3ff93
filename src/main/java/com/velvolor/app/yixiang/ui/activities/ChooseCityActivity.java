/*
 * Second step of the address picker: lists one province's cities, received as a serialized list in
 * the launching intent, below an "all" header row. onCreate reads the earlier selection and flags,
 * moves the earlier city to the top, then installs the adapter and the click listener. The
 * listener calls back into updateHomeAddress or goToDeliveryAddress. Fields are package-visible so
 * the separate listener classes can read and set them.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.CityListEntity;
import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.ui.adapters.AddressCityAdapter;

import java.util.HashMap;
import java.util.List;

public class ChooseCityActivity extends BaseActivity {

	@BindView(R.id.common_title_bar)
	CommonTitleBar commonTiltleBar;
	@BindView(R.id.address_list)
	ListView addressList;

	String selectedProvince, selectedCity, selectedDistrict;
	String newProvince, newCity;
	List<CityListEntity> cityList;
	/**
	 * When true, the finished choice goes to the delivery-address screen; when false, it goes to
	 * the home-address update.
	 */
	boolean selectAll;

	private void resetResourcesConfig() {
		commonTiltleBar.setmListener(new ChooseCityActivity$2(this));
	}

	private void addAllCitiesHeader() {
		View vv = LayoutInflater.from(this).inflate(R.layout.layout_all_address_adapter, null);
		TextView tv = (TextView) vv.findViewById(R.id.cs_address_textview);
		tv.setText("全部市");
		addressList.addHeaderView(vv);
	}

	/**
	 * Moves the city named selectedCity to index 0 and flags it; for example, [A, B, C] with B
	 * becomes [B, A, C]. The break right after the remove is required, because continuing a
	 * for-each over a changed fail-fast list such as ArrayList throws
	 * ConcurrentModificationException.
	 */
	private void moveSelectedCityToTop() {
		if (!TextUtils.isEmpty(selectedCity)) {
			if (cityList != null && !cityList.isEmpty()) {
				for (CityListEntity c : cityList) {
					if (c.getName().equals(selectedCity)) {
						cityList.remove(c);
						c.setIsSelect(true);
						cityList.add(0, c);
						break;
					}
				}
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cs_address_fragment);
		ButterKnife.bind(this);

		resetResourcesConfig();

		addAllCitiesHeader();

		selectedProvince = getIntent().getStringExtra("selectPro");
		selectedCity = getIntent().getStringExtra("selectCity");
		selectedDistrict = getIntent().getStringExtra("selectDis");
		newProvince = getIntent().getStringExtra("newpro");
		selectAll = getIntent().getBooleanExtra("selectAll", false);
		cityList = (List<CityListEntity>) getIntent().getSerializableExtra("citylist");

		moveSelectedCityToTop();

		addressList.setAdapter(new AddressCityAdapter(this, cityList));
		addressList.setOnItemClickListener(new ChooseCityActivity$1(this));
	}

	/**
	 * Saves newProvince and newCity as the user's home province and city with an empty county.
	 * ChooseCityActivity$3 handles the reply.
	 */
	final void updateHomeAddress() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("homeProvince", newProvince);
		params.put("homeCity", newCity);
		params.put("homeCounty", "");

		ApiHttpClient.updateUserInfo(params, "", null, new ChooseCityActivity$3(this, UserInfo.class));
	}

	final void goToDeliveryAddress() {
		Intent intent = new Intent(ChooseCityActivity.this, AddDeliveryAddressActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("selectPro", newProvince);
		intent.putExtra("selectCity", newCity);
		intent.putExtra("selectDis", "");
		startActivity(intent);
	}
}

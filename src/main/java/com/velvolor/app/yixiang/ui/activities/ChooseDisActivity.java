/*
 * Last step of the address picker: lists one city's districts, passed in as a serialized list,
 * below an "all" header row. onCreate reads the earlier district, the chosen province and city,
 * and the selectAll flag from the intent. It moves the earlier district to the top and installs
 * the adapter and click listener. The listener sets newDistrict, then calls updateHomeAddress or
 * goToDeliveryAddress; both send all three names onward.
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
import com.velvolor.app.yixiang.bean.DistrictEntity;
import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.ui.adapters.AddressDistrictAdapter;

import java.util.HashMap;
import java.util.List;

public class ChooseDisActivity extends BaseActivity {

	@BindView(R.id.common_title_bar)
	CommonTitleBar commonTiltleBar;
	@BindView(R.id.address_list)
	ListView addressList;

	/**
	 * Used only to decide which district is moved to the top of the list.
	 */
	private String selectedDistrict;
	String newProvince, newCity, newDistrict;
	boolean selectAll;

	List<DistrictEntity> districtList;

	private void resetResourcesConfig() {
		commonTiltleBar.setmListener(new ChooseDisActivity$2(this));
	}

	private void addAllDistrictsHeader() {
		View vv = LayoutInflater.from(this).inflate(R.layout.layout_all_address_adapter, null);
		TextView tv = (TextView) vv.findViewById(R.id.cs_address_textview);
		tv.setText("全部区");
		addressList.addHeaderView(vv);
	}

	/**
	 * Moves the district named selectedDistrict to index 0 and flags it; nothing moves when the
	 * name is empty or not in the list. The break right after the remove stops the for-each from
	 * continuing over a changed list, which would throw ConcurrentModificationException for
	 * fail-fast lists such as ArrayList.
	 */
	private void moveSelectedDistrictToTop() {
		if (!TextUtils.isEmpty(selectedDistrict)) {
			if (districtList != null && !districtList.isEmpty()) {
				for (DistrictEntity d : districtList) {
					if (d.getName().equals(selectedDistrict)) {
						districtList.remove(d);
						d.setIsSelect(true);
						districtList.add(0, d);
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

		addAllDistrictsHeader();

		selectedDistrict = getIntent().getStringExtra("selectDis");
		newProvince = getIntent().getStringExtra("newpro");
		newCity = getIntent().getStringExtra("newcity");
		selectAll = getIntent().getBooleanExtra("selectAll", false);
		districtList = (List<DistrictEntity>) getIntent().getSerializableExtra("districtList");

		moveSelectedDistrictToTop();

		addressList.setAdapter(new AddressDistrictAdapter(this, districtList));
		addressList.setOnItemClickListener(new ChooseDisActivity$1(this));
	}

	/**
	 * Sends the three chosen names as the user's home province, city and county.
	 * ChooseDisActivity$3 opens the user-info editor if the reply succeeds.
	 */
	final void updateHomeAddress() {
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("homeProvince", newProvince);
		params.put("homeCity", newCity);
		params.put("homeCounty", newDistrict);

		ApiHttpClient.updateUserInfo(params, "", null, new ChooseDisActivity$3(this, UserInfo.class));
	}

	final void goToDeliveryAddress() {
		Intent intent = new Intent(ChooseDisActivity.this, AddDeliveryAddressActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("selectPro", newProvince);
		intent.putExtra("selectCity", newCity);
		intent.putExtra("selectDis", newDistrict);
		startActivity(intent);
	}
}

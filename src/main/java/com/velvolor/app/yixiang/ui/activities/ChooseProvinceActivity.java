/*
 * First step of the address picker: loads all provinces from the places.json asset with Gson and
 * lists them below an "all" header row. onCreate reads the earlier selection and the selectAll
 * flag, which the click listener passes down to ChooseCityActivity. It then loads, reorders and
 * shows the provinces.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.AddressInfo;
import com.velvolor.app.yixiang.bean.ProvinceEntity;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.ui.adapters.AddressProvinceAdapter;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import java.io.InputStream;
import java.util.List;

public class ChooseProvinceActivity extends BaseActivity {

	@BindView(R.id.common_title_bar)
	CommonTitleBar commonTiltleBar;
	@BindView(R.id.address_list)
	ListView addressList;

	String selectedProvince, selectedCity, selectedDistrict;
	boolean selectAll;
	List<ProvinceEntity> provinceList;

	private void resetResourcesConfig() {
		commonTiltleBar.setmListener(new ChooseProvinceActivity$2(this));
	}

	private void addAllProvincesHeader() {
		View vv = LayoutInflater.from(this).inflate(R.layout.layout_all_address_adapter, null);
		TextView tv = (TextView) vv.findViewById(R.id.cs_address_textview);
		tv.setText("全部省");
		addressList.addHeaderView(vv);
	}

	/**
	 * Parses the asset into AddressInfo and keeps its province list, moving the earlier selected
	 * province to index 0 with its select flag set. The break after the remove stops the for-each
	 * from continuing over a changed list. Any exception, including a missing asset, is only
	 * printed.
	 */
	private void loadProvinces() {
		try {
			InputStream is = getAssets().open("places.json");
			String json = AppUtil.convertStream2Json(is);
			Gson gson = new Gson();
			provinceList = gson.fromJson(json, AddressInfo.class).getProvince();
			MyLog.d("============" + provinceList.size());

			if (!TextUtils.isEmpty(selectedProvince)) {
				if (provinceList != null && !provinceList.isEmpty()) {
					for (ProvinceEntity p : provinceList) {
						if (p.getName().equals(selectedProvince)) {
							provinceList.remove(p);
							p.setIsSelect(true);
							provinceList.add(0, p);
							break;
						}
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cs_address_fragment);
		ButterKnife.bind(this);

		resetResourcesConfig();

		addAllProvincesHeader();

		// These must be read before loadProvinces, which uses selectedProvince to reorder the
		// list.
		selectedProvince = getIntent().getStringExtra("selectPro");
		selectedCity = getIntent().getStringExtra("selectCity");
		selectedDistrict = getIntent().getStringExtra("selectDis");
		selectAll = getIntent().getBooleanExtra("selectAll", false);

		loadProvinces();

		addressList.setAdapter(new AddressProvinceAdapter(this, provinceList));
		addressList.setOnItemClickListener(new ChooseProvinceActivity$1(this));
	}
}

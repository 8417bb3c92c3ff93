/*
 * Shows an address form, fills it from the passed DeliverBean when editing, and sends it through
 * ApiHttpClient.saveAddress or updateAddress, or deletes the address after a confirm dialog.
 * province, city and county are shared state: onCreate or onNewIntent set them, showRegion
 * displays them and saveAddress sends them. Each request shows a progress dialog that every answer
 * path closes; a saved address reaches SaveHandler, which calls onAddressSaved to post events and
 * finish.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DeliverBean;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.event.AddressEvent;
import com.velvolor.app.yixiang.event.AddressSelectedEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

import org.apache.http.Header;

/**
 * 新增/编辑收货地址
 * <p>
 * Extras: "type" 1 edits the DeliverBean "deliverBean" (and offers delete); "selectAddress" 1 means
 * the screen was opened to choose an address for an order, so a saved address goes to it as
 * AddressSelectedEvent. The region row runs ChooseProvinceActivity (selectAll true), whose
 * last step brings this screen back with CLEAR_TOP and selectPro/selectCity/selectDis, read in
 * onNewIntent (the manifest makes it singleTop).
 */
public class AddDeliveryAddressActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.common_title_bar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.name)
    EditText nameEdit;
    @BindView(R.id.clear_image_layout_name)
    LinearLayout clearNameLayout;
    @BindView(R.id.phone)
    EditText phoneEdit;
    @BindView(R.id.address_dist)
    TextView regionText;
    @BindView(R.id.address_dist_jiedao)
    EditText streetEdit;
    @BindView(R.id.clear_image_layout_jiedao)
    LinearLayout clearStreetLayout;
    @BindView(R.id.address_detail)
    EditText detailEdit;
    @BindView(R.id.clear_image_layout_address_detail)
    LinearLayout clearDetailLayout;
    @BindView(R.id.layout)
    LinearLayout defaultLayout;
    @BindView(R.id.select_dafult_image)
    ImageView defaultImage;
    @BindView(R.id.del_address_layout)
    LinearLayout delAddressLayout;

    /**
     * 1 means edit; any other value, including the default 0 when the extra is missing, means a
     * new address.
     */
    private int type;
    /**
     * Defaults to -1 when the extra is missing; only the value 1 makes a save post
     * AddressSelectedEvent.
     */
    private int selectAddress;
    private DeliverBean deliverBean;
    /**
     * Null for a new address until the chooser returns; county may be null or "" when there is no
     * district.
     */
    private String province, city, county;
    /**
     * Toggled by the default row and sent as "y" or "n" only when the form is saved.
     */
    private boolean isDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_delivery_address);
        // Must run before initListeners and any use of the @BindView fields, which are null until
        // bound.
        ButterKnife.bind(this);

        type = getIntent().getIntExtra("type", 0);
        selectAddress = getIntent().getIntExtra("selectAddress", -1);
        deliverBean = (DeliverBean) getIntent().getSerializableExtra("deliverBean");
        initListeners();

        // Edit mode needs both type 1 and a bean; type 1 without a bean behaves as a new address,
        // hides delete, and saveAddress then calls saveAddress, not updateAddress.
        if (type == 1 && deliverBean != null) {
            // 编辑：填入原地址
            commonTitleBar.setText("编辑收货地址");
            nameEdit.setText(deliverBean.getRecipientName());
            phoneEdit.setText(deliverBean.getRecipientPhone());
            streetEdit.setText(deliverBean.getStreet());
            detailEdit.setText(deliverBean.getAddress());
            province = deliverBean.getProvince();
            city = deliverBean.getCity();
            county = deliverBean.getCounty();
            // Only the exact string "y" counts as default; null or any other value leaves the
            // checkbox off.
            isDefault = "y".equals(deliverBean.getIsDefault());
            delAddressLayout.setVisibility(View.VISIBLE);
        } else {
            delAddressLayout.setVisibility(View.GONE);
        }
        // Runs for both branches; a new address has a null province, so the region text starts
        // empty.
        showRegion();
        defaultImage.setSelected(isDefault);
    }

    private void initListeners() {
        commonTitleBar.setmListener(new CommonTitleBar.ActionbarViewListener() {
            @Override
            public void onBackClicked() {
                finish();
            }

            @Override
            public void onRightActionClicked() {
                saveAddress();
            }
        });
        regionText.setOnClickListener(this);
        defaultLayout.setOnClickListener(this);
        delAddressLayout.setOnClickListener(this);
        bindClearButton(nameEdit, R.id.clear_image_layout_name);
        bindClearButton(streetEdit, R.id.clear_image_layout_jiedao);
        bindClearButton(detailEdit, R.id.clear_image_layout_address_detail);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.address_dist:
                // Passes the current region (null parts for a new address) under the same keys
                // that onNewIntent reads back.
                Intent intent = new Intent(this, ChooseProvinceActivity.class);
                intent.putExtra("selectPro", province);
                intent.putExtra("selectCity", city);
                intent.putExtra("selectDis", county);
                intent.putExtra("selectAll", true);
                startActivity(intent);
                break;
            case R.id.layout:
                isDefault = !isDefault;
                defaultImage.setSelected(isDefault);
                break;
            case R.id.del_address_layout:
                MyAlertDialog dialog = new MyAlertDialog(this);
                dialog.setDialogOnclick(new MyAlertDialog.DialogOnclick() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void sure() {
                        deleteAddress();
                    }
                });
                dialog.showDialog("确定要删除该收货地址吗？", "取消", "确定");
                break;
            default:
                break;
        }
    }

    /**
     * The region chosen in ChooseCityActivity/ChooseDisActivity; selectDis is "" when the city has
     * no district step.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each return replaces all three parts; an extra that is absent becomes null.
        province = intent.getStringExtra("selectPro");
        city = intent.getStringExtra("selectCity");
        county = intent.getStringExtra("selectDis");
        showRegion();
    }

    private void showRegion() {
        // The region is shown only when province is non-empty. Example: province "P", city "C",
        // county "" gives "P C"; with county "D" it gives "P C D".
        if (TextUtils.isEmpty(province)) {
            regionText.setText("");
            return;
        }
        String region = province + " " + city;
        if (!TextUtils.isEmpty(county)) {
            region = region + " " + county;
        }
        regionText.setText(region);
    }

    /**
     * Sends the form under the DeliverBean field names; an edit also sends the address "id".
     */
    final void saveAddress() {
        String name = nameEdit.getText().toString().trim();
        String phone = phoneEdit.getText().toString().trim();
        String street = streetEdit.getText().toString().trim();
        String detail = detailEdit.getText().toString().trim();
        // Checks run in the order name, phone, region, detail, and the first missing one shows its
        // toast and returns before any request; street is optional and may be sent empty.
        if (TextUtils.isEmpty(name)) {
            showShortToast("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showShortToast("请输入手机号码");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            showShortToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            showShortToast("请输入详细地址");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("recipientName", name);
        map.put("recipientPhone", phone);
        map.put("province", province);
        map.put("city", city);
        // A null county is sent as "", so the map never holds a null county.
        map.put("county", county == null ? "" : county);
        map.put("street", street);
        map.put("address", detail);
        map.put("isDefault", isDefault ? "y" : "n");
        // Shown before either request; each SaveHandler callback closes it.
        showProgressDialog();
        if (type == 1 && deliverBean != null) {
            // Only an edit sends the id, which tells updateAddress which record to change.
            map.put("id", String.valueOf(deliverBean.getId()));
            ApiHttpClient.updateAddress(map, new SaveHandler(this));
        } else {
            ApiHttpClient.saveAddress(map, new SaveHandler(this));
        }
    }

    final void deleteAddress() {
        showProgressDialog();
        // Reached only from the delete row's dialog, and onCreate makes that row visible only in
        // the edit branch, where deliverBean is non-null. The answer's data is read as a plain
        // Object and ignored.
        ApiHttpClient.deleteAddress(String.valueOf(deliverBean.getId()), new ObjectJsonHttpResponseHandler<Object>(Object.class) {
            @Override
            public void onLogicSuccess(String responseString, Object data) {
                closeProgressDialog();
                // A delete posts only AddressEvent, never AddressSelectedEvent, even when
                // selectAddress is 1.
                EventBus.getDefault().post(new AddressEvent());
                finish();
            }

            @Override
            public void onLogicFail(String errcode, String responseString, String msg) {
                closeProgressDialog();
                showShortToast(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
                closeProgressDialog();
                // A transport failure shows the fixed network hint rather than a server message.
                showShortToast(R.string.net_disconnect_hint);
            }
        });
    }

    /**
     * The list screens reload on AddressEvent; an order waiting for an address (selectAddress 1,
     * whether it opened this screen or the address list did) hears AddressSelectedEvent.
     */
    final void onAddressSaved(int addressId) {
        EventBus.getDefault().post(new AddressEvent());
        if (selectAddress == 1) {
            EventBus.getDefault().post(new AddressSelectedEvent(addressId));
        }
        finish();
    }

    /**
     * Answer of saveAddress/updateAddress: data is the saved address.
     */
    static class SaveHandler extends ObjectJsonHttpResponseHandler<DeliverBean> {
        /**
         * The nested class is static, so it reaches the activity only through this field; save and
         * update each get a new instance.
         */
        final AddDeliveryAddressActivity activity;

        SaveHandler(AddDeliveryAddressActivity activity) {
            super(DeliverBean.class);
            this.activity = activity;
        }

        @Override
        public void onLogicSuccess(String responseString, DeliverBean data) {
            activity.closeProgressDialog();
            // An update answered without the record keeps the id of the address being edited.
            if (data != null) {
                activity.onAddressSaved(data.getId());
            } else {
                // With no record in the answer, a new address reports id 0 and an edit reports the
                // edited address's id.
                activity.onAddressSaved(activity.deliverBean == null ? 0 : activity.deliverBean.getId());
            }
        }

        @Override
        public void onLogicFail(String errcode, String responseString, String msg) {
            activity.closeProgressDialog();
            activity.showShortToast(msg);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, Throwable throwable, String errorResponse) {
            activity.closeProgressDialog();
            activity.showShortToast(R.string.net_disconnect_hint);
        }
    }
}

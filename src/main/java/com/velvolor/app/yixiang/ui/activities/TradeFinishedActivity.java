/*
 * Shows a finished trade for the order number and order list taken from the launching Intent. Its
 * button and back paths both post OrderObligationEvents through TradeFinishedActivity$1 and
 * TradeFinishedActivity$2, which read orderNo and orderList from this activity.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.OrderWholeVoEntity;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.List;

public class TradeFinishedActivity extends BaseActivity {

    @BindView(R.id.common_title_bar)
    CommonTitleBar commonTiltleBar;
    @BindView(R.id.trade_button)
    Button button;
    /**
     * Set to 0 when the Intent has no orderNo extra, and then passed on unchanged in every event
     * and Intent.
     */
    int orderNo;
    /**
     * This is an unchecked cast from the serializable extra, and it stays null when the Intent has
     * no datas extra.
     */
    List<OrderWholeVoEntity> orderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trade_finished);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        orderNo = intent.getIntExtra("orderNo", 0);
        MyLog.d("myy", "orderNo====TradeFinishedActivity=======" + orderNo);
        orderList = (List<OrderWholeVoEntity>) intent.getSerializableExtra("datas");
        // Runs after ButterKnife.bind, because commonTiltleBar is null until binding.
        resetResourcesConfig();
        button.setOnClickListener(new TradeFinishedActivity$1(this));
    }

    private void resetResourcesConfig() {
        commonTiltleBar.setmListener(new TradeFinishedActivity$2(this));
    }

    /** The back key tells the order tabs about the receipt, as the title bar's back does. */
    @Override
    public void onBackPressed() {
        new TradeFinishedActivity$2(this).onBackClicked();
    }
}

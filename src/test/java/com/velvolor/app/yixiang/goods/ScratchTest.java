package com.velvolor.app.yixiang.goods;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvolor.app.mallserver.MallServer;
import com.velvolor.app.yixiang.AppTestSupport;
import com.velvolor.app.yixiang.ui.activities.GoodsDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }
    @Test
    public void detail() {
        AppTestSupport.server();
        AppTestSupport.loginSeedUser();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        i.putExtra("productId", 1);
        Activity a = AppTestSupport.start(i);
        AppTestSupport.settle(1500);
        List<String> t = new ArrayList<>();
        collect(a.getWindow().getDecorView(), t);
        System.out.println("SCREEN " + t);
    }
}

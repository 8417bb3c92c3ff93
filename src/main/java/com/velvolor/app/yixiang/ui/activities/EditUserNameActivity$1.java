/*
 * Watches the nickname box. After each edit it shows the clear icon only while the box holds text,
 * and recolors the save button from the trimmed text.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.velvolor.app.yixiang.utils.AppUtil;

class EditUserNameActivity$1 implements TextWatcher {
    final EditUserNameActivity activity;

    EditUserNameActivity$1(EditUserNameActivity editUserNameActivity) {
        this.activity = editUserNameActivity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The untrimmed length is used here, so a box holding only spaces still shows the clear
        // icon.
        if (editable.toString().length() > 0) {
            this.activity.clearImage.setVisibility(View.VISIBLE);
        } else {
            this.activity.clearImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(this.activity.editText.getText().toString().trim())) {
            this.activity.save.setTextColor(Color.parseColor("#000000"));
        }
        // This check runs after the black one, so when both conditions hold the save text ends up
        // grey. When neither holds, the color is left as it was.
        if (!AppUtil.isNicknameNull(this.activity.editText.getText().toString().trim())) {
            this.activity.save.setTextColor(Color.parseColor("#cccccc"));
        }
    }
}

/*
 * Screen for changing the user's nickname. It fills the box from the "content" extra and keeps the
 * clear icon and the save color in step with the text through a watcher. On save it checks the
 * trimmed text before sending it, and the response handler closes the screen on success. Cancel
 * closes the screen without setting a result.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.utils.AppUtil;

import java.util.HashMap;

public class EditUserNameActivity extends BaseActivity implements OnClickListener {

    @BindView(R.id.cancel)
    TextView cacel;
    @BindView(R.id.save)
    TextView save;
    private String content;
    @BindView(R.id.edit_info)
    EditText editText;

    @BindView(R.id.clear_image)
    ImageView clearImage;
    @BindView(R.id.clear_image_layout)
    LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user_name);
        ButterKnife.bind(this);
        content = getIntent().getStringExtra("content");
        // Listeners, including the text watcher, are attached before setText, so filling the box
        // already runs the watcher and shows or hides the clear icon.
        resetResourcesConfig();
        // A missing extra becomes an empty box.
        editText.setText(content == null ? "" : content);
        //将输入框的光标定位在文字末尾
        if (!TextUtils.isEmpty(content)) {
            editText.setSelection(content.length());
        }

        if (!AppUtil.isNicknameNull(editText.getText().toString().trim())) {
            save.setTextColor(Color.parseColor("#cccccc"));
        }
    }


    private void resetResourcesConfig() {
        cacel.setOnClickListener(this);
        save.setOnClickListener(this);
        clearImage.setOnClickListener(this);
        layout.setOnClickListener(this);
        editText.addTextChangedListener(new EditUserNameActivity$1(this));
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.save:
                submitNickname();
                break;
            case R.id.clear_image_layout:
            case R.id.clear_image:
                // Clearing the box also fires the watcher, which already hides the icon; the line
                // below repeats that step.
                editText.setText("");
                clearImage.setVisibility(View.GONE);
                if (!AppUtil.isNicknameNull(editText.getText().toString().trim())) {
                    save.setTextColor(Color.parseColor("#cccccc"));
                }
                break;
        }
    }

    /***提交昵称***/
    private void submitNickname() {
        HashMap<String, String> map = new HashMap<>();
        // The untrimmed text is what gets sent; trimming is used only for the check below.
        map.put("nickName", editText.getText().toString());
        if (!AppUtil.isNickname(editText.getText().toString().trim())) {
            showShortToast("昵称不能超过11字");
            return;
        }
        // The reply goes to EditUserNameActivity$2, which parses it as UserInfo.
        ApiHttpClient.updateUserInfo(map, "", null, new EditUserNameActivity$2(this, UserInfo.class));

    }


}

/*
 * Displays the activity_comment_success layout and binds its one view; tapping textReturn closes
 * the activity with finish.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;

/**
 * 评价成功
 */
public class CommentSuccessActivity extends BaseActivity{

    // Butter Knife views
    @BindView(R.id.textReturn) TextView textReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_success);
        // Must come after setContentView, or the required textReturn view would not be found.
        ButterKnife.bind(this);

        textReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}

/*
 * Collects a feedback text and up to four pictures and uploads them together. The gallery picker
 * hands back paths in onActivityResult, which stores a compressed copy of each in the pictures
 * list. showPictures rebuilds the tile row from that list after every change, both after picking
 * and after a tile is tapped to remove it. Submitting turns the list into File objects and waits
 * behind a progress dialog until the server answers. The pictures list is the one shared state:
 * the picker's limit, the tiles and the upload all read it.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.NodataJsonHttpResponseHandler;
import com.velvolor.app.yixiang.utils.DensityUtils;
import com.velvolor.app.yixiang.utils.FileUtils;

import org.apache.http.Header;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.imagechoose.MultiImageSelectorActivity;

/**
 * 意见反馈
 * <p>
 * A text of up to 300 characters and up to four pictures from the gallery picker, sent through
 * ApiHttpClient.sendFeedback. A tap on a picture takes it out again.
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Cap on pictures, checked in three places: as the picker's remaining count, when results are
     * added, and to hide the add tile.
     */
    static final int MAX_PICTURES = 4;
    /**
     * Used here only to build the counter's text.
     */
    static final int MAX_LENGTH = 300;
    /**
     * Request code that onActivityResult matches, so results of other requests are ignored.
     */
    private static final int REQUEST_PICTURES = 1;

    CommonTitleBar commonTitleBar;
    EditText contentEdit;
    TextView countView;
    LinearLayout photosLayout;
    View addView;
    /**
     * Compressed copies of the chosen pictures, in the order they were added.
     */
    final List<String> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        commonTitleBar = (CommonTitleBar) findViewById(R.id.common_title_bar);
        contentEdit = (EditText) findViewById(R.id.feedback_edit);
        countView = (TextView) findViewById(R.id.feedback_count);
        photosLayout = (LinearLayout) findViewById(R.id.feedback_photos);
        addView = findViewById(R.id.feedback_add);
        commonTitleBar.setmListener(new CommonTitleBar.ActionbarViewListener() {
            @Override
            public void onBackClicked() {
                finish();
            }

            @Override
            public void onRightActionClicked() {
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length counts every character, spaces included, so "ab c" shows "4/300".
                countView.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        addView.setOnClickListener(this);
        findViewById(R.id.feedback_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.feedback_add:
                Intent intent = new Intent(this, MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", false);
                // Asks only for the slots left: with one picture kept, the picker allows three.
                // The add tile is hidden at four, so this is at least one whenever it is tapped.
                intent.putExtra("max_select_count", MAX_PICTURES - pictures.size());
                intent.putExtra("select_count_mode", 1);
                startActivityForResult(intent, REQUEST_PICTURES);
                break;
            case R.id.feedback_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, another request or missing data leaves the list and the tiles as
        // they are.
        if (requestCode == REQUEST_PICTURES && resultCode == RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra("select_result");
            if (paths != null) {
                for (String path : paths) {
                    // The cap is checked again here, so the list never exceeds four whatever the
                    // picker returns. Paths whose file is gone are skipped, and the compressed
                    // copy's path, not the original, is what gets stored and uploaded.
                    if (pictures.size() < MAX_PICTURES && new File(path).exists()) {
                        pictures.add(FileUtils.compressImage(path));
                    }
                }
            }
            showPictures();
        }
    }

    /**
     * One tile per picture before the add tile, which hides once four are chosen.
     */
    void showPictures() {
        // Removes every child but the last, the add tile, so tiles from the previous pass do not
        // pile up. Inserting at index i below keeps the new tiles ahead of it, in list order.
        while (photosLayout.getChildCount() > 1) {
            photosLayout.removeViewAt(0);
        }
        int size = DensityUtils.dip2px(this, 72);
        for (int i = 0; i < pictures.size(); i++) {
            final String path = pictures.get(i);
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = DensityUtils.dip2px(this, 8);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(new File(path)).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by path value and redraws, which also brings the add tile back once
                    // the count drops below four.
                    pictures.remove(path);
                    showPictures();
                }
            });
            photosLayout.addView(imageView, i);
        }
        addView.setVisibility(pictures.size() < MAX_PICTURES ? View.VISIBLE : View.GONE);
    }

    private void submit() {
        // The text is trimmed, so spaces alone count as empty, and the trimmed text is what gets
        // sent.
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showShortToast("请输入反馈内容");
            return;
        }
        // An empty list gives a zero-length array, so feedback without pictures is still sent.
        File[] files = new File[pictures.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = new File(pictures.get(i));
        }
        // Every callback below closes this dialog before its toast.
        showProgressDialog();
        ApiHttpClient.sendFeedback(content, files, new NodataJsonHttpResponseHandler() {
            @Override
            public void onLogicSuccess(String responseString, boolean flag) {
                closeProgressDialog();
                showShortToast("提交成功，感谢您的反馈");
                // Only success closes the screen; on the server's message or a network failure,
                // the text and pictures stay for another try.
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
                showShortToast("提交失败，请检查网络");
            }
        });
    }
}

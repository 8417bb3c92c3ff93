/*
 * Screen for viewing and editing the current user's avatar, nickname, sex and hometown, with the
 * phone number shown alongside. onCreate binds the views, wires the listeners, then fills them
 * from UserInfoManager's user and the stored portrait. Edits leave through other screens, popups
 * or dialogs. Results come back through onActivityResult (gallery 2, camera 1, crop 6709, nickname
 * 111), or through onNewIntent for the hometown. Avatar and sex changes go to the server through
 * ApiHttpClient.updateUserInfo and the numbered handler classes. tempImagePath, set on each avatar
 * choice, links the capture, crop and upload steps.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.UserInfo;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.event.DiscoverEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.manager.UserInfoManager;
import com.velvolor.app.yixiang.ui.widget.ChoseHeadPop;
import com.velvolor.app.yixiang.ui.widget.ChoseSexDialog;
import com.velvolor.app.yixiang.utils.FileUtils;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import me.nereo.imagechoose.MultiImageSelectorActivity;

import song.image.crop.Crop;

/**
 * 编辑用户信息
 */
public class EditUserInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.commonTitlebar)
    CommonTitleBar commonTiltleBar;
    @BindView(R.id.user_image_value)
    ImageView headImage;
    @BindView(R.id.user_head_image)
    LinearLayout imageLayout;
    @BindView(R.id.user_name)
    LinearLayout userNameLayout;
    @BindView(R.id.user_name_value)
    TextView userNameValue;
    @BindView(R.id.user_sex)
    LinearLayout userSexLayout;
    @BindView(R.id.user_sex_value)
    TextView userSexValue;
    @BindView(R.id.user_home)
    LinearLayout userHomeLayout;
    @BindView(R.id.user_home_value)
    TextView userHomeValue;
    @BindView(R.id.user_count)
    LinearLayout userCountLayout;
    @BindView(R.id.user_count_value)
    TextView userCountValue;


    /**
     * Loaded once in onCreate; resetResourcesConfig reads it directly, so it must be non-null by
     * then.
     */
    private UserInfo userInfo;
    /**
     * The most recently shown avatar popup, or null before the first avatar tap; onKeyDown uses it
     * to close the popup on back.
     */
    private ChoseHeadPop headPop;
    /**
     * Package-visible so EditUserInfoActivity$2 can set it. It stays null until the first avatar
     * choice, and openCamera, the gallery crop and cropImage all read it to locate the temp file.
     */
    String tempImagePath;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_userinfo);
        // Binding must come before initListeners and resetResourcesConfig, because both use the
        // bound views.
        ButterKnife.bind(this);
        initListeners();

        // userInfo is set before resetResourcesConfig because that method reads it directly.
        userInfo = UserInfoManager.getUserInfo();
        resetResourcesConfig();

    }


    @Override
    protected void onDestroy() {
        // Cancels any pending Glide load into headImage before the activity is torn down.
        Glide.clear(headImage);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the avatar popup is showing, back only closes the popup and consumes the key;
        // otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (headPop != null && headPop.isShowing()) {
                headPop.closePop();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void resetResourcesConfig() {
        // The avatar comes from the portrait saved in SettingUtil rather than from userInfo, so it
        // reflects the latest saved upload.
        ImageLoaderManager.loadAndDiskCropCircleImage(EditUserInfoActivity.this, SettingUtil.getPortrait(), R.drawable.default_avatar, headImage);
        userNameValue.setText(userInfo.getNickName());
        // "MALE" or "1" shows 男, any other non-empty value shows 女, and empty or null shows
        // nothing; for example, "FEMALE" or "2" both show 女.
        if (!TextUtils.isEmpty(userInfo.getSex())) {
            if ("MALE".equals(userInfo.getSex()) || "1".equals(userInfo.getSex())) {
                userSexValue.setText("男");
            } else {
                userSexValue.setText("女");
            }
        } else {

            userSexValue.setText("");
        }
        MyLog.d("myy", "=========================" + userInfo);
        // When the province equals the city it is shown once; otherwise the two are joined with no
        // separator. For example, "A","A" shows "A" and "A","B" shows "AB". onNewIntent inserts a
        // space instead.
        if (userInfo.getHomeProvince().equals(userInfo.getHomeCity())) {
            userHomeValue.setText(userInfo.getHomeProvince());

        } else {
            userHomeValue.setText(userInfo.getHomeProvince() + userInfo.getHomeCity());

        }

        userCountValue.setText(userInfo.getPhone());

    }


    private void initListeners() {
        // The title bar back action finishes the activity through EditUserInfoActivity$1.
        commonTiltleBar.setmListener(new EditUserInfoActivity$1(this));

        // All these views share onClick, which dispatches on the view id, so headImage and
        // imageLayout lead to the same avatar popup.
        headImage.setOnClickListener(this);
        userNameLayout.setOnClickListener(this);
        userSexLayout.setOnClickListener(this);
        userHomeLayout.setOnClickListener(this);
        userCountLayout.setOnClickListener(this);
        imageLayout.setOnClickListener(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the views and tempImagePath as they
        // were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Takes the first path in "select_result" (openGallery allows one) and, if that file
            // exists, crops it to width 400 into tempImagePath's temp file; the crop comes back
            // under 6709.
            case 2:// 系统相册
                ArrayList<String> path = data.getStringArrayListExtra("select_result");
                if (new File(path.get(0)).exists()) {
                    MyLog.d("====pic paht====>:" + path.get(0));
                    File temppath = FileUtils.getTempImage(tempImagePath);
                    new Crop(Uri.fromFile(new File(path.get(0))))
                            .output(Uri.fromFile(temppath)).withWidth(400).
                            start(this);
                }
                break;
            // The camera wrote to the temp file that openCamera passed as EXTRA_OUTPUT, so this
            // case reads that file instead of data. It compresses the file and crops the result. A
            // NullPointerException from the file helpers shows a toast.
            case 1:// 系统拍照
                try {
                    String CapturePathStr = FileUtils.getTempImage(tempImagePath).getAbsolutePath();
                    String cpath = FileUtils.compressImage(CapturePathStr);
                    cropImage(Uri.fromFile(new File(cpath)));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    showShortToast("获取图片失败");
                }
                break;

            // Resolves the crop's EXTRA_OUTPUT URI to a path. An empty path or a missing file
            // shows a failure toast; otherwise the file is uploaded.
            case 6709:
                MyLog.d("====crop ok========");
                Bundle extra = data.getExtras();
                Uri uri = null;
                if (extra != null) {
                    uri = extra.getParcelable(MediaStore.EXTRA_OUTPUT);
                }
                String path1 = FileUtils.getUriTopath(EditUserInfoActivity.this, uri);
                if (TextUtils.isEmpty(path1)) {
                    showShortToast("裁剪图片失败");
                } else {
                    if (!new File(path1).exists()) {
                        showShortToast("裁剪图片失败");
                        return;
                    }
                    uploadHeadImage(path1);
                }
                break;
            // Nickname from EditUserNameActivity: the "content" extra is saved to settings and
            // shown, with no server call here; without extras nothing changes.
            case 111:
                Bundle mExtras = data.getExtras();
                String result = null;
                if (mExtras != null) {
                    result = mExtras.getString("content");
                    MyLog.d("callback====" + result);
                    SettingUtil.setUserName(result);
                    userNameValue.setText(result);
                }
                break;
        }
    }

    /**
     * Same crop as the gallery case: the URI is turned back into a file path and cropped to width
     * 400 into the temp file named by tempImagePath.
     */
    private void cropImage(Uri imageUri) {
        File temppath = FileUtils.getTempImage(tempImagePath);
        new Crop(Uri.fromFile(new File(FileUtils.getUriTopath(this, imageUri)))).output(Uri.fromFile(temppath)).withWidth(400).
                start(this);
    }


    /**
     * 上传头像
     *
     * @param path 图片地址
     */
    private void uploadHeadImage(String path) {
        MyLog.d("=modifyHeadview==============>:" + path);
        // Sends the file as the "portrait" upload with no other parameters; EditUserInfoActivity$4
        // handles the reply.
        ApiHttpClient.updateUserInfo(new HashMap<>(), "portrait", new File[]{new File(path)}, new EditUserInfoActivity$4(this, UserInfo.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_image_value:
            case R.id.user_head_image:// 头像
                // Builds a new popup on each tap, replacing headPop, anchored to the content root;
                // the choice goes to EditUserInfoActivity$2.
                headPop = new ChoseHeadPop(this, findViewById(android.R.id.content), new EditUserInfoActivity$2(this));
                headPop.showPop();
                break;
            case R.id.user_name:// 昵称
                Intent intent = new Intent(this, EditUserNameActivity.class);
                // The current label goes out as "content", and request code 111 routes the reply
                // to the nickname case.
                intent.putExtra("content", userNameValue.getText());
                startActivityForResult(intent, 111);
                break;
            case R.id.user_sex:    //性别
                // The picked value comes back through EditUserInfoActivity$3, which updates the
                // label and calls updateSex.
                new ChoseSexDialog(EditUserInfoActivity.this, new EditUserInfoActivity$3(this));
                break;
            case R.id.user_home:   //家乡
                // Starts the picker with the saved province, city and county. No result code is
                // used; onNewIntent reads the selectPro and selectCity keys.
                if (userInfo != null) {
                    Intent intent1 = new Intent(this, ChooseProvinceActivity.class);
                    intent1.putExtra("selectPro", SettingUtil.getHomeProvince());
                    intent1.putExtra("selectCity", SettingUtil.gethomeCity());
                    intent1.putExtra("selectDis", SettingUtil.getHomeCounty());
                    startActivity(intent1);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // When both values are non-empty, equal values show once and different ones show "province
        // city". When either is missing the text is still built from both, so a null province with
        // city "B" shows "null B".
        String selectPro = intent.getStringExtra("selectPro");
        String selectCity = intent.getStringExtra("selectCity");
        if (!TextUtils.isEmpty(selectPro) && !TextUtils.isEmpty(selectCity)) {
            if (!TextUtils.isEmpty(selectPro)) {
                if (selectPro.equals(selectCity)) {
                    userHomeValue.setText(selectCity);

                } else {
                    userHomeValue.setText(selectPro + " " + selectCity);
                }
            } else {
                userHomeValue.setText(selectPro + " " + selectCity);
            }
        } else {
            userHomeValue.setText(selectPro + " " + selectCity);

        }
        // Settings are stored and the new hometown city goes to Discover (DiscoverEvent) whatever
        // the extras held, including empty values.
        SettingUtil.setHomeProvince(selectPro);
        SettingUtil.sethomeCity(selectCity);
        EventBus.getDefault().post(new DiscoverEvent(selectCity));
    }


    /**
     * 修改性别
     */
    final void updateSex(String sex) {
        // Sends only the "sex" parameter with no files; EditUserInfoActivity$5 saves the value the
        // server returns.
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("sex", sex);
        ApiHttpClient.updateUserInfo(parmas, "", null, new EditUserInfoActivity$5(this, UserInfo.class));
    }


    final void openGallery() {
        Intent multiImage = new Intent(this, MultiImageSelectorActivity.class);
        // A single-image picker without a camera entry; request code 2 routes its result to the
        // gallery case.
        multiImage.putExtra("show_camera", false);// 是否显示拍摄图片
        multiImage.putExtra("show_text", false);// 是否显示文字
        multiImage.putExtra("max_select_count", 1);// 最大可选择图片数量
        multiImage.putExtra("select_count_mode", 0);// 选择模式
        startActivityForResult(multiImage, 2);
    }

    final void openCamera() {
        // 照相获取图片
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to the tempImagePath file, and case 1 reads it from
        // there.
        intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(FileUtils.getTempImage(tempImagePath)));

        startActivityForResult(intentFromCapture,
                1);
    }


}

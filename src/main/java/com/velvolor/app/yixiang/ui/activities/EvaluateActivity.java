/*
 * Lets the user evaluate each item of an order, with the order number and the item list taken from
 * the launching intent. One row per item is inflated into addlayout, each with a rating bar, a
 * seek bar, a 140-character text box and a photo list. Photos come from the camera (request 1) or
 * a multi-picker (request 2); they are compressed and uploaded at once through getPhotoReviews,
 * and the returned picture IDs are stored on the item. currentDetailId and tempImagePath carry the
 * chosen item and camera file from the photo popup to onActivityResult. submitEvaluation checks
 * every item, sends all of them as one JSON list and, on success, opens CommentSuccessActivity and
 * posts two order events.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.OrderWholeVoEntity;
import com.velvolor.app.yixiang.bean.PhotoSaveBean;
import com.velvolor.app.yixiang.bean.SavePhotoReviews;
import com.velvolor.app.yixiang.bean.SaveProductReviews;
import com.velvolor.app.yixiang.common.AppConfig;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.event.OrderObligationEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.adapters.PhotoAdapter;
import com.velvolor.app.yixiang.ui.widget.ChoseHeadPop;
import com.velvolor.app.yixiang.utils.FileUtils;
import com.velvolor.app.yixiang.utils.MyLog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.imagechoose.MultiImageSelectorActivity;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品评价
 *
 * @ClassName: EvaluateActivity
 */
public class EvaluateActivity extends BaseActivity {
    /**
     * 设置评论信息
     */

    List<OrderWholeVoEntity> orders;
    /**
     * 评论设置布局
     */
    @BindView(R.id.addlayout)
    LinearLayout addlayout;
    /**
     * Title bar whose back action closes the screen; its listener is set in initTitleBar.
     */
    @BindView(R.id.commonTiltleBar)
    CommonTitleBar commonTiltleBar;
    /* * 提交按钮
   */
    @BindView(R.id.del_address_layout)
    LinearLayout delAddressLayout;

    /**
     * Order number from the "orderNo" extra, 0 when absent. It is sent with the final submission
     * and carried in both posted order events.
     */
    int orderNo;
    /**
     * Popup offering camera or gallery; a new one is built on each add tap.
     */
    ChoseHeadPop choosePop;
    /**
     * Id of the row whose photo list was last tapped, compared against each item's
     * getOrderDetailId. The adapter's add and delete callbacks set it and the image result
     * handlers read it, so only one pending image request is tracked at a time.
     */
    int currentDetailId;

    /**
     * Target file for the next camera shot: AppConfig.IMAGE_DIR, then the current time in
     * milliseconds, then "_avatar.jpg". takePhoto writes to it and request 1 reads it back.
     */
    String tempImagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the bound views in it.
        // initTitleBar and resetResourcesConfig use those bound fields, so they run after the
        // bind.
        setContentView(R.layout.activity_evaluate);
        // Registered here and unregistered in onDestroy; onEventMainThread is the handler this
        // registration attaches.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        orderNo = intent.getIntExtra("orderNo", 0);
        MyLog.d("myy", "orderNo===========" + orderNo);
        // Unchecked cast of the "datas" extra. When the extra is missing this is null: no rows are
        // built and submitEvaluation returns at once.
        orders = (List<OrderWholeVoEntity>) intent
                .getSerializableExtra("datas");
        initTitleBar();
        resetResourcesConfig();

        delAddressLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                submitEvaluation();
            }
        });


    }

    private void initTitleBar() {
        // Back leaves without submitting; the right action does nothing.
        commonTiltleBar.setmListener(new CommonTitleBar.ActionbarViewListener() {
            @Override
            public void onBackClicked() {
                finish();
            }

            @Override
            public void onRightActionClicked() {

            }
        });
    }

    /**
     * 重置资源数据内容
     */
    private void resetResourcesConfig() {
        // Rows are built in list order and appended to addlayout, so row k belongs to
        // orders.get(k). Each listener captures position, a final copy of i, to write back to that
        // item.
        if (orders != null) {
            int len = orders.size();
            for (int i = 0; i < len; i++) {
                final int position = i;
                OrderWholeVoEntity order = orders.get(i);
                LayoutInflater mInflater = LayoutInflater.from(getApplicationContext());
                View view = mInflater.inflate(R.layout.order_commment_item, null);
                //商品评分
                RatingBar ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
                //商品评分显示
                TextView productScore = (TextView) view.findViewById(R.id.productScore);
                //商品指数
                SeekBar seekBar = (SeekBar) view.findViewById(R.id.progress);
                //商品评论
                EditText eValuate = (EditText) view.findViewById(R.id.e_valuate);
                //字数
                TextView countView = (TextView) view.findViewById(R.id.count);
                //图片展示列表
                ListView listView = (ListView) view.findViewById(R.id.list_view);
                ImageView imgCommodity = (ImageView) view.findViewById(R.id.img_commodity);
                addlayout.addView(view);
                //初始化的时候给这个集合里面添加一个"";
                order.setUploadImages(new ArrayList<String>());
                // The item keeps its own ListView so refreshPhotoList can later rebuild this row's
                // adapter from the item alone.
                order.setListView(listView);
                refreshPhotoList(order);
                ImageLoaderManager.loadAndDiskCache(EvaluateActivity.this, order.getOtherPicFirst(), R.drawable.m_default_big, imgCommodity);
                // The bar and the item's score both start at 5, so an untouched row passes the
                // non-zero score check in submitEvaluation.
                ratingBar.setRating(5f);
                order.setScore(5);
                ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                    @Override
                    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                        // The cast truncates the rating: 4.5 is stored as 4, and anything below 1
                        // is stored as 0, which submitEvaluation rejects.
                        orders.get(position).setScore((int) rating);
                    }
                });
                // Limits the comment to 140 characters, matching the "/140字" count label.
                eValuate.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(140)
                });
                // Tunnel index defaults to 100, which is submitted as 100 / 10.0 = 10.0, so a row
                // whose seek bar is never moved passes the non-zero check.
                orders.get(position).setTunnelIndex(100);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Shows the progress in tenths. For example, progress 73 displays "7.3分",
                        // stores 73 and is later submitted as 7.3.
                        productScore.setText(progress / 10.0 + "分");
                        orders.get(position).setTunnelIndex(progress);
                    }
                });
                // The text is set before the watcher is attached, so this prefill does not trigger
                // it. evaluate is then cleared and is filled again only by the watcher when the
                // text changes.
                eValuate.setText(order.getEvaluate());
                MyLog.d("=xxxx==============" + order.getEvaluate());
                order.setEvaluate("");
                eValuate.addTextChangedListener(new TextWatcher() {
                    private CharSequence tempStr;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        tempStr = s;
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        countView.setText(tempStr.length() + "/140字");
                        MyLog.d("myy", "textWidth==============" + tempStr.length());

                        // Stores the whole current text on the item on every change; this is the
                        // comment content that gets submitted.
                        orders.get(position).setEvaluate(s.toString());

                    }
                });

            }
        }
    }

    /**
     * 选择图片
     */
    private void selectImages(int currentCount) {
        // Opens the picker with its camera option off and a limit of currentCount picks, for
        // example 4 - 1 = 3 when the item already has one image. Request code 2 is handled in
        // onActivityResult.
        Intent intent = new Intent(EvaluateActivity.this, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", false);
        intent.putExtra("show_text", false);
        intent.putExtra("max_select_count", currentCount);
        intent.putExtra("select_count_mode", 1);
        startActivityForResult(intent, 2);
    }

    /**
     * Runs for request 2. It finds the item matching currentDetailId, drops "" entries from its
     * list and adds a compressed copy of each picked file that exists on disk. It then uploads
     * that item's images through getPhotoReviews.
     */
    private void handleImageResult(Intent data) {
        OrderWholeVoEntity saveReviews = null;
        List<String> uploadImages = null;
        if (orders != null) {
            for (OrderWholeVoEntity orderWholeVoEntity : orders) {
                MyLog.d("myy", "========" + currentDetailId + "======" + orderWholeVoEntity.getOrderDetailId());
                if (currentDetailId == orderWholeVoEntity.getOrderDetailId()) {
                    saveReviews = orderWholeVoEntity;
                    uploadImages = orderWholeVoEntity.getUploadImages();
                    for (int i = 0; i < uploadImages.size(); i++) {
                        if ("".equals(uploadImages.get(i))) {
                            uploadImages.remove(i);
                        }
                    }
                    break;
                }
            }
        }
        // The paths chosen in the picker come back under "select_result".
        final List<String> imagePaths = data.getStringArrayListExtra("select_result");
        MyLog.d("myy", "==============" + imagePaths.get(0));
        // When no item matched currentDetailId, uploadImages stays null and no paths are added.
        if (uploadImages != null) {
            for (String imgPath : imagePaths) {
                MyLog.d("====>" + imgPath);
                File file = new File(imgPath);
                if (file.exists()) {
                    MyLog.d("myy", "=====" + imgPath);
                    // Each pick goes through getTempImage and compressImage. The compressed path,
                    // not the picked one, is what gets listed and uploaded.
                    File avatarFile = FileUtils.getTempImage(imgPath);
                    String pathName = FileUtils.compressImage(avatarFile.getAbsolutePath());
                    uploadImages.add(pathName);
                }
            }
        }
        //获取商品评论的图片id
        getPhotoReviews(currentDetailId, saveReviews);

    }

    /**
     * Keeps a single "" slot at the end of the item's list while it holds fewer than four images,
     * then gives the row's ListView a new PhotoAdapter. For example, [] becomes [""], [a, b]
     * becomes [a, b, ""] and [a, b, c, d] stays unchanged.
     */
    private void refreshPhotoList(OrderWholeVoEntity order) {
        ListView listView = order.getListView();
        // flag tells the adapter whether the list holds a "" slot; it stays false once four images
        // fill the list.
        boolean flag = false;
        if (order.getUploadImages() != null) {
            if (order.getUploadImages().isEmpty()) {
                order.getUploadImages().add(0, "");
            } else {
                for (int j = 0; j < order.getUploadImages().size(); j++) {
                    if ("".equals(order.getUploadImages().get(j))) {
                        order.getUploadImages().remove(j);
                    }
                }
                if (order.getUploadImages().size() < 4) {
                    order.getUploadImages().add(order.getUploadImages().size(), "");
                }
            }
            if (order.getUploadImages().contains("")) {
                flag = true;
                MyLog.d("========contains============");
            }

        }
        MyLog.d("================" + order.getUploadImages().size());
        // A new adapter is built on every refresh. Its callbacks close over the activity and find
        // the item again by currentDetailId, not through order.
        final PhotoAdapter photoAdapter = new PhotoAdapter(EvaluateActivity.this, order.getUploadImages(), order.getOrderDetailId(), flag);
        listView.setAdapter(photoAdapter);
        photoAdapter.notifyDataSetChanged();
        photoAdapter.setOptionImage(new PhotoAdapter.OptionImage() {
            @Override
            public void add(int position) {
                // The value the adapter reports is stored and later matched against each item's
                // getOrderDetailId.
                currentDetailId = position;
                //点击加号后底部出来一个弹窗可以拍照还是选择相册
                choosePop = new ChoseHeadPop(EvaluateActivity.this, findViewById(android.R.id.content), new ChoseHeadPop.PopItemSelector() {

                    @Override
                    public void select(int position) {
                        // A fresh camera file name is set on every choice, including a gallery
                        // choice.
                        tempImagePath = AppConfig.IMAGE_DIR + System.currentTimeMillis() + "_avatar.jpg";
                        // Choice 1 opens the camera; any other choice opens the picker.
                        if (position == 1) {
                            takePhoto();
                        } else {
                            List<String> uploadImages = null;
                            if (orders != null) {
                                for (OrderWholeVoEntity orderWholeVoEntity : orders) {
                                    if (currentDetailId == orderWholeVoEntity.getOrderDetailId()) {
                                        uploadImages = orderWholeVoEntity.getUploadImages();
                                        for (int i = 0; i < uploadImages.size(); i++) {
                                            if ("".equals(uploadImages.get(i))) {
                                                uploadImages.remove(i);
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                            if (uploadImages != null) {
                                // The picker limit is the number of free slots after dropping "",
                                // for example 4 - 3 = 1. With no matching item, the full 4 is
                                // offered.
                                selectImages(4 - uploadImages.size());
                            } else {
                                selectImages(4);
                            }
                        }
                    }
                });
                choosePop.showPop();
            }

            @Override
            public void delete(String imgPath, int position) {
                currentDetailId = position;
                if (orders != null) {
                    for (OrderWholeVoEntity orderWholeVoEntity : orders) {
                        if (currentDetailId == orderWholeVoEntity.getOrderDetailId()) {
                            List<String> uploadImages = orderWholeVoEntity.getUploadImages();
                            for (int i = 0; i < uploadImages.size(); i++) {
                                // Removes the image at index i together with the ID at the same
                                // index in the three picture-ID lists, so these four lists are
                                // expected to line up by index.
                                if (imgPath.equals(uploadImages.get(i))) {
                                    uploadImages.remove(i);
                                    //之前保存的图片ID也移除
                                    orderWholeVoEntity.getCommentPics().remove(i);
                                    orderWholeVoEntity.getOtherPicId().remove(i);
                                    orderWholeVoEntity.getWebpPicId().remove(i);
                                }
                            }
                            break;
                        }
                    }
                    // Rebuilds the row from the item so the removed image disappears and a "" slot
                    // is present again below four images.
                    for (int i = 0; i < orders.size(); i++) {
                        if (currentDetailId == orders.get(i).getOrderDetailId()) {
                            refreshPhotoList(orders.get(i));
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 照相
     */
    final void takePhoto() {
        // The camera app writes the shot to the file for tempImagePath. Request 1 then reads it
        // from there rather than from the returned Intent.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(FileUtils.getTempImage(tempImagePath)));
        startActivityForResult(intent, 1);
    }

    /**
     * 提交评论
     */
    final void submitEvaluation() {
        // Nothing is sent when no items were passed in.
        if (orders == null || orders.isEmpty()) {
            return;
        }

        String saveproductreviews;
        List<SaveProductReviews> saveProductReviewsList = new ArrayList<>();
        // Each item becomes one SaveProductReviews. The checks below return from the whole method
        // at the first failing item, so nothing is sent unless every item passes.
        for (OrderWholeVoEntity orderWholeVoEntity : orders) {
            SaveProductReviews saveProductReviews = new SaveProductReviews();
            saveProductReviews.setProductId(orderWholeVoEntity.getProductId());
            // Picture IDs are sent as one comma-joined string, for example ["p1", "p2"] gives
            // "p1,p2". This string first fills all three picture fields.
            if (orderWholeVoEntity.getCommentPics() != null
                    && !orderWholeVoEntity.getCommentPics().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                int size = orderWholeVoEntity.getCommentPics().size();
                MyLog.d("myy", "=================" + size);
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        builder.append(orderWholeVoEntity.getCommentPics().get(i));
                    } else {
                        builder.append(orderWholeVoEntity.getCommentPics().get(i)).append(",");
                    }
                }
                saveProductReviews.setCommentPics(builder.toString());
                saveProductReviews.setOtherCommentPics(builder.toString());
                saveProductReviews.setWebpCommentPics(builder.toString());
            }

            // When present, the other-ID and webp-ID lists replace their fields from the string
            // above, each joined the same way.
            if (orderWholeVoEntity.getOtherPicId() != null
                    && !orderWholeVoEntity.getOtherPicId().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                int size = orderWholeVoEntity.getOtherPicId().size();
                MyLog.d("myy", "=================" + size);
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        builder.append(orderWholeVoEntity.getOtherPicId().get(i));
                    } else {
                        builder.append(orderWholeVoEntity.getOtherPicId().get(i)).append(",");
                    }
                }
                saveProductReviews.setOtherCommentPics(builder.toString());
            }

            if (orderWholeVoEntity.getWebpPicId() != null
                    && !orderWholeVoEntity.getWebpPicId().isEmpty()) {
                StringBuilder builder = new StringBuilder();
                int size = orderWholeVoEntity.getWebpPicId().size();
                MyLog.d("myy", "=================" + size);
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        builder.append(orderWholeVoEntity.getWebpPicId().get(i));
                    } else {
                        builder.append(orderWholeVoEntity.getWebpPicId().get(i)).append(",");
                    }
                }
                saveProductReviews.setWebpCommentPics(builder.toString());
            }
            saveProductReviews.setOrderDetailId(orderWholeVoEntity.getOrderDetailId());
            // A zero score ends submission with a toast; because the rating listener truncates to
            // int, a rating below 1 lands here.
            if (orderWholeVoEntity.getScore() == 0) {
                showShortToast("评分不能为0");
                return;
            }
            saveProductReviews.setGenuineScore(orderWholeVoEntity.getScore());
            // Tunnel index is sent in tenths: progress 0 gives 0.0 and blocks submission, while 73
            // is sent as commodity score 7.3.
            if (orderWholeVoEntity.getTunnelIndex() / 10.0 == 0) {
                showShortToast("地道指数不能为0");
                return;
            }
            saveProductReviews.setCommodityScore(orderWholeVoEntity.getTunnelIndex() / 10.0);
            saveProductReviews.setCommentContent(orderWholeVoEntity.getEvaluate());
            saveProductReviewsList.add(saveProductReviews);
        }
        // All items go in a single request as a JSON array, together with orderNo.
        saveproductreviews = new Gson().toJson(saveProductReviewsList);
        MyLog.d("myy", "saveproductreviews=222222===" + saveproductreviews);
        ApiHttpClient.getSaveProductReviews(orderNo, saveproductreviews,
                new TextHttpResponseHandler() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          String responseString) {
                        try {
                            JSONObject result = new JSONObject(responseString);
                            // Only a reply whose "success" field is true leads on; a false or
                            // missing flag only logs, and unparsable text is caught and printed.
                            if (result.optBoolean("success")) {
                                Intent mIntent = new Intent(
                                        EvaluateActivity.this,
                                        CommentSuccessActivity.class);
                                startActivity(mIntent);
                                finish();
                                // Two events with codes 1 and 5 carry orderNo to subscribers; the
                                // first is also marked with isComment "y".
                                OrderObligationEvent orderObligationEvent =
                                        new OrderObligationEvent("TRADE_FINISHED", 1, orderNo, true);
                                orderObligationEvent.setIsComment("y");
                                EventBus.getDefault().post(orderObligationEvent);
                                EventBus.getDefault().post(new OrderObligationEvent("TRADE_FINISHED", 5, orderNo, true));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        MyLog.d("myy", "===EvaluateActivity====onSuccess========="
                                + responseString);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          String responseString, Throwable throwable) {
                        // A failed request only logs; the screen stays open and no message is
                        // shown.
                        MyLog.d("myy", "===EvaluateActivity====onSuccess========="
                                + responseString);
                    }
                });
    }

    /**
     * 上传商品评论的图片，成功后保存返回的图片ID
     */
    public void getPhotoReviews(int orderDetailId, final OrderWholeVoEntity order) {
        // The progress dialog is closed on this early return and in each of the three callbacks
        // below.
        if (orders == null || orders.isEmpty()) {
            closeProgressDialog();
            return;
        }
        // Copied into a final local so the callbacks can find the item again after the request
        // returns.
        final int detailId = orderDetailId;
        String saveproductreviews;
        List<SavePhotoReviews> savePhotoReviewsList = new ArrayList<>();
        for (OrderWholeVoEntity orderWholeVoEntity : orders) {
            if (detailId == orderWholeVoEntity.getOrderDetailId()) {
                SavePhotoReviews savePhotoReviews = new SavePhotoReviews();
                // Drops "" slots so only real file paths go up; the item's list is then passed to
                // setUploadList.
                for (int i = 0; i < orderWholeVoEntity.getUploadImages().size(); i++) {
                    if ("".equals(orderWholeVoEntity.getUploadImages().get(i))) {
                        orderWholeVoEntity.getUploadImages().remove(i);
                    }
                    savePhotoReviews.setUploadList(orderWholeVoEntity.getUploadImages());
                }

                savePhotoReviews.setProductId(orderWholeVoEntity.getProductId());
                savePhotoReviews.setOrderDetailId(orderWholeVoEntity.getOrderDetailId());
                savePhotoReviewsList.add(savePhotoReviews);
            }
        }
        saveproductreviews = new Gson().toJson(savePhotoReviewsList);
        MyLog.d("myy", "saveproductreviews=222222===" + saveproductreviews);
        // Flattens the upload lists into one path list. photoPaths keeps it for the failure
        // callbacks, and filesArr holds one File per path in the same order.
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < savePhotoReviewsList.size(); i++) {
            for (int j = 0; j < savePhotoReviewsList.get(i).getUploadList().size(); j++) {
                paths.add(savePhotoReviewsList.get(i).getUploadList().get(j));
            }
        }
        final List<String> photoPaths = paths;
        File[] filesArr = new File[paths.size()];
        for (int i = 0, len = paths.size(); i < len; i++) {
            filesArr[i] = new File(paths.get(i));
        }
        // Every image currently listed for the item is sent, not only the newly added ones, and a
        // successful reply replaces the item's ID lists.
        ApiHttpClient.getPhotoReviews(saveproductreviews, "files",
                filesArr,
                new ListJsonHttpResponseHandler<PhotoSaveBean>(
                        PhotoSaveBean.class) {

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable,
                                          String errorResponse) {
                        MyLog.d("myy", "=====getPhotoReviews=====onFailure============"
                                + errorResponse);
                        //如果失败就把这个集合里面的老的数据移除
                        int size = photoPaths.size();
                        for (OrderWholeVoEntity orderWholeVoEntity : orders) {
                            if (detailId == orderWholeVoEntity.getOrderDetailId()) {
                                for (int j = 0; j < size; j++) {
                                    for (int i = orderWholeVoEntity.getUploadImages().size() - 1; i >= 0; i--) {
                                        if (photoPaths.get(j).equals(orderWholeVoEntity.getUploadImages().get(i))) {
                                            orderWholeVoEntity.getUploadImages().remove(i);
                                        }
                                    }
                                }
                                MyLog.d("======del=========" + orderWholeVoEntity.getUploadImages().size());
                                break;
                            }
                        }
                        showShortToast(errorResponse);
                        closeProgressDialog();
                    }

                    @Override
                    public void onLogicFail(String errcode, String responseString,
                                            String msg) {
                        MyLog.d("myy", "=====getPhotoReviews=====onLogicFail============"
                                + responseString);
                        // Same removal as in onFailure, for a reply the server marks as failed;
                        // the server's message is then shown.
                        int size = photoPaths.size();
                        for (OrderWholeVoEntity orderWholeVoEntity : orders) {
                            if (detailId == orderWholeVoEntity.getOrderDetailId()) {
                                for (int j = 0; j < size; j++) {
                                    for (int i = orderWholeVoEntity.getUploadImages().size() - 1; i >= 0; i--) {
                                        if (photoPaths.get(j).equals(orderWholeVoEntity.getUploadImages().get(i))) {
                                            orderWholeVoEntity.getUploadImages().remove(i);
                                        }
                                    }
                                }
                                MyLog.d("======del=========" + orderWholeVoEntity.getUploadImages().size());
                                break;
                            }
                        }
                        showShortToast(msg);
                        closeProgressDialog();
                    }

                    @Override
                    public void onLogicSuccess(String responseString,
                                               List<PhotoSaveBean> datas) {
                        MyLog.d("myy", "=====getPhotoReviews=====onLogicSuccess============"
                                + responseString);
                        closeProgressDialog();
                        // The three ID lists are built in reply order and replace the item's lists
                        // as a whole, so index k of each refers to the k-th entry of datas; delete
                        // relies on this matching the image list by index.
                        List<String> picIds = new ArrayList<String>();
                        List<String> otherPicIds = new ArrayList<String>();
                        List<String> webpPicIds = new ArrayList<String>();
                        if (orders != null) {
                            for (OrderWholeVoEntity orderWholeVoEntity : orders) {
                                if (detailId == orderWholeVoEntity.getOrderDetailId()) {
                                    for (int i = 0; i < datas.size(); i++) {
                                        picIds.add(datas.get(i).getPicId());
                                        otherPicIds.add(datas.get(i).getOtherPicId());
                                        webpPicIds.add(datas.get(i).getWebpPicId());
                                    }
                                    orderWholeVoEntity.setCommentPics(picIds);
                                    orderWholeVoEntity.setOtherPicId(otherPicIds);
                                    orderWholeVoEntity.setWebpPicId(webpPicIds);
                                    break;
                                }
                                if (orderWholeVoEntity.getCommentPics() != null
                                        && !orderWholeVoEntity.getCommentPics().isEmpty()) {
                                    MyLog.d("myy", "=======" + orderWholeVoEntity.getCommentPics().get(0));
                                }
                            }

                        }
                        // Rebuilds the row passed in as order so it shows its images with a ""
                        // slot after them while under four.
                        refreshPhotoList(order);

                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the item's list as it was.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // Request 1 comes from takePhoto. The shot in tempImagePath is compressed and, if
                // the compressed file exists, added to the matching item's list before uploading.
                case 1:
                    List<String> uploadImages = null;
                    OrderWholeVoEntity matchedOrderWholeVoEntity = null;
                    if (orders != null) {
                        for (OrderWholeVoEntity orderWholeVoEntity : orders) {
                            if (currentDetailId == orderWholeVoEntity.getOrderDetailId()) {
                                uploadImages = orderWholeVoEntity.getUploadImages();
                                matchedOrderWholeVoEntity = orderWholeVoEntity;
                                for (int i = 0; i < uploadImages.size(); i++) {
                                    if ("".equals(uploadImages.get(i))) {
                                        uploadImages.remove(i);
                                    }
                                }
                                break;
                            }
                        }
                    }

                    // Errors from reading or compressing the shot are caught and printed, and the
                    // upload still runs with the list the item already has.
                    try {
                        File avatarFile = FileUtils.getTempImage(tempImagePath);
                        String pathName = FileUtils.compressImage(avatarFile.getAbsolutePath());
                        File file = new File(pathName);
                        if (file.exists()) {
                            uploadImages.add(pathName);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    getPhotoReviews(currentDetailId, matchedOrderWholeVoEntity);
                    break;
                case 2:
                    // Request 2 comes from the picker. The progress dialog and handleImageResult
                    // run 200 ms later on this thread's looper, using the result Intent captured
                    // here.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            showProgressDialog();
                            handleImageResult(data);
                        }
                    }, 200);
                    break;
                default:
                    break;
            }

        }

    }


    // Called on the main thread when an OrderObligationEvent is posted
    public void onEventMainThread(OrderObligationEvent event) {


    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the register in onCreate so EventBus
        // drops its reference to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}

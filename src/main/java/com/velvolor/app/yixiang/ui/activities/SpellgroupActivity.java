/*
 * Shows the detail of one group purchase (拼团) as a two-page vertical pager: page 0 holds the
 * status header, product, countdown, remaining-people count and member list, and page 1 holds a
 * web view with the product description. onCreate reads groupPurchaseInfoId, orderNos and
 * openSuccessTag from the intent, inflates both pages, wires the pager, views, web view and
 * listeners, then calls resetResourcesConfig to fetch a SpellgroupBean by order number or by group
 * id. On success bindBean keeps the bean in spellgroupBean and picks texts, images and the bottom
 * button's action from openSuccessTag combined with the bean's status and detail status. It then
 * fills the product, remaining and member sections. onNewIntent repeats the fetch on the views
 * already built, so anything a branch does not set keeps its earlier value.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velvolor.app.helper.verticalpage.ExtendedWebView;
import com.velvolor.app.helper.verticalpage.PagerAdapter;
import com.velvolor.app.helper.verticalpage.ScrollViewForTop;
import com.velvolor.app.helper.verticalpage.VerticalViewPager;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.View.PuzzlePlayLinearLayout;
import com.velvolor.app.yixiang.bean.ConfrmOrderBean;
import com.velvolor.app.yixiang.bean.PersonalListEntity;
import com.velvolor.app.yixiang.bean.ShareInfo;
import com.velvolor.app.yixiang.bean.SpellgroupBean;
import com.velvolor.app.yixiang.common.AppConfig;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ObjectJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.widget.CountDownTimerLayout;
import com.velvolor.app.yixiang.utils.AppGotoUtil;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.List;

public class SpellgroupActivity extends BaseActivity {
    @BindView(R.id.common_tiltle_bar)
    LinearLayout commonTiltleBar;
    @BindView(R.id.tx_next_button)
    TextView txNextButton;
    @BindView(R.id.vertical_view_pager)
    VerticalViewPager verticalViewPager;
    @BindView(R.id.gotop)
    ImageView gotop;

    /**
     * Group id sent to getInfoDetail when there is no order string; it is also passed as
     * businessId to ConfirmOrderActivity and is 0 when the intent lacks it.
     */
    int groupPurchaseInfoId;
    /**
     * Raw order string from the intent; when it is non-null it takes priority over
     * groupPurchaseInfoId for the detail request.
     */
    private String orderNos;
    /**
     * bindBean handles the values 0, 1, 2 and 3. Any other value leaves the status header and
     * bottom button unchanged but still fills the product and member data.
     */
    private int openSuccessTag;// 页面来源标记，决定状态显示

    /**
     * These are reassigned for every avatar slot inflated in showRemainingInfo, so afterwards they
     * point only at the last slot.
     */
    private ImageView memberAvatar;
    private TextView memberTag;

    /**
     * Holds the fixed two or three avatar slots built by showRemainingInfo.
     */
    LinearLayout avatarContainer;// 拼友头像列表
    ExtendedWebView descriptionWebView;// 图文详情
    TextView statusTitle;// 买方拼团 状态：开团|参团
    TextView statusSubtitle;// 买方拼团 状态：开团|参团
    ImageView productImage;
    TextView productNameText;
    TextView originalPriceText;
    TextView groupPriceText;
    TextView peopleNumberText;
    ImageView statusIcon;

    CountDownTimerLayout countDownLayout;// 倒计时界面
    TextView remainPeopleText;// 还差%人
    TextView successHintText;// 拼团失败/拼团成功的提示
    LinearLayout membersSection;// 拼友列表绑定模块
    /**
     * Holds the first member rows: the first two when there are more than two members, otherwise
     * all of them.
     */
    LinearLayout personalListLayout;// 拼友列表
    /**
     * Holds the member rows from index 2 on; only the expand button's listener shows or hides it.
     */
    LinearLayout expandedListLayout;// 拼友列表
    LinearLayout expandButton;// 展开按钮和展开文字
    View divider;// 拼友列表，分割线icon
    LinearLayout moreLayout;// 展开文字和更多icon
    TextView expandText;// 展开文字

    LinearLayout actionLayout;//按钮操作区
    PuzzlePlayLinearLayout puzzlePlayLayout;//拼团玩法

    View webViewContainer;// 图文详情外层容器
    ScrollViewForTop scrollView;
    /**
     * Toggled by the expand button. bindBean does not reset it, so a reload keeps the previous
     * expanded state.
     */
    boolean expanded = false;
    ImageView statusBackground;

    /**
     * Index 0 is the base info page and index 1 is the web view page; the adapter, initViews and
     * initWebView all rely on this order.
     */
    List<View> pageViews;

    /**
     * Latest loaded bean; the share button and the page-1 web view read it when clicked or
     * selected, so they always use the newest data.
     */
    SpellgroupBean spellgroupBean;

    /**
     * Holds the number parsed from orderNos and stays 0 until a string has been parsed.
     */
    private int orderNo = 0;//订单号
    /**
     * Shows a progress dialog and requests the detail. Both branches use the same callbacks, and
     * each callback closes the dialog; only onLogicSuccess with a non-null bean changes the
     * screen.
     */
    private void resetResourcesConfig() {
        showProgressDialog();
        // When an order string is present, its first and last characters are cut off and the rest
        // is trimmed and parsed, e.g. "[12345]" gives 12345. The string must hold an integer
        // between those two characters, or substring or parseInt throws.
        if (orderNos!=null) {
            //得到处理后的字符串
            String temp = orderNos.substring(1, orderNos.length() - 1).trim();
            MyLog.d("==========temp========>:"+temp);
            //得到目标字符串
            orderNo = Integer.parseInt(temp);
            MyLog.d("==========orderNoint========>:"+orderNo);
            // Requests by order number, with 0 as the group id.
            ApiHttpClient.getInfoDetail(0,orderNo,new ObjectJsonHttpResponseHandler<SpellgroupBean>(SpellgroupBean.class) {
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                    // A transport failure is only logged, so the screen keeps whatever was shown
                    // before.
                    closeProgressDialog();
                    MyLog.d("myy","===getInfoDetail==onFailure===="+responseString);
                }

                @Override
                public void onLogicFail(String errcode, String responseString, String msg) {
                    closeProgressDialog();
                    // A logic failure shows the server's message to the user.
                    showShortToast(msg);
                    MyLog.d("myy","===getInfoDetail==onLogicFail===="+responseString);
                }

                @Override
                public void onLogicSuccess(String responseString, SpellgroupBean response) {
                    closeProgressDialog();
                    MyLog.d("myy","===getInfoDetail==onLogicSuccess===="+responseString);
                    // A null bean leaves the screen as it was.
                    if (response!=null) {
                        // 封装数据
                        bindBean(response);
                    }
                }
            });
        }else{
            // Requests by group id, with 0 as the order number.
            ApiHttpClient.getInfoDetail(groupPurchaseInfoId,0,new ObjectJsonHttpResponseHandler<SpellgroupBean>(SpellgroupBean.class) {
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {
                    closeProgressDialog();
                    MyLog.d("myy","===getInfoDetail==onFailure===="+responseString);
                }

                @Override
                public void onLogicFail(String errcode, String responseString, String msg) {
                    closeProgressDialog();
                    showShortToast(msg);
                    MyLog.d("myy","===getInfoDetail==onLogicFail===="+responseString);
                }

                @Override
                public void onLogicSuccess(String responseString, SpellgroupBean response) {
                    closeProgressDialog();
                    MyLog.d("myy","===getInfoDetail==onLogicSuccess===="+responseString);
                    if (response!=null) {
                        // 封装数据
                        bindBean(response);
                    }
                }
            });
        }
    }

    /**
     * Page 0's views live in the inflated base info page, not in the activity layout bound by
     * ButterKnife, so they are looked up on contentView. This must run before bindBean, which uses
     * all of them.
     */
    private void initViews(View contentView) {
        // scrollView
        scrollView = contentView.findViewById(R.id.content_scroll_view);
        // 状态背景图
        statusBackground = contentView.findViewById(R.id.status_background);
        // 状态标题
        statusTitle = contentView.findViewById(R.id.status_title);
        // 状态副标题
        statusSubtitle = contentView.findViewById(R.id.status_subtitle);
        //拼团商品图片
        productImage = contentView.findViewById(R.id.product_image);

        //拼团商品名字
        productNameText = contentView.findViewById(R.id.product_name);
        //商品原价
        originalPriceText = contentView.findViewById(R.id.original_price);
        //商品团购价
        groupPriceText = contentView.findViewById(R.id.group_price);
        //商品拼团人数
        peopleNumberText = contentView.findViewById(R.id.people_number);
        //进行中/拼团失败/拼团成功
        statusIcon = contentView.findViewById(R.id.status_icon);
        // 倒计时界面
        countDownLayout = contentView.findViewById(R.id.count_down_layout);
        // 还差几人
        remainPeopleText = contentView.findViewById(R.id.remain_people_number);
        // 拼团成功/失败提示
        successHintText = contentView.findViewById(R.id.success_hint_text);
        //拼友列表
        personalListLayout = contentView.findViewById(R.id.member_avatar_container);
        //用户信息展开列表
        expandedListLayout = contentView.findViewById(R.id.avatar_container);
        // 展开按钮和展开文字
        expandButton = contentView.findViewById(R.id.expand_button);
        //展开或收起
        expandText = contentView.findViewById(R.id.expand_text);
        //展开下面间隔图标View
        divider = contentView.findViewById(R.id.divider);
        // moreLayout, divider and expandButton are toggled by showMemberList and the expand
        // listener; membersSection hides the whole member block when the list is empty.
        moreLayout = contentView.findViewById(R.id.more_layout);
        actionLayout = contentView.findViewById(R.id.action_section);
        puzzlePlayLayout = contentView.findViewById(R.id.puzzle_play_layout);
        membersSection = contentView.findViewById(R.id.members_section);
        // avatarContainer receives the fixed avatar slots built in showRemainingInfo.
        avatarContainer = contentView.findViewById(R.id.avatar_section);
    }

    /**
     * Sets the header and bottom button per openSuccessTag and status, then fills the product,
     * remaining and member sections and picks the play-rules mode. Status values other than the
     * ones tested leave the header and button untouched for that tag.
     */
    private void bindBean(SpellgroupBean bean) {
        spellgroupBean = bean;
        // Tag 1 ignores the status and leaves statusIcon, successHintText and actionLayout as they
        // were.
        if (openSuccessTag==1){
            // 邀请拼团
            statusTitle.setText(R.string.text_invite_group_purchase);
            statusSubtitle.setText(R.string.text_invalid_flag);
            statusBackground.setImageResource(R.mipmap.group_purchase_success_bg);
            setShareButton();// 1.分享
        }else if(openSuccessTag==2){
            // Tags 2 and 3 handle only waiting and succeeded; they differ in the waiting title and
            // the background image.
            if ("WAIT_GROUP_PURCHASE".equals(bean.getStatus())) {
                statusTitle.setText(R.string.text_wait_group);
                statusSubtitle.setText(R.string.text_invalid_flag);
                statusIcon.setImageResource(R.mipmap.ic_group_doing);
                successHintText.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
                statusBackground.setImageResource(R.mipmap.group_purchase_success_bg);
                // setShareButton replaces both the button text and its click listener.
                setShareButton();
            } else if ("GROUP_PURCHASE_SUCCEED".equals(bean.getStatus())) { // 成功
                statusTitle.setText(R.string.text_group_succeed);
                statusSubtitle.setText(R.string.text_thanks_use);
                statusIcon.setImageResource(R.mipmap.ic_group_succeed);
                successHintText.setVisibility(View.VISIBLE);
                successHintText.setText(R.string.text_auto_get_coupons);
                actionLayout.setVisibility(View.GONE);
                statusBackground.setImageResource(R.mipmap.group_purchase_success_bg);
                // Once the group has succeeded, the button leads to the group purchase list.
                txNextButton.setText(R.string.text_continue_group_purchase);
                txNextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SpellgroupActivity.this,GroupPurchaseActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }else if(openSuccessTag==3){
            // Tag 3 waiting uses the "wait for partner" title with the second background.
            if ("WAIT_GROUP_PURCHASE".equals(bean.getStatus())) {
                statusTitle.setText(R.string.text_wait_for_group_partner);
                statusSubtitle.setText(R.string.text_invalid_flag);
                statusBackground.setImageResource(R.mipmap.group_purchase2_success_bg);
                statusIcon.setImageResource(R.mipmap.ic_group_doing);
                successHintText.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
                setShareButton();
            } else if ("GROUP_PURCHASE_SUCCEED".equals(bean.getStatus())) { // 成功
                statusTitle.setText(R.string.text_group_succeed);
                statusSubtitle.setText(R.string.text_thanks_use);
                statusIcon.setImageResource(R.mipmap.ic_group_succeed);
                successHintText.setVisibility(View.VISIBLE);
                successHintText.setText(R.string.text_auto_get_coupons);
                actionLayout.setVisibility(View.GONE);
                statusBackground.setImageResource(R.mipmap.group_purchase_success_bg);
                txNextButton.setText(R.string.text_continue_group_purchase);
                txNextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SpellgroupActivity.this,GroupPurchaseActivity.class);
                        startActivity(intent);
                    }
                });
            }
        } else if (openSuccessTag==0){
            // Tag 0 is the only branch that looks at the detail status, and the only one that
            // handles the failed state. A detail status other than JOIN, INVATE or FIND_MORE
            // leaves the button text and listener from before.
            if ("WAIT_GROUP_PURCHASE".equals(bean.getStatus())) { // 等待小伙伴中
                statusTitle.setText(R.string.text_wait_for_group_partner);
                statusSubtitle.setText(R.string.text_invalid_flag);
                statusIcon.setImageResource(R.mipmap.ic_group_doing);
                successHintText.setVisibility(View.GONE);
                actionLayout.setVisibility(View.VISIBLE);
                statusBackground.setImageResource(R.mipmap.group_purchase2_success_bg);
                if ("JOIN".equals(bean.getDetailStatus())) { // 加入
                    txNextButton.setText(R.string.text_join_group_puchase);
                    txNextButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Joins by previewing an order for one unit of the bean's sku;
                            // "JOINGROUP" ends up in the confirmation screen's classify extra.
                            confirmOrder("JOINGROUP", bean.getSkuId(),1);
                        }
                    });
                } else if ("INVATE".equals(bean.getDetailStatus())) { // 邀请
                    // The invite state reuses the share button.
                    setShareButton();// 1.分享
                } else if("FIND_MORE".equals(bean.getDetailStatus())){ // 跳转去看其他拼团
                    txNextButton.setText(R.string.text_continue_group_purchase);
                    txNextButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(SpellgroupActivity.this,GroupPurchaseActivity.class);
                            startActivity(intent);
                        }
                    });
                }
            } else if ("GROUP_PURCHASE_SUCCEED".equals(bean.getStatus())) { // 成功
                statusTitle.setText(R.string.text_group_succeed);
                statusSubtitle.setText(R.string.text_thanks_use);
                statusIcon.setImageResource(R.mipmap.ic_group_succeed);
                successHintText.setVisibility(View.VISIBLE);
                successHintText.setText(R.string.text_auto_get_coupons);
                actionLayout.setVisibility(View.GONE);
                statusBackground.setImageResource(R.mipmap.group_purchase_success_bg);
                txNextButton.setText(R.string.text_continue_group_purchase);
                txNextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SpellgroupActivity.this,GroupPurchaseActivity.class);
                        startActivity(intent);
                    }
                });
            } else if ("GROUP_PURCHASE_FAIL".equals(bean.getStatus())) { // 失败
                // The failed state sets the failure title, hint and background, and points the
                // button at the group purchase list.
                statusTitle.setText(R.string.text_group_fail);
                statusSubtitle.setText(R.string.text_change_sponsor);
                statusIcon.setImageResource(R.mipmap.ic_group_succeed);
                successHintText.setVisibility(View.VISIBLE);
                successHintText.setText(R.string.text_updown);
                actionLayout.setVisibility(View.GONE);
                statusBackground.setImageResource(R.mipmap.group_purchase_fail_bg);
                txNextButton.setText(R.string.text_continue_group_purchase);
                txNextButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SpellgroupActivity.this,GroupPurchaseActivity.class);
                        startActivity(intent);
                    }
                });
            }
        }

        // These three fill steps run for every tag and status.
        showProductInfo(bean);//显示数据
        showRemainingInfo(bean);//显示数据
        showMemberList(bean);//显示数据

        // The listener is set again on each bind; personalListLayout stays visible in both states,
        // and only expandedListLayout and the label text toggle.
        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!expanded){
                    //更多
                    personalListLayout.setVisibility(View.VISIBLE);
                    expandedListLayout.setVisibility(View.VISIBLE);
                    expandText.setText(R.string.text_up);
                    expanded = true;
                }else{
                    expandText.setText(R.string.text_group_purchase_more);
                    personalListLayout.setVisibility(View.VISIBLE);
                    expandedListLayout.setVisibility(View.GONE);
                    expanded = false;
                }
            }
        });
        // The play-rules mode depends only on the status, not on openSuccessTag. JOIN gives 1,
        // INVATE or failed gives 2, and succeeded gives 3. A waiting status with any other detail
        // status, or any other status, leaves the mode unchanged.
        if ("WAIT_GROUP_PURCHASE".equals(bean.getStatus())) { // 等待小伙伴中 、 邀请好友中
            if ("JOIN".equals(bean.getDetailStatus())) { // 加入
                puzzlePlayLayout.setData(1);
            }else if("INVATE".equals(bean.getDetailStatus())) { // 邀请
                puzzlePlayLayout.setData(2);
            }

        } else if ("GROUP_PURCHASE_SUCCEED".equals(bean.getStatus())) { // 成功
            puzzlePlayLayout.setData(3);
        } else if ("GROUP_PURCHASE_FAIL".equals(bean.getStatus())) { // 失败
            puzzlePlayLayout.setData(2);
        }
    }

    /**
     * 显示商品信息公共模块
     * @param bean bean
     */
    private void showProductInfo(SpellgroupBean bean) {
        // 显示商品图片
        Glide.with(this)
                .load(bean.getProductPicWebp())
                .centerCrop()
                .placeholder(R.mipmap.ic_default_square)
                .into(productImage);
        // The people count gets the "人团" suffix, e.g. 3 becomes "3人团".
        productNameText.setText(bean.getProductName());
        peopleNumberText.setText(bean.getTotalPeopleNumber()+"人团");
        // Both prices are converted with Float.valueOf, formatted by AppUtil.numFrormat and
        // prefixed with the yuan sign.
        groupPriceText.setText("￥"+AppUtil.numFrormat(Float.valueOf(bean.getPurchasePrice())));
        originalPriceText.setText("￥"+AppUtil.numFrormat(Float.valueOf(bean.getProductPrice())));
        // setFlags replaces all paint flags with strike-through plus anti-alias, which marks the
        // original price as crossed out.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 显示分享拼团按钮
     */
    private void setShareButton(){
        // Turns the bottom button into a share button; this is called from several branches of
        // bindBean.
        txNextButton.setText(R.string.text_share_puchase);
        txNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read at click time; with no bean loaded the click does nothing.
                if (spellgroupBean!=null) {
                    Intent intent = new Intent(SpellgroupActivity.this, ShareImageActivity.class);
                    ShareInfo shareInfo = new ShareInfo();
                    // ShareImageActivity receives a type 0 ShareInfo under the key "shareInfo",
                    // built from the non-webp product picture, the share link, the title and the
                    // content, and tagged "SPELL_GROUP".
                    shareInfo.setType(0);
                    shareInfo.setImgUrl(spellgroupBean.getProductPic());
                    shareInfo.setLinkUrl(spellgroupBean.getShareUrl());
                    shareInfo.setShareTitle(spellgroupBean.getShareTitle());
                    shareInfo.setContent(spellgroupBean.getShareContent());
                    shareInfo.setDatafrom("SPELL_GROUP");
                    intent.putExtra("shareInfo", shareInfo);
                    startActivity(intent);
                }
            }
        });
    }
    /**
     * 邀请中/成功/失败 显示（还差几人，倒计时进入界面）
     * @param bean bean
     */
    private void showRemainingInfo(SpellgroupBean bean) {
        // Slots are built only when the member list is non-empty. There are 2 slots for a
        // two-person group and 3 otherwise, e.g. a five-person group with four members still shows
        // 3 slots, and members beyond the slot count are not shown here.
        List<PersonalListEntity> remainingList = bean.getPersonalList();
        if (remainingList!=null&&!remainingList.isEmpty()) {
            int size = bean.getTotalPeopleNumber()==2?2:3;
            // Clearing first keeps a reload from stacking a second set of slots.
            avatarContainer.removeAllViews();
            for (int i = 0; i < size; i++) {
                View view = LayoutInflater.from(this).inflate(
                        R.layout.product_group_list_item, null);
                memberAvatar = view.findViewById(R.id.iv_avatar);
                memberTag = view.findViewById(R.id.tv_tag);
                avatarContainer.addView(view);
                // A slot with a member gets that member's avatar and a visible tag; a slot past
                // the list's end gets an empty URL, which shows the default image, and keeps the
                // tag as inflated.
                if (i<=remainingList.size()-1) {
                    ImageLoaderManager.loadAndDiskCropCircleImage(this, remainingList.get(i).getOwnerPicWebp(), R.mipmap.member_service_icon_default, memberAvatar);
                    // Only "y" and "n" set the tag text; any other value leaves the layout's text
                    // but still makes the tag visible.
                    if ("y".equals(remainingList.get(i).getIsHead())) { // 判断是否是团长
                        memberTag.setText(R.string.text_personal_header);
                    }else if("n".equals(remainingList.get(i).getIsHead())){
                        memberTag.setText(R.string.text_sponsor);
                    }
                    memberTag.setVisibility(View.VISIBLE);
                }else{
                    ImageLoaderManager.loadAndDiskCropCircleImage(this, "", R.mipmap.member_service_icon_default, memberAvatar);
                }
            }
        }

        // The countdown is updated only for a positive remaining time. The first three entries of
        // AppUtil.time's list go to countDownLayout.setData, and at 0 or below the layout keeps
        // its previous values.
        if (bean.getRemainTime()>0){
            List<Integer> timeList = AppUtil.time(bean.getRemainTime());      //得到一个倒计时List
            if (countDownLayout!=null) {
                countDownLayout.setData(timeList.get(0), timeList.get(1), timeList.get(2));// 倒计时数据
            }
        }
        // "还差"

        SpannableString spannableString = new SpannableString("还差  ");
        // Builds "还差  N  人" from three spans: the two label parts at two-thirds size in gray, and
        // the number at full size in pink. For example, 2 remaining gives "还差  2  人".
        spannableString.setSpan(new RelativeSizeSpan(0.667f), 0, spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 缩小字号
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_gray_desc)), 0,
                spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText replaces the previous content, so the appends below always start from a clean
        // label on reload.
        remainPeopleText.setText(spannableString);
        // 剩余人数
        SpannableString remain = new SpannableString( bean.getRemainPeopleNumber() +"");
        remain.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_light_pink)), 0,
                remain.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        remainPeopleText.append(remain);
        // "人"
        SpannableString remain2 = new SpannableString("  人");
        remain2.setSpan(new RelativeSizeSpan(0.667f), 0, remain2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // 缩小字号
        remain2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_gray_desc)), 0,
                remain2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        remainPeopleText.append(remain2);
    }



    /**
     * Clears both member containers, then hides the section for a null or empty list. With more
     * than two members, the first two go into personalListLayout, the rest into
     * expandedListLayout, and the expand button is shown, e.g. 5 members give 2 + 3. Otherwise all
     * members go into personalListLayout and the expand button is hidden.
     */
    private void showMemberList(SpellgroupBean bean) {
        List<PersonalListEntity> memberList = bean.getPersonalList();
        personalListLayout.removeAllViews();
        expandedListLayout.removeAllViews();
        if (memberList==null||memberList.isEmpty()) {
            membersSection.setVisibility(View.GONE);
        } else {
            membersSection.setVisibility(View.VISIBLE);
            // The "more" link and its divider are hidden when the group is full (e.g. 3 of 3
            // members) or has failed, and shown otherwise.
            if (memberList.size() == bean.getTotalPeopleNumber()) {
                moreLayout.setVisibility(View.GONE);
                divider.setVisibility(View.INVISIBLE);
            }else if ("GROUP_PURCHASE_FAIL".equals(bean.getStatus())){
                moreLayout.setVisibility(View.GONE);
                divider.setVisibility(View.INVISIBLE);
            } else {
                moreLayout.setVisibility(View.VISIBLE);
                divider.setVisibility(View.VISIBLE);
            }
        }
        // A null list skips the rows entirely; the section was already hidden above.
        if (memberList !=null){
            if (memberList.size()>2){
                int totalSize = memberList.size();
                for (int i = 0; i < 2; i++) {
                    View view = LayoutInflater.from(this).inflate(
                            R.layout.product_group_list_item_more, null);
                    View verticalLine = view.findViewById(R.id.verticalline);
                    // The first row hides its vertical connector line.
                    if (i==0){
                        verticalLine.setVisibility(View.INVISIBLE);
                    }
                    ImageView avatarImg = view
                            .findViewById(R.id.image_avatar);
                    TextView userNameText = view.findViewById(R.id.tv_user_name);
                    TextView timeText = view.findViewById(R.id.time_text);
                    TextView groupDesText = view.findViewById(R.id.tv_group_des);

                    // 头像
                    ImageLoaderManager.loadAndDiskCropCircleImage(this,memberList.get(i).getOwnerPicWebp(),R.mipmap.member_service_icon_default, avatarImg);
                    // 用户名
                    userNameText.setText(memberList.get(i).getOwnerName());
                    // 开团时间
                    timeText.setText(memberList.get(i).getCreateTime());
                    // 开团/拼团文字
                    if ("y".equals(memberList.get(i).getIsHead())) { // 判断是否是团长
                        groupDesText.setText(R.string.text_openning_group);
                    }else if("n".equals(memberList.get(i).getIsHead())){
                        groupDesText.setText(R.string.text_joining_group);
                    }
                    personalListLayout.addView(view);
                }
                // Rows from index 2 on go to the expandable list, whose visibility only the expand
                // listener changes.
                for (int i = 2; i < totalSize; i++) {
                    View view = LayoutInflater.from(this).inflate(
                            R.layout.product_group_list_item_more, null);
                    View verticalLine = view.findViewById(R.id.verticalline);
                    View horizontalLine = view.findViewById(R.id.horizontal_line);
                    if (i==0){
                        verticalLine.setVisibility(View.INVISIBLE);
                    }
                    ImageView avatarImg = view
                            .findViewById(R.id.image_avatar);
                    TextView userNameText = view.findViewById(R.id.tv_user_name);
                    TextView timeText = view.findViewById(R.id.time_text);
                    TextView groupDesText = view.findViewById(R.id.tv_group_des);

                    // 头像
                    ImageLoaderManager.loadAndDiskCropCircleImage(this,memberList.get(i).getOwnerPicWebp(),R.mipmap.member_service_icon_default, avatarImg);
                    // 用户名
                    userNameText.setText(memberList.get(i).getOwnerName());
                    // 开团时间
                    timeText.setText(memberList.get(i).getCreateTime());
                    // 开团/拼团文字
                    if ("y".equals(memberList.get(i).getIsHead())) { // 判断是否是团长
                        groupDesText.setText(R.string.text_openning_group);
                    }else if("n".equals(memberList.get(i).getIsHead())){
                        groupDesText.setText(R.string.text_joining_group);
                    }
                    expandedListLayout.addView(view);
                }
                // The expand button appears only when there are rows in the expandable list.
                expandButton.setVisibility(View.VISIBLE);
            }else {
                expandButton.setVisibility(View.GONE);
                // With 1 or 2 members every row goes to personalListLayout.
                if (!memberList.isEmpty()) {
                    int totalSize = memberList.size();
                    for (int i = 0; i < totalSize; i++) {
                        View view = LayoutInflater.from(this).inflate(
                                R.layout.product_group_list_item_more, null);
                        View verticalLine = view.findViewById(R.id.verticalline);
                        View horizontalLine = view.findViewById(R.id.horizontal_line);
                        if (i==0){
                            verticalLine.setVisibility(View.INVISIBLE);
                        }
                        ImageView avatarImg = view
                                .findViewById(R.id.image_avatar);
                        TextView userNameText = view.findViewById(R.id.tv_user_name);
                        TextView timeText = view.findViewById(R.id.time_text);
                        TextView groupDesText = view.findViewById(R.id.tv_group_des);

                        // 头像
                        ImageLoaderManager.loadAndDiskCropCircleImage(this,memberList.get(i).getOwnerPicWebp(),R.mipmap.member_service_icon_default, avatarImg);
                        // 用户名
                        userNameText.setText(memberList.get(i).getOwnerName());
                        // 开团时间
                        timeText.setText(memberList.get(i).getCreateTime());
                        // 开团/拼团文字
                        if ("y".equals(memberList.get(i).getIsHead())) { // 判断是否是团长
                            groupDesText.setText(R.string.text_openning_group);
                        }else if("n".equals(memberList.get(i).getIsHead())){
                            groupDesText.setText(R.string.text_joining_group);
                        }
                        personalListLayout.addView(view);

                        // The last row's horizontal line follows the same rule as moreLayout: it
                        // is hidden when the group is full or failed, e.g. 2 members of a waiting
                        // three-person group keep it visible.
                        if (i==totalSize-1){
                            if (totalSize == bean.getTotalPeopleNumber()) {
                                horizontalLine.setVisibility(View.INVISIBLE);
                            }else if ("GROUP_PURCHASE_FAIL".equals(bean.getStatus())){
                                horizontalLine.setVisibility(View.INVISIBLE);
                            }else{
                                horizontalLine.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Previews a group-purchase order for the given sku and count. On a non-null result it opens
     * ConfirmOrderActivity with the preview bean and the extras below. The promotionType argument
     * only fills "classify", since the request and the "promotionType" extra always use
     * "GROUPPURCHASE".
     */
    final void confirmOrder(String promotionType, int firstSkuId ,int count) {
        showProgressDialog();
        ApiHttpClient.orderViewP("GROUPPURCHASE", firstSkuId,count,"",
                new ObjectJsonHttpResponseHandler<ConfrmOrderBean>(
                        ConfrmOrderBean.class) {

                    @Override
                    public void onLogicFail(String errcode,
                                            String responseString, String msg) {
                        // Both failure paths close the dialog, but only a logic failure shows a
                        // message.
                        showShortToast(msg);
                        closeProgressDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable, String responseString) {
                        closeProgressDialog();
                    }

                    @Override
                    public void onLogicSuccess(String responseString,
                                               ConfrmOrderBean response) {

                        closeProgressDialog();

                        MyLog.d("onLogicSuccess==============" + responseString);

                        // A null preview closes the dialog without opening the confirmation
                        // screen.
                        if (response != null) {

                            Intent intent = new Intent(SpellgroupActivity.this,
                                    ConfirmOrderActivity.class);

                            intent.putExtra("ConfrmOrderBean", response);
                            intent.putExtra("count", count);
                            intent.putExtra("proSkuId", firstSkuId);
                            intent.putExtra("type", 1);
                            intent.putExtra("useCoupons", false);
                            // businessId is groupPurchaseInfoId, which is 0 when the screen was
                            // opened with only an order string.
                            intent.putExtra("businessId", groupPurchaseInfoId);
                            intent.putExtra("promotionType", "GROUPPURCHASE");
                            intent.putExtra("classify", promotionType);


                            startActivity(intent);
                            // The custom animation pair replaces the default activity transition.
                            overridePendingTransition(R.anim.push_in,
                                    R.anim.push_hold);
                        }
                    }
                });
    }

    /**
     * A tap on the title bar closes the screen. The go-to-top button hides itself, returns the
     * pager to page 0 and scrolls page 0's scroll view to the top; scrollView comes from
     * initViews, which onCreate runs before this.
     */
    private void setListeners() {
        commonTiltleBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        gotop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotop.setVisibility(View.GONE);
                verticalViewPager.setCurrentItem(0);
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * Sets up the page-1 description web view with no caching and, when AppConfig.useSoftwareLayer
     * is set, a software layer. Its content loads only when the pager selects page 1.
     */
    private void initWebView(View view) {
        // webview container
        webViewContainer = view.findViewById(R.id.webview_container);

        // descriptionWebView
        descriptionWebView = view.findViewById(R.id.description_webview);
        descriptionWebView.getSettings().setCacheMode(
                WebSettings.LOAD_NO_CACHE);
        if (AppConfig.useSoftwareLayer) {
            descriptionWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        descriptionWebView.setHorizontalScrollBarEnabled(false);
        descriptionWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                // Any SSL error cancels the load.
                handler.cancel();
            }

            @Override
            public void onFormResubmission(WebView view, Message dontResend, Message resend) {
                // A form resubmission is always resent.
                resend.sendToTarget();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL is handled here and true is returned, so the WebView never navigates
                // on its own. The two in-app patterns go to AppGotoUtil, mailto/geo/tel links open
                // through ACTION_VIEW, any other URL loads in this view, and an empty URL does
                // nothing.
                if (!TextUtils.isEmpty(url)) {
                    if(url.contains("cProController/item")||url.contains("wapC/receive")){
                        // 交给应用内跳转处理
                        AppGotoUtil.loadActionOnApp(SpellgroupActivity.this,url);
                    }else {
                        if (url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("tel:")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(intent);
                        } else {
                            view.loadUrl(url);
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Wires the pager to pageViews and the page-change listener; onCreate fills pageViews before
     * calling this, and getCount reads its size on each call.
     */
    public void initGoodsstrut(){
        verticalViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageViews.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override    //显示page
            public Object instantiateItem(ViewGroup container, int position) {
                // With two pages the modulo leaves the position unchanged, so each page view is
                // added and returned as its own key.
                container.addView(pageViews.get(position % pageViews.size()));
                return pageViews.get(position);
            }

            @Override    //删除page
            public void destroyItem(ViewGroup container, int position, Object object) {
                super.destroyItem(container, position, object);
                // The page view is removed from the container but stays in pageViews, so it can be
                // added again.
                container.removeView(pageViews.get(position % pageViews.size()));
            }
        });
        verticalViewPager.setOnPageChangeListener(new VerticalViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }
            @Override
            public void onPageSelected(int arg0) {
                // Selecting page 1 shows the web view container and reloads the description URL
                // each time it is selected; other pages hide it.
                if (arg0 == 1) {//向上滑动适配
                    webViewContainer.setVisibility(View.VISIBLE);
                    if (spellgroupBean != null) {
                        descriptionWebView.loadUrl(spellgroupBean.getDescriptionUrl());
                    }
                } else {
                    webViewContainer.setVisibility(View.GONE);
                }
                // The go-to-top button is visible only on page 1.
                if(arg0 == 1){
                    gotop.setVisibility(View.VISIBLE);
                }else {
                    gotop.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * The order matters: ButterKnife.bind sets verticalViewPager before initGoodsstrut uses it,
     * the pages must be inflated in list order before initViews and initWebView look inside them,
     * and the fetch comes last because its callbacks use all those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spell_group_activity);
        ButterKnife.bind(this);
        MyLog.d("myy","======orderNos==1111=="+orderNos);
        // Defaults to 0 when the extra is absent.
        groupPurchaseInfoId = getIntent().getIntExtra("groupPurchaseInfoId",0);
        orderNos = getIntent().getStringExtra("orderNos");
        // The default tag 0 selects the branch that looks at both the status and the detail
        // status.
        openSuccessTag = getIntent().getIntExtra("openSuccessTag",0);
        View view;
        pageViews = new ArrayList<>();
        view = getLayoutInflater().inflate(R.layout.base_info_view, null);
        pageViews.add(view);
        view = getLayoutInflater().inflate(R.layout.goodsdetail_webview_layout, null);
        pageViews.add(view);
        initGoodsstrut();
        initViews(pageViews.get(0));
        // 初始化WebView
        initWebView(pageViews.get(1));
        setListeners();
        resetResourcesConfig();
    }

    /**
     * The description web view is cleared and destroyed, then the pager's children are removed and
     * the field nulled, before the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        if (descriptionWebView != null) {
            descriptionWebView.removeAllViews();
            descriptionWebView.destroy();
        }
        if (verticalViewPager != null) {
            verticalViewPager.destroyDrawingCache();
            verticalViewPager.removeAllViews();
            verticalViewPager = null;
        }
        super.onDestroy();
    }

    /**
     * setIntent makes getIntent return the new intent. Only the tag and the order string are read
     * again, so a new intent without orderNos refetches with the previous groupPurchaseInfoId.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openSuccessTag = getIntent().getIntExtra("openSuccessTag",0);
        orderNos = getIntent().getStringExtra("orderNos");
        MyLog.d("myy","======orderNos==2222=="+orderNos);
        resetResourcesConfig();
    }

}

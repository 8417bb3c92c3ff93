/*
 * Shows a paged list of reviews for one goods id, filtered by four tabs (all, good, middle, bad).
 * onCreate reads the goods id and per-type counts from the intent, labels the tabs, sets up
 * pull-to-refresh and requests the first page. Every fetch goes through loadComments: startup,
 * pull-down and tab taps restart at page 1, while pull-up asks for the next page. Results are
 * appended to the shared comments list, and refreshAdapter renders that list. The requestId
 * counter makes success callbacks from superseded requests do nothing.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.View.AppraiseGoodsImagLayout;
import com.velvolor.app.yixiang.bean.CommentCount;
import com.velvolor.app.yixiang.bean.EvaluateListBean;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.ui.adapters.UniversalAdapter;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

/**
 * Implements OnClickListener so one onClick handles taps on both the container and the text of
 * each filter tab.
 */
public class EvaluationListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.listview_activity_evaluate_list)
    PullToRefreshListView listView;

    @BindView(R.id.commonTiltleBar_evaluation_activity)
    CommonTitleBar commonTiltleBar;
    @BindView(R.id.all_evaluation_activity)
    LinearLayout layout;

    /**
     * Created once in onCreate and afterwards only cleared or appended to, never reassigned, so
     * the adapter built from it keeps seeing the current data.
     */
    List<EvaluateListBean> comments;
    /**
     * True while a request is in flight; only next-page loads are blocked by it, and a page-1
     * reload goes ahead regardless.
     */
    boolean loading = false;
    /**
     * Incremented for every request sent; a callback compares its captured value against this
     * field to tell whether it is still the newest request.
     */
    private int requestId;
    /**
     * One-based page number sent with the next request; it advances only after a full page of 20
     * arrives.
     */
    int page = 1;
    /**
     * Filter value sent to the server: the empty string is used for the all tab, and "good",
     * "middle" and "bad" for the others.
     */
    String commentType = "";
    /**
     * Defaults to 0 when the intent carries no goodsId extra.
     */
    private int goodsId;
    private UniversalAdapter<EvaluateListBean> adapter;

    @BindView(R.id.text_all_evaluation)
    TextView button1;
    @BindView(R.id.text_good_evaluation)
    TextView button2;
    @BindView(R.id.text_middle_evaluation)
    TextView button3;
    @BindView(R.id.text_bad_evaluation)
    TextView button4;
    @BindView(R.id.rl_all_evaluate)
    RelativeLayout rlauoutButton1;
    @BindView(R.id.rl_good_evaluate)
    RelativeLayout rlauoutButton2;
    @BindView(R.id.rl_middle_evaluate)
    RelativeLayout rlauoutButton3;
    @BindView(R.id.rl_bad_evaluate)
    RelativeLayout rlauoutButton4;
    /**
     * Per-type review counts passed in by the caller; may be null, in which case
     * resetResourcesConfig leaves the tabs untouched.
     */
    private CommentCount commentCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_details);
        // Binding must come before resetResourcesConfig and initListView because both use the
        // injected views.
        ButterKnife.bind(this);
        goodsId = getIntent().getIntExtra("goodsId", 0);
        commentCount = (CommentCount) getIntent().getSerializableExtra("commentCount");
        MyLog.d("myy", "EvaluationListActivity====goodsId===" + goodsId);
        MyLog.d("myy", "EvaluationListActivity====commentCount===" + commentCount);
        resetResourcesConfig();
        // The list must exist before loadComments(false) runs, since a page-1 load clears it.
        comments = new ArrayList<>();
        initListView();
        initTitleBar();
        loadComments(false);
    }

    /**
     * Adds each count to its tab label, keeping the label short: a count of 42 gives the prefix
     * plus "42", 150 gives the prefix plus "99+", and 0 or less leaves the layout's own text.
     */
    private void resetResourcesConfig() {
        if (commentCount != null) {
            if (commentCount.getAllCount() < 100 && commentCount.getAllCount() > 0) {
                button1.setText("全部" + commentCount.getAllCount());
            } else if (commentCount.getAllCount() >= 100) {
                button1.setText("全部99+");
            }
            if (commentCount.getGoodCount() < 100 && commentCount.getGoodCount() > 0) {
                button2.setText("好评" +commentCount.getGoodCount());
            } else if (commentCount.getGoodCount() >= 100) {
                button2.setText("好评99+");
            }
            if (commentCount.getMiddleCount() < 100 && commentCount.getMiddleCount() > 0) {
                button3.setText("中评" +commentCount.getMiddleCount());
            } else if (commentCount.getMiddleCount() >= 100) {
                button3.setText("中评99+");
            }
            if (commentCount.getBadCount() < 100 && commentCount.getBadCount() > 0) {
                button4.setText("差评" +commentCount.getBadCount());
            } else if (commentCount.getBadCount() >= 100) {
                button4.setText("差评99+");
            }
            // The tab listeners are only set inside this null check, so without a commentCount the
            // tabs do not react to taps.
            rlauoutButton1.setOnClickListener(this);
            rlauoutButton2.setOnClickListener(this);
            rlauoutButton3.setOnClickListener(this);
            rlauoutButton4.setOnClickListener(this);
            button1.setOnClickListener(this);
            button2.setOnClickListener(this);
            button3.setOnClickListener(this);
            button4.setOnClickListener(this);
        }

    }


    /**
     * Starts a request; with next false it resets to page 1 and empties the list first, and with
     * next true it appends the following page unless a load is already running.
     */
    final void loadComments(boolean next) {
        if (!loading || !next) {
            loading = true;
            // The callbacks capture this value so that a response from an earlier request, for
            // example a different tab, can be told apart from the current one.
            final int request = ++requestId;
            if (!next) {
                page = 1;
                comments.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // switching modes re-enables pulling up after the last page was reached
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                listView.setMode(PullToRefreshBase.Mode.BOTH);
            }
            MyLog.d("myy", "types==0========"+commentType);
            ApiHttpClient.getFindCommentsList( page,goodsId,commentType, new ListJsonHttpResponseHandler<EvaluateListBean>(EvaluateListBean.class) {
                @Override
                public void onLogicSuccess(String responseString, List<EvaluateListBean> dataItems) {
                    // A newer request has been sent since this one, so its data is dropped to keep
                    // results from another filter or an old page out of the list.
                    if (request != requestId) {
                        return;
                    }
                    loading = false;
                    // When the server returns a null list, the data is left unchanged and the
                    // pull-to-refresh header is not completed here.
                    if (dataItems!=null) {
                        if (listView.isRefreshing()) {
                            listView.onRefreshComplete();
                        }
                        comments.addAll(dataItems);
                        MyLog.d("myy", "1=======rawJsonResponse" + responseString);
                        // fewer than a full page means there is nothing more to load
                        if (dataItems.size() < 20) {
                            listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            // Example: page 1 returns 20 items so page becomes 2; page 2 then
                            // returns 7, the mode switches to pull-from-start and page stays at 2.
                            page++;
                        }
                        refreshAdapter();
                    }
                }
                // Unlike onLogicSuccess, only the loading reset depends on this being the newest
                // request; the dialog close and toast always run.
                @Override
                public void onLogicFail(String errcode, String responseString, String msg) {
                    try {
                        MyLog.d("myy", "1=======rawJsonResponse===onLogicFail=====" + responseString);
                        // A failure ends the current load, closes the dialog and shows the server message.
                        // Exceptions from these UI calls are printed instead of being passed on.
                        if (request == requestId) {
                            loading = false;
                            if (listView.isRefreshing()) {
                                listView.onRefreshComplete();
                            }
                        }
                        closeProgressDialog();
                        showShortToast(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawJsonData) {
                    try {
                        MyLog.d("myy", "1=======rawJsonData====onFailure====" + rawJsonData);
                        if (request == requestId) {
                            loading = false;
                            if (listView.isRefreshing()) {
                                listView.onRefreshComplete();
                            }
                        }
                        closeProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * BOTH enables pull-down for a fresh reload and pull-up for the next page; loadComments
     * narrows the mode when the last page has been reached.
     */
    private void initListView() {
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadComments(false);
                MyLog.d("myy", "types==1========"+commentType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadComments(true);
                MyLog.d("myy", "types==2========"+commentType);
            }
        });
    }

    /**
     * Only the back action is handled, and it closes the screen; the right action does nothing.
     */
    private void initTitleBar() {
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
     * The adapter is created lazily on the first successful response and attached to the list
     * view; later calls only notify it, because the comments list is changed in place.
     */
    final void refreshAdapter() {
        if (adapter == null) {
            adapter = new UniversalAdapter<EvaluateListBean>(this, comments, R.layout.item_evaluate_details) {
                @Override
                public void showData(ViewHoder holder, EvaluateListBean data, int position) {
                    ImageView portrait = (ImageView) holder.getView(R.id.iv_portrait_item_evaluate);
                    TextView name = (TextView) holder.getView(R.id.tv_name_item_evaluate);
                    RatingBar scoreStar = (RatingBar) holder.getView(R.id.ratingBar1_item_evaluate);
                    TextView scoreText = (TextView) holder.getView(R.id.tv_score_item_evaluate);
                    TextView contentText = (TextView) holder.getView(R.id.tv_content_item_evaluate);
                    TextView timeText = (TextView) holder.getView(R.id.tv_time_item_evaluate);
                    AppraiseGoodsImagLayout image = (AppraiseGoodsImagLayout) holder.getView(R.id.layout_picList);
                    // The picture grid is hidden for a missing or empty picture list, so recycled
                    // rows do not keep the previous item's images.
                    if (data.getPicList() == null || data.getPicList().isEmpty()) {
                        image.setVisibility(View.GONE);
                    }else {
                        MyLog.d("myy", "=========="+data. getPicList().size());
                        image.setVisibility(View.VISIBLE);
                        image.setData(data.getPicList());
                    }
                    // Loads the portrait as a circular image, with avatar_default used as the
                    // placeholder.
                    ImageLoaderManager.loadAndDiskCropCircleImage(EvaluationListActivity.this, data.getPortrait(),R.drawable.avatar_default, portrait);
                    name.setText(data.getNickName());
                    scoreStar.setRating(data.getGenuineScore());
                    scoreText.setText("地道指数 "+data.getCommodityScore());
                    // Reviews with empty text display the default good-review label instead of a
                    // blank line.
                    if (data.getCommentContent().isEmpty()) {
                        contentText.setText("好评");
                    } else {
                        contentText.setText(data.getCommentContent());
                    }
                    // The comment time is formatted for display by AppUtil.getDateToString.
                    timeText.setText(AppUtil.getDateToString(data.getCommentTime()));
                }
            };
            listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each filter has two ids, the container and its label, which share one case so either tap has
     * the same effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_all_evaluate:
            case R.id.text_all_evaluation:
                // Setting the filter before loadComments(false) matters, because the request reads
                // commentType when it is sent, and a page-1 reload clears the old filter's
                // results.
                commentType = "";
                loadComments(false);
                // The chosen tab gets the selected colour and background, and the other three are
                // reset, so exactly one tab looks active.
                button1.setTextColor(getResources().getColor(R.color.title_text_scolor));
                button2.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button3.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button4.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button1.setBackgroundResource(R.drawable.select_evalute);
                button2.setBackgroundResource(R.drawable.unselect_evalute);
                button3.setBackgroundResource(R.drawable.unselect_evalute);
                button4.setBackgroundResource(R.drawable.unselect_evalute);
                break;
            case R.id.rl_good_evaluate:
            case R.id.text_good_evaluation:
                commentType = "good";
                loadComments(false);
                button2.setTextColor(getResources().getColor(R.color.title_text_scolor));
                button1.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button3.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button4.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button2.setBackgroundResource(R.drawable.select_evalute);
                button1.setBackgroundResource(R.drawable.unselect_evalute);
                button3.setBackgroundResource(R.drawable.unselect_evalute);
                button4.setBackgroundResource(R.drawable.unselect_evalute);
                break;
            case R.id.rl_middle_evaluate:
            case R.id.text_middle_evaluation:
                commentType = "middle";
                loadComments(false);
                button3.setTextColor(getResources().getColor(R.color.title_text_scolor));
                button2.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button1.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button4.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button3.setBackgroundResource(R.drawable.select_evalute);
                button2.setBackgroundResource(R.drawable.unselect_evalute);
                button1.setBackgroundResource(R.drawable.unselect_evalute);
                button4.setBackgroundResource(R.drawable.unselect_evalute);
                break;
            case R.id.rl_bad_evaluate:
            case R.id.text_bad_evaluation:
                commentType = "bad";
                loadComments(false);
                button4.setTextColor(getResources().getColor(R.color.title_text_scolor));
                button2.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button1.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button3.setTextColor(getResources().getColor(R.color.un_select_evalute));
                button4.setBackgroundResource(R.drawable.select_evalute);
                button2.setBackgroundResource(R.drawable.unselect_evalute);
                button3.setBackgroundResource(R.drawable.unselect_evalute);
                button1.setBackgroundResource(R.drawable.unselect_evalute);
                break;
        }
    }
}

/*
 * Runs a search screen with a text field, a live suggestion list and a saved history. onCreate
 * binds the views and prefills the field. resetResourcesConfig then attaches the listeners, and
 * loadHistory reads the stored history and shows it. Each edit calls queryKeyword, whose network
 * results refill listResult; updateListView shows history while the field is empty and suggestions
 * otherwise. Every chosen term goes through startSearch, which opens GoodsCategoryActivity,
 * appends the term to the stored "&;"-joined history and closes this screen.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.SearchBeen;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.http.BaseHttpClient;
import com.velvolor.app.yixiang.http.ListJsonHttpResponseHandler;
import com.velvolor.app.yixiang.ui.adapters.HistroyAdapter;
import com.velvolor.app.yixiang.ui.adapters.SearchAdapter;
import com.velvolor.app.yixiang.ui.widget.MyAlertDialog;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.Header;

public class SearchActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.seach_linear)
    LinearLayout clearLayout;
    @BindView(R.id.et_seach)
    EditText inputEdit;
    @BindView(R.id.lv_histroy)
    ListView listView;
    private SearchAdapter adapter;
    @BindView(R.id.lv_result)
    ListView searchList;
    /**
     * Refilled in place by query results; clicks on searchList items index into it by position.
     */
    List<SearchBeen> listResult=new ArrayList<>();
    /**
     * Newest-first history terms without duplicates; replaced by loadHistory, cleared by the
     * clear-history dialog, and indexed by position on history item clicks.
     */
    LinkedList<String> histories=new LinkedList<>();
    @BindView(R.id.tv_seach_cancel)
    TextView seachCancel;
    @BindView(R.id.tv_search_type)
    TextView seachTypeTv;
    /**
     * 标记位，0显示商品，1显示店铺
     */
    private int type;
    /**
     * Term passed in through the "titleName" extra, used only to prefill the input field.
     */
    private String titleName;
    /**
     * The clear-history footer currently attached, kept so refreshHistory can remove it before
     * adding a new one.
     */
    private View footerView;

    /**
     * Dereferences the bound views, so it must run after ButterKnife.bind.
     */
    private void resetResourcesConfig() {

        seachCancel.setOnClickListener(this);
        seachTypeTv.setOnClickListener(this);
        clearLayout.setOnClickListener(this);
        //软键盘监听
        inputEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // DONE is accepted as well as SEARCH, so a keyboard that sends either action
                // starts a search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE) {



                    // Trimmed, so input of only spaces counts as empty and shows the prompt
                    // instead of searching.
                    String key = inputEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        //添加历史记录
                        startSearch(key);
                    } else {
                        showShortToast(getResources().getString(R.string.please_input_contents));
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        inputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cancel button doubles as a search button: its label becomes "搜索" whenever
                // the field has any text and "取消" when it is empty, and onClick decides what to do
                // by that label.
                if (s.toString().length() > 0) {
                    clearLayout.setVisibility(View.VISIBLE);
                    seachCancel.setText("搜索");
                } else {
                    clearLayout.setVisibility(View.GONE);
                    seachCancel.setText("取消");

                }
                // Runs after every edit, so each keystroke cancels the previous tagged request and
                // starts a new query.
                queryKeyword(inputEdit.getText().toString().trim());
            }
        });

        //历史列表点击监听
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position indexes histories, the list the history adapter was built from.
                startSearch(histories.get(position));
            }
        });

        searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes listResult, the list the suggestion adapter was built from.
                startSearch(listResult.get(position).getContent());
            }
        });

    }

    /**
     * Cancels requests tagged "xxx" first. An empty query sends no request and only calls
     * updateListView, which then shows the history. Failure and logic-error callbacks do nothing,
     * so the previous suggestions stay as they are.
     */
    final void queryKeyword(String query) {
        BaseHttpClient.cancelRequestByTag("xxx");
        if (!TextUtils.isEmpty(query)) {
            ApiHttpClient.queryKey( query,new ListJsonHttpResponseHandler<SearchBeen>(SearchBeen.class) {
                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, String responseString) {

                }

                @Override
                public void onLogicSuccess(String responseString, List<SearchBeen> listBeens) {
                    MyLog.d("=========queryKey=========" + responseString);
                    // Results replace the old suggestions rather than being appended to them.
                    listResult.clear();
                    listResult.addAll(listBeens);
                    updateListView();
                }

                @Override
                public void onLogicFail(String errcode, String responseString, String msg) {

                }
            });
        } else {
            updateListView();
        }
    }
    /**
     * Decides by the untrimmed text, so a field of only spaces shows the suggestion list, while
     * queryKeyword, which trims, sent no request for it.
     */
    final void updateListView() {
        final String key = inputEdit.getText().toString();
        if (TextUtils.isEmpty(key)) {
            searchList.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);

        } else {
            searchList.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            // The adapter is created on the first non-empty display and reused afterwards, so
            // later refills only call notifyDataSetChanged.
            if( adapter == null ){
                adapter = new SearchAdapter(this,listResult);
                searchList.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Saves history as one string of terms joined by "&;": stored "a" plus key "b" becomes "a&;b".
     * Duplicates are kept here and removed only when loadHistory reads the string. The screen
     * finishes after starting the target, so it is gone from the back stack.
     */
    final void startSearch(String key) {
        Intent intent=new Intent(this,GoodsCategoryActivity.class);
        intent.putExtra("titleName",key);
        startActivity(intent);
        //记录历史
        if (TextUtils.isEmpty(SettingUtil.getHistroy())) {
            SettingUtil.setHistroy(key);
        } else {
            SettingUtil.setHistroy(SettingUtil.getHistroy() + "&;" + key);
        }
        finish();//退出搜索界面
    }
    /*
    * 读取搜索历史
    * */
    private void loadHistory() {
        String history=SettingUtil.getHistroy();
        if (!TextUtils.isEmpty(history)) {
            String[] sets=history.split("&;");
            // The reverse puts later ones first, then the set keeps each entry's newest position,
            // e.g. "a&;b&;a" becomes [a, b].
            List<String> list = Arrays.asList(sets);
            Collections.reverse(list);
            LinkedHashSet<String> strings = new LinkedHashSet<>(list);
            histories = new LinkedList<>(strings);
        }
        // Runs even when nothing is stored; with an empty list it only removes any footer.
        refreshHistory();//刷新视图
    }

    final void refreshHistory() {
        //必须先移除以前的，否则列表会重复添加footer
        listView.removeFooterView(footerView);
        // When histories is empty, only the footer removal above happens and no adapter or footer
        // is added.
        if (!histories.isEmpty()) {
            //给listview添加历史记录
            listView.setAdapter(new HistroyAdapter(SearchActivity.this, histories));
            //添加清除按钮
            footerView = LayoutInflater.from(this)
                    .inflate(R.layout.footerview_clear_history, null);
            listView.addFooterView(footerView);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyAlertDialog dialog=new MyAlertDialog(SearchActivity.this);
                    dialog.showDialog("确定要清除全部历史记录","取消","确定");
                    dialog.setDialogOnclick(new MyAlertDialog.DialogOnclick() {
                        @Override
                        public void cancel() {
                        }
                        @Override
                        public void sure() {
                            // Clears both the stored string and the in-memory list, then rebuilds
                            // the view, which with an empty list just removes the footer.
                            SettingUtil.setHistroy("");
                            histories.clear();
                            refreshHistory();
                        }
                    });

                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the three views registered in resetResourcesConfig, told apart by view id.
        switch (v.getId()) {
            case R.id.seach_linear:
                //清除edit中的字符
                inputEdit.getText().clear();
                // Clearing the text also fires afterTextChanged, which resets the label to "取消"
                // and switches back to the history list.
                clearLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_seach_cancel:
                if ("取消".equals(seachCancel.getText().toString())) {
                    //退出界面
                    finish();
                } else if ("搜索".equals(seachCancel.getText().toString())) {
                    // The label reads "搜索" while the field has any text, which may be only spaces.
                    String key = inputEdit.getText().toString().trim();
                    // The label reads "搜索" while the field has any text, which may be only spaces.
                    if (!TextUtils.isEmpty(key)) {
                        startSearch(key);
                    } else {
                        showShortToast(getResources().getString(R.string.please_input_contents));
                    }

                }
                break;
            case R.id.tv_search_type:
                seachTypeTv.setText("商品");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seach);
        ButterKnife.bind(this);

        // type is private and assigned nowhere in this class, so it keeps its default 0 and the
        // label starts as "商品".
        if (type==0) {
            seachTypeTv.setText("商品");
        } else {
            seachTypeTv.setText("店铺");
        }

        titleName = getIntent().getStringExtra("titleName");
        if (!TextUtils.isEmpty(titleName)) {
            // Set before resetResourcesConfig attaches the TextWatcher, so this prefill neither
            // queries suggestions nor changes the cancel label to "搜索". The cursor is then placed
            // after the last character.
            inputEdit.setText(titleName);
            inputEdit.setSelection(titleName.length());
        }
        // Listeners go on after the prefill, and loadHistory runs last, once the views and
        // listeners exist.
        resetResourcesConfig();
        loadHistory();
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding requests through BaseHttpClient before the activity is torn down.
        BaseHttpClient.cancelAllRequest();
        super.onDestroy();
    }
}

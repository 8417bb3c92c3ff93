/*
 * Shows the logged-in user's shopping cart as a pull-to-refresh list, with a bottom bar for the
 * total, select-all and a checkout or delete button. Loading runs in a fixed order:
 * updateLoginState or a refresh calls loadShoppingList, ShoppingListHandler fills carBeans through
 * populateCarList and posts message 200, and UiHandler then calls refreshCarView, which redraws
 * and calls updatePriceAndCount. The carBeans list and each cell's selected flag are the shared
 * state that the totals, select-all, checkout and delete paths all read. Checkout goes through
 * submitOrder and OrderViewHandler; deletion goes through deleteCells, DeleteHandler and
 * removeDeletedCells. Cart and login events from EventBus restart the load.
 */
package com.velvolor.app.yixiang.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.CarBean;
import com.velvolor.app.yixiang.bean.CarInfo;
import com.velvolor.app.yixiang.bean.ConfrmOrderBean;
import com.velvolor.app.yixiang.bean.ShopCarBean;
import com.velvolor.app.yixiang.bean.ShopCarCell;
import com.velvolor.app.yixiang.event.AShopCarChangeEvent;
import com.velvolor.app.yixiang.event.LoginCallbackEvent;
import com.velvolor.app.yixiang.event.ShopCarChangeEvent;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.ui.activities.BaseActivity;
import com.velvolor.app.yixiang.ui.activities.LoginActivity;
import com.velvolor.app.yixiang.ui.adapters.CarAdapter;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;
import com.velvolor.app.yixiang.utils.sp.SettingUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车
 */
public class ShoppingCarFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These view fields must not be private, because the binder class in this package assigns them
     * directly. They stay null until ButterKnife.bind runs in onCreateView.
     */
    @BindView(R.id.shopping_car_list)
    PullToRefreshListView listView;

    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.back)
    LinearLayout backLayout;
    @BindView(R.id.unlogin_layout)
    RelativeLayout logoutLayout;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.empty_shopcar_view)
    RelativeLayout emptyShopCarView;

    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.select_img)
    ImageView selectImage;
    @BindView(R.id.select_layout)
    LinearLayout selectLayout;

    @BindView(R.id.price_layout)
    LinearLayout priceLayout;
    @BindView(R.id.price)
    TextView price;

    /**
     * Guards against overlapping cart requests. loadShoppingList sets it, and ShoppingListHandler
     * clears it in each of its three callbacks.
     */
    boolean loading = false;

    private View rootView;
    private CarAdapter adapter;
    /**
     * Flat row list for the adapter. Type 0 holds a group with its detail cells, type 1 wraps one
     * cell from the abate list, and type 2 is a single row with no data that follows the type 1
     * rows. populateCarList rebuilds it.
     */
    private List<CarBean> carBeans = new ArrayList<>();

    //0结算模式,1编辑(删除)模式
    private int editMode;

    // Adapter refresh UI Handler
    Handler handler = new UiHandler(this);

    /**
     * Registers for the cart and login events handled below. The matching unregister is in
     * onDestroy, so the subscription covers the whole fragment lifetime, not only the time its
     * view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLog.d("============ShoppingCarFragment========onCreate");
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so binding, the click listeners,
        // pull-to-refresh setup and the first login check run only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shopping_car, null);

            ButterKnife.bind(this, rootView);
            bindClickListeners();
            initPullToRefresh();
            updateLoginState();
        }
        // 缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Starts one cart request unless one is already in flight. With showLoad false, the current
     * rows are dropped and the adapter is notified before the request, so a failed request leaves
     * the list empty. The mode is also narrowed from BOTH to PULL_FROM_START. Every caller shown
     * passes false.
     */
    void loadShoppingList(boolean showLoad) {
        if(!loading){
            if (!showLoad) {
                carBeans.clear();
                // adapter stays null until the first refreshCarView, so the first load has nothing
                // to notify.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            loading = true;
            // 加载购物车内容
            ApiHttpClient.shoppingList(new ShoppingListHandler(this,
                    CarInfo.class));
        }
    }
    /**
     * The login button gets its listener in initPullToRefresh instead of here.
     */
    private void bindClickListeners(){
        edit.setOnClickListener(this);
        backLayout.setOnClickListener(this);
        selectImage.setOnClickListener(this);
        selectLayout.setOnClickListener(this);
        check.setOnClickListener(this);
    }
    /**
     * Rebuilds carBeans from a reply that must be non-null. Groups come first, then abate cells,
     * then one type 2 row, added only when the abate list has entries. For example, 2 groups and 3
     * abate cells give 6 rows typed 0,0,1,1,1,2, while no abate cells give just the 2 group rows.
     * This only fills the list; the views change later in refreshCarView.
     */
    void populateCarList(CarInfo carInfo){
        carBeans.clear();
        if (carInfo.getList() != null && !carInfo.getList().isEmpty()) {
            for (ShopCarBean carBean : carInfo.getList()) {
                CarBean item1 = new CarBean();
                item1.setType(0);
                item1.setShopCarBean(carBean);
                carBeans.add(item1);
            }
        }
        if (carInfo.getAbateList() != null
                && !carInfo.getAbateList().isEmpty()) {
            for (ShopCarCell unSell : carInfo.getAbateList()) {
                CarBean item2 = new CarBean();
                item2.setType(1);
                item2.setShopCarCell(unSell);
                carBeans.add(item2);
            }
            CarBean item3 = new CarBean();
            item3.setType(2);
            carBeans.add(item3);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 从列表中移除已删除的购物车项
     */
    final void removeDeletedCells(List<ShopCarCell> shopCarCells) {
        // For every deleted cell, the detail list of each type 0 group is scanned backwards, so
        // removing index i cannot make the loop skip an entry it has not yet checked. Type 1 and
        // type 2 rows are left untouched.
        if (carBeans != null) {
            for (ShopCarCell cell : shopCarCells) {
                for (CarBean bean : carBeans) {
                    if (bean.getType() == 0) {
                        List<ShopCarCell> cells = bean.getShopCarBean()
                                .getDetailList();
                        for (int i = cells.size() - 1; i >= 0; i--) {
                            if (cells.get(i).getId() == cell.getId()) {
                                cells.remove(i);
                            }
                        }
                    }
                }
            }
            // Groups emptied by the removal are dropped before the redraw, so no group row stays
            // with zero cells.
            removeEmptyGroups();
            refreshCarView();
        }
    }

    /**
     * Joins the ids with commas and no trailing comma. For example, ids 3, 7 and 9 become "3,7,9",
     * and a single cell gives just its id. The same list is handed to DeleteHandler, so exactly
     * these cells are removed locally once the server reply arrives.
     */
    private void deleteCells(List<ShopCarCell> shopCarCells) {
        StringBuilder ids = new StringBuilder();
        int size = shopCarCells.size();
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                ids.append(shopCarCells.get(i).getId());
            } else {
                ids.append(shopCarCells.get(i).getId()).append(",");
            }
        }
        MyLog.d("===========>:" + ids.toString());
        ApiHttpClient.deleteShoppingCart(ids.toString(),
                new DeleteHandler(this, shopCarCells));
    }

    /**
     * Builds the id string the same way as deleteCells. It then opens the progress dialog, which
     * OrderViewHandler closes in each of its callbacks, and passes an empty second argument.
     */
    private void submitOrder(List<ShopCarCell> shopCarCells) {
        StringBuilder ids = new StringBuilder();
        int size = shopCarCells.size();
        for (int i = 0; i < size; i++) {
            if (i == size - 1) {
                ids.append(shopCarCells.get(i).getId());
            } else {
                ids.append(shopCarCells.get(i).getId()).append(",");
            }
        }
        MyLog.d("===========>:" + ids.toString());
        ((BaseActivity) getActivity()).showProgressDialog();
        ApiHttpClient.orderView(ids.toString(), "",
                new OrderViewHandler(this, ConfrmOrderBean.class));
    }

    /**
     * The list starts in BOTH mode; the first loadShoppingList(false) narrows it to
     * PULL_FROM_START.
     */
    private void initPullToRefresh(){
        loginBtn.setOnClickListener(this);
        // 设置刷新模式和刷新监听器
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new RefreshListener(this));
    }

    /** 全选购物车 */
    private void selectAllCells() {
        // Sets the flags only. Callers must redraw and recount afterwards, as the select click
        // does through refreshCarView.
        if (carBeans != null) {
            for (CarBean bean : carBeans) {
                if (bean.getType() == 0) {
                    for (ShopCarCell cell : bean.getShopCarBean()
                            .getDetailList()) {
                        cell.setIsSelected(true);
                    }
                }
            }
        }
    }

    /** 取消全选购物车 */
    private void deselectAllCells() {
        // Like selectAllCells, this changes the flags only and leaves the redraw to the caller.
        if (carBeans != null) {
            for (CarBean bean : carBeans) {
                if (bean.getType() == 0) {
                    for (ShopCarCell cell : bean.getShopCarBean()
                            .getDetailList()) {
                        cell.setIsSelected(false);
                        MyLog.d("==========" + cell.getId());
                    }
                }
            }
        }
    }

    /**
     * Called through UiHandler after a load, and directly after a deletion or a select-all click.
     * The empty-cart view is also set as the list's empty view. The bottom bar and the edit button
     * show only when there are rows. The adapter is built once from carBeans and afterwards
     * re-attached and notified. A new CellChangeListener is attached each time, so later row edits
     * recount the totals.
     */
    final void refreshCarView() {

        if (carBeans.isEmpty()) {
            MyLog.d("========== is empty");
            emptyShopCarView.setVisibility(View.VISIBLE);
            listView.setEmptyView(emptyShopCarView);
            bottomLayout.setVisibility(View.GONE);
            edit.setVisibility(View.GONE);
        } else {
            MyLog.d("========== has data ");
            bottomLayout.setVisibility(View.VISIBLE);
            emptyShopCarView.setVisibility(View.GONE);
            edit.setVisibility(View.VISIBLE);
        }

        if (adapter == null) {
            adapter = new CarAdapter(getActivity(), carBeans);
            listView.setAdapter(adapter);
        } else {
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        updatePriceAndCount();
        adapter.setDataChangeListener(new CellChangeListener(this));
    }

    /** 更新购物车合计及商品数量 */
    final void updatePriceAndCount() {
        // Counts the selected cells across type 0 groups and sums number times price for them. For
        // example, selected cells (2 × 1.5) and (1 × 4.0) give num 2 and a total of 7.0 before
        // AppUtil.numFrormat formats it. num counts cells, not units.
        int num = 0;
        float myprice = 0;
        if (carBeans != null) {
            for (CarBean bean : carBeans) {
                if (bean.getType() == 0) {
                    for (ShopCarCell cell : bean.getShopCarBean()
                            .getDetailList()) {
                        if (cell.isSelected()) {
                            num++;
                            myprice = (float) (myprice + cell.getNumber()
                                    * cell.getPrice());
                        }
                    }
                }
            }
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
        // Mode 0 shows the two-colour total and the checkout label; mode 1 hides the total and
        // labels the button for deletion. Any other editMode value leaves the bar unchanged.
        if (editMode == 0) {
            priceLayout.setVisibility(View.VISIBLE);
            price.setText("");
            SpannableString ss1 = new SpannableString("合计: ");
            ss1.setSpan(
                    new ForegroundColorSpan(getResources().getColor(
                            R.color.item_text_color)), 0, ss1.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.setText(ss1);
            SpannableString ss2 = new SpannableString(
                    AppUtil.numFrormat(myprice));
            ss2.setSpan(
                    new ForegroundColorSpan(getResources().getColor(
                            R.color.text_color)), 0, ss2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // setText above placed the coloured label; append adds the amount after it in its own
            // colour, so the two spans stay separate.
            price.append(ss2);
            // Select-all shows as on only when no cell is unselected. The num == 0 check below
            // turns it off for an empty cart, where hasUnselectedCell returns false and the image
            // would otherwise show as on.
            selectImage.setSelected(!hasUnselectedCell());
            check.setText("结算(" + num + ")");
            if (num == 0) {
                selectImage.setSelected(false);
            }
        } else if (editMode == 1) {
            priceLayout.setVisibility(View.GONE);
            selectImage.setSelected(!hasUnselectedCell());
            check.setText("删除(" + num + ")");
            if (num == 0) {
                selectImage.setSelected(false);
            }
        }
    }

    // 判断是否有未选商品
    private boolean hasUnselectedCell() {
        // Stops at the first unselected cell in a type 0 group. A null list, an empty list and an
        // all-selected cart all give false.
        if (carBeans != null) {
            for (CarBean bean : carBeans) {
                if (bean.getType() == 0) {
                    for (ShopCarCell cell : bean.getShopCarBean()
                            .getDetailList()) {
                        if (!cell.isSelected()) {
                            return true;
                        }
                    }
                }
            }
        } else {
            return false;
        }
        return false;
    }

    // 获取已经选中的商品
    private List<ShopCarCell> getSelectedCells() {
        // Returns a new list on each call, in row order. The check click calls this twice, and
        // both calls give the same cells.
        List<ShopCarCell> items = new ArrayList<ShopCarCell>();
        if (carBeans != null) {
            for (CarBean bean : carBeans) {
                if (bean.getType() == 0) {
                    for (ShopCarCell cell : bean.getShopCarBean()
                            .getDetailList()) {
                        if (cell.isSelected()) {
                            items.add(cell);
                        }
                    }
                }
            }
        }
        return items;
    }

//================删除空店铺操作==============================================
    private void removeEmptyGroups() {
        // Walks backwards so that removing index i does not skip the row that slides into its
        // place. Only type 0 rows with an empty detail list are removed.
        if (carBeans != null) {
            for (int i = carBeans.size() - 1; i >= 0; i--) {
                if (carBeans.get(i).getType() == 0
                        && carBeans
                        .get(i)
                        .getShopCarBean()
                        .getDetailList()
                        .isEmpty()) {
                    carBeans.remove(i);
                }
            }
        }
    }

	@Override
	public void onClick(View v) {
		// One listener serves every bound control and dispatches on the view id.
		switch (v.getId()) {
		case R.id.login_btn:
			getActivity().startActivity(new Intent(getActivity(),LoginActivity.class));
            getActivity().overridePendingTransition(R.anim.right_in, R.anim.left_out);
			break;

		case R.id.back:
			getActivity().finish();
			break;

		case R.id.edit:
			// The edit toggle is driven by the button's visible text. "编辑" switches to delete mode
			// and "完成" switches back to checkout mode; any other text does nothing.
			if ("编辑".equals(edit.getText().toString())) {
				edit.setText("完成");
				editMode = 1;
				updatePriceAndCount();
			} else if ("完成".equals(edit.getText().toString())) {
                priceLayout.setVisibility(View.VISIBLE);
				edit.setText("编辑");
				editMode = 0;
				// 显示底部购物车计算布局
				updatePriceAndCount();
			}
			break;
        // 全选商品
        case R.id.select_img:
        case R.id.select_layout:
            // The select-all state is read from the image's selected flag, which
            // updatePriceAndCount keeps in step with the cells.
            if (selectImage.isSelected()) {
                selectImage.setSelected(false);
                // 取消全选购物车
                deselectAllCells();
            } else {
                selectImage.setSelected(true);
                // 全选购物车
                selectAllCells();
            }

            refreshCarView();
            updatePriceAndCount();
            break;

        case R.id.check:

            // The same button checks out in mode 0 and deletes in mode 1. Either action needs at
            // least one selected cell; otherwise a toast asks the user to pick items.
            if (editMode == 0) {// 结算商品
                if (getSelectedCells().size() > 0) {
                    submitOrder(getSelectedCells());
                } else {
                    Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT)
                            .show();
                }
            } else if (editMode == 1) {// 删除商品
                if (getSelectedCells().size() > 0) {
                    deleteCells(getSelectedCells());
                } else {
                    Toast.makeText(getActivity(), "请选择商品", Toast.LENGTH_SHORT)
                            .show();
                }
            }
            break;

        default:
			break;
		}

	}

	/*
	**==========EventBus ===============
	 */
	public void onEventMainThread(ShopCarChangeEvent event) {
		// Both cart-change events drop the current rows and reload.
		if (event != null) {
			this.loadShoppingList(false);
		}
	}

    public void onEventMainThread(AShopCarChangeEvent event) {
        if (event != null) {
            this.loadShoppingList(false);
        }
    }
	/**
	 * 处理登录和退出后的购物车更新
	 */
	public void onEventMainThread(LoginCallbackEvent event) {
		// Login and logout only re-run the login check; a logged-in state starts a reload from
		// there.
		if (event != null) {
			MyLog.d("ShoppingCarFragment========LoginCallbackEvent======"
					+ event.getStatues());
            updateLoginState();
		}
	}

    /**
     * The login state comes from SettingUtil. When logged in, it starts a load and hides the
     * bottom bar, which refreshCarView shows again once rows arrive. When logged out, it hides the
     * list, the empty view, the bottom bar and the edit button, and shows the login prompt layout.
     */
    private void updateLoginState(){
        // 判断用户登录状态
        if (SettingUtil.getUserIsLogin()) {
            MyLog.d("ShoppingCarFragment=============loginin");
            // 加载购物车列表
            loadShoppingList(false);
            listView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            logoutLayout.setVisibility(View.GONE);
            // 显示编辑内容
            edit.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.GONE);
            // 隐藏emptyShopCarView
            emptyShopCarView.setVisibility(View.GONE);
            // 隐藏结算合计
            bottomLayout.setVisibility(View.GONE);
            logoutLayout.setVisibility(View.VISIBLE);
            // 隐藏编辑
            edit.setVisibility(View.GONE);
        }


    }
}

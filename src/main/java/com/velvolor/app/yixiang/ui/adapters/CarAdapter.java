/*
 * Feeds an AdapterView cart screen from a list of CarBean rows of three kinds. Type 0 is a store
 * with its goods cells, type 1 is a standalone goods row, and type 2 is a footer with a clean
 * button. getView renders each kind and attaches the numbered click handlers. These handlers
 * either change selection flags directly or send count and delete requests through ApiHttpClient.
 * Server replies come back through CarAdapter$10 and CarAdapter$11, which change beans and redraw.
 * Every local change ends with a call to the DataChangeListener, so the host screen can refresh
 * its own state.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.CarBean;
import com.velvolor.app.yixiang.bean.ShopCarBean;
import com.velvolor.app.yixiang.bean.ShopCarCell;
import com.velvolor.app.yixiang.http.ApiHttpClient;
import com.velvolor.app.yixiang.manager.ImageLoaderManager;
import com.velvolor.app.yixiang.utils.AppUtil;
import com.velvolor.app.yixiang.utils.MyLog;

import java.util.ArrayList;
import java.util.List;

public class CarAdapter extends BaseAdapter {

    /**
     * Used to inflate rows, start activities and load images. The count reply handler also casts
     * it to BaseActivity to show toasts, so it must be one when such a reply arrives.
     */
    Context context;
    /**
     * The caller's list is stored as given, and the delete reply removes rows from it in place, so
     * the caller sees those removals too.
     */
    List<CarBean> beans;
    /**
     * Called after every selection toggle, count update and deletion. It is used without a null
     * check, so setDataChangeListener must run before any of those can happen.
     */
    CarAdapter.DataChangeListener listener;

    public CarAdapter(Context context, List<CarBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getCount() {
        // A null or empty list yields 0 rows.
        if (beans == null || beans.isEmpty()) {
            return 0;
        }
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id moves with its row when earlier rows are
        // removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // The three kinds match the type values 0, 1 and 2; a bean type outside 0..2 would break
        // the AdapterView's view recycling.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own type is used directly, so a recycled convertView always comes from a row
        // of the same type, and its tag holds the matching holder.
        return beans.get(position).getType();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        CarAdapter$ViewHolder1 viewHolder1 = null;
        CarAdapter$ViewHolder2 viewHolder2 = null;
        CarAdapter$ViewHolder3 viewHolder3 = null;
        int type = getItemViewType(position);
        // A fresh view is inflated for its type and its holder is stored as the tag; a recycled
        // view hands that holder back.
        if (convertView == null) {
            switch (type) {
                case 0:
                    convertView = LayoutInflater.from(context).inflate(R.layout.car_shop_layout, null);
                    viewHolder1 = new CarAdapter$ViewHolder1(convertView);
                    convertView.setTag(viewHolder1);
                    break;
                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.car_other_layout, null);
                    viewHolder2 = new CarAdapter$ViewHolder2(convertView);
                    convertView.setTag(viewHolder2);
                    break;
                case 2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.car_foot_layout, null);
                    viewHolder3 = new CarAdapter$ViewHolder3(convertView);
                    convertView.setTag(viewHolder3);
                    break;
            }
        } else {
            switch (type) {
                case 0:
                    viewHolder1 = (CarAdapter$ViewHolder1) convertView.getTag();
                    break;
                case 1:
                    viewHolder2 = (CarAdapter$ViewHolder2) convertView.getTag();
                    break;
                case 2:
                    viewHolder3 = (CarAdapter$ViewHolder3) convertView.getTag();
                    break;
            }

        }

        switch (type) {
            case 0:
                // Store row: the check image shows selected only when every cell is selected, and
                // the goods cell views are rebuilt on each call.
                final ShopCarBean bean = beans.get(position).getShopCarBean();
                viewHolder1.stroeName.setText(bean.getShopName());
                viewHolder1.stroeCheck.setTag(bean);
                if (isSelectedAll(bean)) {
                    viewHolder1.stroeCheck.setSelected(true);
                } else {
                    viewHolder1.stroeCheck.setSelected(false);
                }
                // Tapping the store name area opens that store; tapping its check area toggles all
                // of its cells.
                viewHolder1.storeLayout.setOnClickListener(new CarAdapter$1(this, bean));

                viewHolder1.storeCheckLayout.setOnClickListener(new CarAdapter$2(this, viewHolder1, bean));

                // Clearing first is required because a recycled store row still holds the previous
                // store's cell views; without it, cells would pile up.
                viewHolder1.ceilLayout.removeAllViews();
                if (bean.getDetailList() != null && !bean.getDetailList().isEmpty()) {

                    final int size = bean.getDetailList().size();
                    for (int i = 0; i < size; i++) {

                        // Each cell view is inflated without a parent and then added to
                        // ceilLayout, so cell views are never reused across calls.
                        View view = LayoutInflater.from(context).inflate(R.layout.car_cell_layout, null);

                        final ImageView goodsCheck = (ImageView) view.findViewById(R.id.goods_check);
                        LinearLayout goodsDetailLayout = (LinearLayout) view.findViewById(R.id.car_view);
                        LinearLayout goodsCheckLayout = (LinearLayout) view.findViewById(R.id.goods_check_line);
                        ImageView goodsImage = (ImageView) view.findViewById(R.id.goods_image);
                        TextView goodsName = (TextView) view.findViewById(R.id.goods_name);
                        TextView flavor = (TextView) view.findViewById(R.id.tv_flavor);
                        TextView abstracts = (TextView) view.findViewById(R.id.goods_abstract);
                        TextView goodsPrice = (TextView) view.findViewById(R.id.goods_price);
                        TextView purchaseNum = (TextView) view.findViewById(R.id.purchase_num);
                        ImageView reduce = (ImageView) view.findViewById(R.id.reduce);
                        ImageView add = (ImageView) view.findViewById(R.id.add);
                        LinearLayout space = (LinearLayout) view.findViewById(R.id.hidden_line);

                        final View line = view.findViewById(R.id.space);
                        final View space_line = view.findViewById(R.id.space_line);

                        viewHolder1.ceilLayout.addView(view);

                        final ShopCarCell goodsCar = bean.getDetailList().get(i);
                        // The last cell shows line and hides space_line, and every other cell does
                        // the reverse; for example, with 3 cells only index 2 shows line.
                        if (i == size - 1) {
                            space_line.setVisibility(View.GONE);
                            line.setVisibility(View.VISIBLE);
                        } else {
                            space_line.setVisibility(View.VISIBLE);
                            line.setVisibility(View.GONE);
                        }

                        // Minus is drawn disabled at a count of 1 or less, matching CarAdapter$5,
                        // which sends nothing in that case.
                        if (goodsCar.getNumber() <= 1) {
                            reduce.setImageResource(R.mipmap.car_reduce_disable_icon);
                        } else {
                            reduce.setImageResource(R.mipmap.car_reduce_icon);
                        }

                        // Plus is drawn disabled once the count reaches stock, but its handler
                        // still sends a request; the reply handler then enforces the limit.
                        if (goodsCar.getNumber() >= goodsCar.getStock()) {
                            add.setImageResource(R.mipmap.car_plus_disable_icon);
                        } else {
                            add.setImageResource(R.mipmap.car_plus_icon);
                        }

                        goodsName.setText(goodsCar.getProName());
                        // Shows flavor and packing on one line, separated by four spaces.
                        flavor.setText("口味:" + goodsCar.getFlavor()+"    包装:"+goodsCar.getPacking());

                        abstracts.setText("");

                        // The shown count is capped at stock: a number of 5 with a stock of 3
                        // displays 3, while the cell still stores 5.
                        if (goodsCar.getNumber() > goodsCar.getStock()) {
                            purchaseNum.setText(goodsCar.getStock() + "");
                        } else {
                            purchaseNum.setText(goodsCar.getNumber() + "");
                        }


                        space.setOnClickListener(new CarAdapter$3(this));

                        // The price goes through Double.valueOf before AppUtil.numFrormat formats
                        // it, and the result is prefixed with the ￥ sign.
                        goodsPrice.setText("￥" + AppUtil.numFrormat(Double.valueOf(goodsCar.getPrice())));
                        ImageLoaderManager.loadAndDiskCache(context, goodsCar.getWebpPicFirst(),R.mipmap.list_first_icon,goodsImage);
                        // The check image mirrors the cell's flag. CarAdapter$4 reads this image
                        // state to decide its toggle, so the two must stay in step.
                        if (goodsCar.isSelected()) {
                            goodsCheck.setSelected(true);
                        } else {
                            goodsCheck.setSelected(false);
                        }
                        view.setTag(goodsCar);
                        // Each handler captures this iteration's cell, so a tap acts on the right
                        // item even though all cells share one container.
                        goodsCheckLayout.setOnClickListener(new CarAdapter$4(this, goodsCheck, goodsCar));

                        reduce.setOnClickListener(new CarAdapter$5(this, goodsCar));

                        add.setOnClickListener(new CarAdapter$6(this, goodsCar));

                        goodsDetailLayout.setOnClickListener(new CarAdapter$7(this, goodsCar));
                    }

                }
                break;
            case 1:
                // Standalone goods row: its spacer is hidden only when the bean is marked as the
                // last item.
                final ShopCarCell goodsCar = beans.get(position).getShopCarCell();
                final boolean isLastItem = beans.get(position).isLastItem();
                if (isLastItem) {
                    viewHolder2.space.setVisibility(View.GONE);
                } else {
                    viewHolder2.space.setVisibility(View.VISIBLE);
                }

                viewHolder2.goodsName.setText(goodsCar.getProName());
                ImageLoaderManager.loadAndDiskCache(context, goodsCar.getWebpPicFirst(),R.mipmap.list_first_icon,viewHolder2.goodsImage);
                viewHolder2.goodsLayout.setOnClickListener(new CarAdapter$8(this, goodsCar));
                break;
            case 2:
                // Footer row: the clean button opens the prompt that deletes all type 1 rows.
                viewHolder3.clean.setOnClickListener(new CarAdapter$9(this));
                break;
        }
        return convertView;
    }

    /**
     * Returns true only when the store has at least one cell and every cell is selected. A store
     * with no cells counts as unselected, so its check stays off. Example: the flags selected,
     * selected, unselected return false at the third cell.
     */
    public static boolean isSelectedAll(ShopCarBean bean) {

        if (bean.getDetailList() == null || bean.getDetailList().isEmpty()) {
            return false;
        }
        for (ShopCarCell cell : bean.getDetailList()) {
            if (!cell.isSelected()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Collects the cell of every type 1 row in list order, without looking at selection flags; the
     * clean dialog passes this list to deleteCells.
     */
    final List<ShopCarCell> getSelectedCells() {
        List<ShopCarCell> dataList = new ArrayList<ShopCarCell>();
        for (CarBean carBean : beans) {
            if (carBean.getType() == 1) {
                dataList.add(carBean.getShopCarCell());
            }
        }
        return dataList;
    }


    /**
     * Sets the count on every cell in any store row whose id equals the given cell's id, then
     * redraws and notifies. CarAdapter$10 calls it once the stock figure allows the request. When
     * beans is null, nothing happens, including the notify.
     */
    private void updateCellNumber(ShopCarCell cell, int number) {
        if (beans != null) {
            for (CarBean carBean : beans) {
                if (carBean.getType() == 0) {
                    for (ShopCarCell c : carBean.getShopCarBean().getDetailList()) {
                        if (c.getId() == cell.getId()) {
                            c.setNumber(number);
                        }
                    }
                }
            }
            notifyDataSetChanged();
            listener.dataChangeListener();
        }
    }

    /**
     * Lets CarAdapter$10 reach the private updateCellNumber.
     */
    static void access$3000(CarAdapter adapter, ShopCarCell cell, int number) {
        adapter.updateCellNumber(cell, number);
    }

    /**
     * Lets CarAdapter$5 and CarAdapter$6 reach the private changeCellNumber.
     */
    static void access$3200(CarAdapter adapter, boolean flag, ShopCarCell cell) {
        adapter.changeCellNumber(flag, cell);
    }


    /**
     * Joins the cell ids with commas and no trailing comma, so ids 4, 9 and 12 give "4,9,12", and
     * sends them in one delete request. Rows leave the list only when CarAdapter$11 gets a logical
     * success.
     */
    final void deleteCells(List<ShopCarCell> cells) {
        StringBuilder ids = new StringBuilder();
        int len = cells.size();
        for (int i = 0; i < len; i++) {
            if (i == len - 1) {
                ids.append(cells.get(i).getId());
            } else {
                ids.append(cells.get(i).getId()).append(",");
            }
        }

        MyLog.d("===========>:" + ids.toString());
        ApiHttpClient.deleteShoppingCart(ids.toString(), new CarAdapter$11(this));

    }


    /**
     * true增加一件，false减少一件
     */
    private void changeCellNumber(final boolean flag, final ShopCarCell cell) {
        int num;
        if (flag) {
            num = cell.getNumber() + 1;
        } else {
            num = cell.getNumber() - 1;
        }
        final int number = num;
        // The cell's count is not changed here. The new value goes to the server with the SKU id
        // and the cart id, and CarAdapter$10 applies it only if the reply allows it. Example: a
        // count of 2 with flag true sends 3.
        ApiHttpClient.updateShoppingCart(cell.getProSkuId(), number, cell.getId(), new CarAdapter$10(this, number, cell));
    }


    /**
     * Replaces any earlier listener; the adapter holds only one.
     */
    public void setDataChangeListener(CarAdapter.DataChangeListener listener) {

        this.listener = listener;
    }

    /**
     * Callback that the host registers to learn of any change the adapter makes to selection
     * flags, counts or rows.
     */
    public interface DataChangeListener {
    
        void dataChangeListener();
    }
}

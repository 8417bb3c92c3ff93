/*
 * Toggles a whole store in the cart when its check area is tapped. The choice follows the store
 * check image, which getView marks selected only when every cell of the store is selected, so a
 * partly selected store becomes fully selected. The bean and all of its cells get the same flag,
 * then the list is redrawn and the listener notified.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.view.View;

import com.velvolor.app.yixiang.bean.ShopCarBean;
import com.velvolor.app.yixiang.bean.ShopCarCell;

import java.util.Iterator;

class CarAdapter$2 implements View.OnClickListener {
    final CarAdapter adapter;
    final CarAdapter$ViewHolder1 holder;
    final ShopCarBean bean;
    
    CarAdapter$2(CarAdapter carAdapter, CarAdapter$ViewHolder1 viewholder1, ShopCarBean shopcarbean) {
        adapter = carAdapter;
        holder = viewholder1;
        bean = shopcarbean;
    }
    
    @Override
    public void onClick(View view) {
        // Example: with 2 of 3 cells selected the image is unselected, so the else branch runs and
        // selects all 3.
        if (holder.stroeCheck.isSelected()) {
        label0:
            {
                bean.setIsSelected(false);
                if (bean.getDetailList() != null && !bean.getDetailList().isEmpty()) {
                    Iterator iterator = bean.getDetailList().iterator();
                    do {
                        if (!iterator.hasNext()) {
                            // The labelled breaks leave the loop only once the iterator has no
                            // more cells.
                            break label0;
                        }
                        ShopCarCell shopcarcell1 = (ShopCarCell) iterator.next();
                        shopcarcell1.setIsSelected(false);
                    } while (true);
                }
            }
        } else
        label1:
        {
            bean.setIsSelected(true);
            if (bean.getDetailList() != null && !bean.getDetailList().isEmpty()) {
                Iterator iterator1 = bean.getDetailList().iterator();
                do {
                    if (!iterator1.hasNext()) {
                        break label1;
                    }
                    ShopCarCell shopcarcell = (ShopCarCell) iterator1.next();
                    shopcarcell.setIsSelected(true);
                } while (true);
            }
        }
        adapter.notifyDataSetChanged();
        adapter.listener.dataChangeListener();
    }
}

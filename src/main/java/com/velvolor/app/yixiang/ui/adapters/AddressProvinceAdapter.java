/*
 * Lists province entries for the address picker, one name per simple text row. getView reuses a
 * tagged holder for recycled rows, hides the divider under the last province, and shows a label
 * next to any province whose select flag is set.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.ProvinceEntity;

import java.util.List;

//加载省级服务地址的方法
public class AddressProvinceAdapter extends BaseAdapter {
    private Context context;
    private List<ProvinceEntity> provinces;

    public AddressProvinceAdapter(Context context, List<ProvinceEntity> provinces) {
        this.context = context;
        this.provinces = provinces;
    }

    @Override
    public int getCount() {
        // Returning zero for a null or empty list keeps getItem and getView from being asked for
        // rows.
        return provinces == null || provinces.isEmpty() ? 0 : provinces.size();
    }

    @Override
    public Object getItem(int i) {
        return provinces.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHoler holder;
        if (view == null) {
            // A fresh holder and its three view lookups are needed only for a newly inflated row;
            // recycled rows keep theirs in the tag.
            holder = new ViewHoler(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_simple_text, null);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.selectedView = (TextView) view.findViewById(R.id.selected);
            holder.dividerView = view.findViewById(R.id.divider);
            view.setTag(holder);
        } else {
            holder = (ViewHoler) view.getTag();
        }

        holder.nameView.setText(provinces.get(i).getName());
        // For a list of five provinces, only position 4 hides its divider; every other row sets it
        // visible again in case it was recycled from the last position.
        if (i == provinces.size() - 1) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        // The label is re-evaluated on every bind, so a row reused from a selected province is
        // hidden again when its new province is not selected.
        if (provinces.get(i).isSelect()) {
            holder.selectedView.setVisibility(View.VISIBLE);
            holder.selectedView.setText("已选省");
        } else {
            holder.selectedView.setVisibility(View.GONE);
        }

        return view;
    }

    static class ViewHoler {
        final AddressProvinceAdapter adapter;
        TextView nameView;
        TextView selectedView;
        View dividerView;

        ViewHoler(AddressProvinceAdapter adapter) {
            this.adapter = adapter;
        }
    }
}

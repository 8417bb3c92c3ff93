/*
 * Lists city entries for an address picker, one name per simple text row. Rows are recycled
 * through a holder kept in the view's tag. The divider is hidden under the last row, and a label
 * appears beside any entry whose select flag is set.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.CityListEntity;

import java.util.List;

//市级地址加载
public class AddressCityAdapter extends BaseAdapter {
    private Context context;
    private List<CityListEntity> cities;
    public AddressCityAdapter(Context context, List<CityListEntity> cities) {
        this.context = context;
        this.cities = cities;
    }
    @Override
    public int getCount() {
        return cities==null || cities.isEmpty() ? 0 : cities.size();//防止list没有数据
    }

    @Override
    public Object getItem(int i) {
        return cities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoler holder;
        if (convertView == null) {
            // The holder keeps a reference to this adapter. Its views are found by id once here
            // and reused on later binds.
            holder = new ViewHoler(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_text, null);//inflater布局
            holder.nameView = (TextView) convertView.findViewById(R.id.name);//地区名称
            holder.dividerView = convertView.findViewById(R.id.divider);//加载分割线
            holder.selectedView = (TextView) convertView.findViewById(R.id.selected);//已选标记
            convertView.setTag(holder);
        } else {
            holder = (ViewHoler) convertView.getTag();//之前加载过的可以复用
        }
        holder.nameView.setText(cities.get(position).getName());
        // With three cities, only position 2 drops its divider. The else branch restores it
        // because a recycled row may arrive with it hidden.
        if (position == cities.size() - 1) {//最后一项不显示分割线
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // The flag is read from the entity on every bind, so a changed selection shows once the
        // list rebinds its rows. Hiding in the else branch clears a label left on a recycled row.
        if (cities.get(position).isSelect()) {//已经选择的城市
            holder.selectedView.setVisibility(View.VISIBLE);
            holder.selectedView.setText("已选市");
        } else {
            holder.selectedView.setVisibility(View.GONE);
        }

        return convertView;//返回一个view
    }


    static class ViewHoler {
        final AddressCityAdapter adapter;
        TextView selectedView;
        TextView nameView;
        View dividerView;

        ViewHoler(AddressCityAdapter adapter) {
            this.adapter = adapter;
        }
    }

}

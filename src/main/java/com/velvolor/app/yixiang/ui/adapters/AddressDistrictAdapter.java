/*
 * Lists district entries for the address picker in simple text rows, using the same recycling
 * pattern as the city and province lists. Each bind sets the name, hides the divider only under
 * the final entry, and shows a label when the entity's select flag is true.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.DistrictEntity;

import java.util.List;

//该方法加载的是地区
public class AddressDistrictAdapter extends BaseAdapter {
    private Context context;
    private List<DistrictEntity> districts;

    public AddressDistrictAdapter(Context context,List<DistrictEntity> districts){
        this.context = context;
        this.districts = districts;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view requests no rows instead of calling into a
        // missing list.
        return districts==null || districts.isEmpty() ? 0 : districts.size();
    }

    @Override
    public Object getItem(int i) {
        return districts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHoler holder;
        if(view == null){
            // Lookups happen only when a row is first inflated; recycled rows return the holder
            // from their tag.
            holder  = new ViewHoler(this);
            view = LayoutInflater.from(context).inflate(R.layout.item_simple_text,null);
            holder.nameView = (TextView) view.findViewById(R.id.name);
            holder.selectedView = (TextView) view.findViewById(R.id.selected);
            holder.dividerView = view.findViewById(R.id.divider);
            view.setTag(holder);
        }else{
            holder  = (ViewHoler) view.getTag();
        }

        holder.nameView.setText(districts.get(i).getName());
        // Compares against the list's size at bind time, so after items are added the old last row
        // regains its divider when it is rebound.
        if(i==districts.size()-1){
            holder.dividerView.setVisibility(View.GONE);
        }else{
            holder.dividerView.setVisibility(View.VISIBLE);
        }
        // Both branches set visibility because a recycled row may still show the label from the
        // district it displayed before.
        if(districts.get(i).isSelect()){
            holder.selectedView.setVisibility(View.VISIBLE);
            holder.selectedView.setText("已选区");
        }else{
            holder.selectedView.setVisibility(View.GONE);
        }
        return view;
    }

    static class ViewHoler{
        final AddressDistrictAdapter adapter;
        TextView selectedView,nameView;
        View dividerView;

        ViewHoler(AddressDistrictAdapter adapter) {
            this.adapter = adapter;
        }
    }
}

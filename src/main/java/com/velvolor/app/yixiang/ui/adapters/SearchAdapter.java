/*
 * Lists search entries one per row, each row showing only the entry's content text. Rows are
 * inflated against the parent without being attached, tagged with their holder, and reused when
 * the list passes back a convert view.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.SearchBeen;

import java.util.List;

/**
 * 快速检索的 adapter
 *
 */
public class SearchAdapter extends BaseAdapter {

    private List<SearchBeen> items;
    private Context context;

    public SearchAdapter(Context context, List<SearchBeen> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {

        // A null list yields zero rows, so getView is never asked for a position.
        if(items == null || items.isEmpty()){
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift whenever entries are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SearchAdapter$ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_adapter_item, parent, false);
            holder = new SearchAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchAdapter$ViewHolder) convertView.getTag();
        }
        holder.tv.setText(items.get(position).getContent());
        return convertView;
    }
}

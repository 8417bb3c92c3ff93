/*
 * Lists search history strings in a BaseAdapter, one item_search_record row per string, with each
 * item id equal to its position. getView reuses a recycled row when one is passed in and takes its
 * ViewHolder from the view tag. Otherwise it inflates a new row and binds a new holder.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

public class HistroyAdapter extends BaseAdapter {

    private Context context;
    private List<String> histories;

    public HistroyAdapter(Context context, List<String> histories) {
        this.context = context;
        this.histories = histories;
    }

    @Override
    public int getCount() {
        // A null or empty list reports 0 rows, so the list view asks getItem and getView for no
        // positions.
        return histories != null && !histories.isEmpty() ? histories.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return histories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_record, parent, false);
            holder = new ViewHolder(convertView);
            // The tag links the row to its holder, so the reuse branch reaches the bound text view
            // without finding it again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv.setText(histories.get(position));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.hist_tv)
        TextView tv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

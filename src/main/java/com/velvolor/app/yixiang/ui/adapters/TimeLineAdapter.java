/*
 * Shows a logistics trace as a vertical timeline, one entry per row. Row views are inflated once,
 * their four children are looked up by id into a holder kept as the tag, and the views are reused.
 * Position 0 is styled as the current step, with its own icon, text color and a hidden line. Every
 * other row gets the other icon and color and a visible line.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.bean.LogisticsListEntity;
import com.velvolor.app.yixiang.utils.AppUtil;

import java.util.List;

/**
 * 订单详情中查看物流的 adapter
 *
 */
public class TimeLineAdapter extends BaseAdapter {

    private Context context = null;
    private LayoutInflater inflater;
    private List<LogisticsListEntity> logistics = null;

    public TimeLineAdapter(Context context, List<LogisticsListEntity> data) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        logistics = data;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView, which reads the list without a null check, is
        // not called in that case.
        return logistics != null ? logistics.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return logistics != null ? logistics.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeLineAdapter$ViewHold holder = null;
        if (convertView == null) {
            holder = new TimeLineAdapter$ViewHold();
            // A null parent leaves the root's layout params unresolved, and the matching lint
            // warning is suppressed on this method.
            convertView = inflater.inflate(R.layout.time_line_adapter_item, null);
            holder.icon = (ImageView) convertView.findViewById(R.id.mCircleView);
            holder.contentText = (TextView) convertView.findViewById(R.id.timeline_tv_content);
            holder.timeText = (TextView) convertView.findViewById(R.id.timeline_tv_time);
            holder.line = convertView.findViewById(R.id.line);
            convertView.setTag(holder);
        } else {
            holder = (TimeLineAdapter$ViewHold) convertView.getTag();
        }
        // Every style property is set in both branches because a reused view may still carry the
        // other kind of row's styling; leaving one out would let that styling leak through.
        if (position == 0) {
            holder.line.setVisibility(View.INVISIBLE);
            holder.icon.setImageResource(R.drawable.logistics_state);
            holder.contentText.setTextColor(Color.parseColor("#0c9150"));
            holder.timeText.setTextColor(Color.parseColor("#0c9150"));
        } else {
            holder.contentText.setTextColor(Color.parseColor("#999999"));
            holder.timeText.setTextColor(Color.parseColor("#999999"));
            holder.line.setVisibility(View.VISIBLE);
            holder.icon.setImageResource(R.drawable.logistics_state1);
        }

        // Area, context and status are joined with single spaces, and string concatenation writes
        // any null part as the text null.
        holder.contentText.setText(logistics.get(position).getAreaName() + " " + logistics.get(position).getLogisticsContext()+ " " +
                logistics.get(position).getLogisticsStatus());
        holder.timeText.setText("" + AppUtil.dateToString(logistics.get(position).getLogisticsTime()));
        return convertView;
    }
}

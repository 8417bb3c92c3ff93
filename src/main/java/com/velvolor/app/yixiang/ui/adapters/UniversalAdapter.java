package com.velvolor.app.yixiang.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 通用的adapter
 *
 */
public abstract class UniversalAdapter<T> extends BaseAdapter {
    /**
     * The caller's list is stored as given, not copied. The add, set and delete methods change it
     * in place, so it must be mutable and the caller sees the changes.
     */
    private List<T> data;
    private int layoutId;
    private Context context;

    public UniversalAdapter(Context mContext, List<T> mData, int mLayoutId) {
        this.context = mContext;
        this.data = mData;
        this.layoutId = mLayoutId;

    }

    /**
     * Returns the live list. Changes made through it need notifyDataSetChanged to show.
     */
    public List<T> getCurData() {
        return data;
    }

    /**
     * addAll throws NullPointerException on a null mData.
     */
    public void addData(List<T> mData) {
        data.addAll(mData);
        notifyDataSetChanged();//刷新
    }

    public void setData(List<T> mData) {
        data.clear();//1.先清空
        data.addAll(mData);//2.再添加数据
        notifyDataSetChanged();//3.刷新
    }

    /**
     *
     * @param item 数据
     * @param i    插入的位置
     */
    public void addItem(T item,int i){
        // i must be between 0 and the current size. Otherwise add throws
        // IndexOutOfBoundsException.
        data.add(i,item);
        notifyDataSetChanged();//刷新
    }
    /**
     * 删除
     */
    public void delItem(int i){
        // Removes by index, not by element.
        data.remove(i);
        notifyDataSetChanged();//刷新
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UniversalAdapter$ViewHoder hoder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            hoder = new UniversalAdapter$ViewHoder(convertView);
            convertView.setTag(hoder);
        } else {
            hoder = (UniversalAdapter$ViewHoder) convertView.getTag();
        }
        // The holder may come from a recycled row, so showData must set every view it uses on each
        // call.
        showData(hoder, getItem(position), position);
        return convertView;
    }

    /**
     * 数据得展示需要子类来实现
     *
     * @param viewHoder
     * @param item
     * @param position
     */
    public abstract void showData(UniversalAdapter$ViewHoder viewHoder, T item, int position);
}

/*
 * Base list adapter that inflates one fixed layout per row and leaves filling it to subclasses
 * through showData. The caller's list is held, not copied, so addData, setData, addItem and
 * delItem change it in place and then call notifyDataSetChanged to redraw. Each row view carries a
 * ViewHoder that finds child views by id on first use and caches them in a SparseArray.
 */
package com.velvolor.app.yixiang.ui.adapters;

import android.util.SparseArray;
import android.widget.ImageView;
import android.widget.TextView;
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
     * Must be non-null and mutable, since every method here reads or changes it directly.
     */
    private List<T> data;
    private int layoutId;
    private Context context;

    public UniversalAdapter(Context mContext, List<T> mData, int mLayoutId) {
        this.context = mContext;
        this.data = mData;
        this.layoutId = mLayoutId;

    }

    public List<T> getCurData() {
        return data;
    }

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
        // Index i must lie in 0..size, where size appends at the end; any other value makes
        // List.add throw IndexOutOfBoundsException.
        data.add(i,item);
        notifyDataSetChanged();//刷新
    }
    /**
     * 删除
     */
    public void delItem(int i){
        // The int argument selects removal by index, not by value, so i must lie in 0..size-1.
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
        // The position is the id, so ids are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UniversalAdapter.ViewHoder hoder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            hoder = new UniversalAdapter.ViewHoder(convertView);
            convertView.setTag(hoder);
        } else {
            hoder = (UniversalAdapter.ViewHoder) convertView.getTag();
        }
        // getItem reads the list at this position, so the subclass receives both the element and
        // its index.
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
    public abstract void showData(UniversalAdapter.ViewHoder viewHoder, T item, int position);

    /**
     * 解决了ListView中convertview的中各个View的绑定
     */
    public static class ViewHoder {
       private SparseArray<View> views = new SparseArray<>();
       private View itemView;

       public ViewHoder(View itemView) {
          this.itemView = itemView;
       }

       /**
        * 根据不同的id绑定不同的数据
        */
       public ViewHoder setImageView(int id, int sourceId) {
          ((ImageView)this.getView(id)).setImageResource(sourceId);
          return this;
       }

       /**
        * Both setters return the holder, so calls can be chained on one row.
        */
       public ViewHoder setText(int id, String content) {
          TextView textView = (TextView)this.getView(id);
          textView.setText(content);
          return this;
       }

       /**
        * 根据id查找控件：缓存中有就取缓存，没有就从布局中查找并放入缓存
        */
       @SuppressWarnings("unchecked")
       public <T extends View> T getView(int id) {
          // An id that is not found is not cached, so findViewById runs again on every call and
          // null goes back to the caller.
          View view = this.views.get(id);
          if(view == null) {
             view = this.itemView.findViewById(id);
             if(view != null) {
                this.views.put(id, view);
             }
          }

          // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
          // where the caller assigns the result.
          return (T) view;
       }
    }
}

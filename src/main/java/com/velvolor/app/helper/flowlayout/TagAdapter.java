package com.velvolor.app.helper.flowlayout;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout, one per list item.
 */
public abstract class TagAdapter<T> {

    private List<T> datas;

    /** The layout showing this adapter; set by TagFlowLayout.setAdapter. */
    TagFlowLayout flowLayout;

    public TagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Rebuilds every tag view of the layout showing this adapter.
     */
    public void notifyDataChanged() {
        if (flowLayout != null) {
            flowLayout.changeAdapter();
        }
    }
}

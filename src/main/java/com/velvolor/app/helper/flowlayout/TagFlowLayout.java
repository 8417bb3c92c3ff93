package com.velvolor.app.helper.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * FlowLayout filled from a TagAdapter. Tapping a tag toggles its selection (shown through
 * View.setSelected), then reports the new selection to the OnSelectListener and the tap to the
 * OnTagClickListener. At most maxSelectCount tags are selected (default 1; with 1, a tap on another
 * tag moves the selection; a value below 1 means no limit). Disabled tags ignore taps.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter tagAdapter;
    private int maxSelectCount = 1;
    private final Set<Integer> selectedPositions = new HashSet<Integer>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.flowLayout = this;
        selectedPositions.clear();
        changeAdapter();
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Replaces all tag views with fresh ones from the adapter and reapplies the selection.
     */
    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        int count = tagAdapter.getCount();
        Iterator<Integer> it = selectedPositions.iterator();
        while (it.hasNext()) {
            if (it.next() >= count) {
                it.remove();
            }
        }
        for (int i = 0; i < count; i++) {
            final View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            final int position = i;
            tagView.setSelected(selectedPositions.contains(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(v, position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    private void doSelect(View view, int position) {
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
            view.setSelected(false);
        } else if (maxSelectCount == 1 && selectedPositions.size() == 1) {
            getChildAt(selectedPositions.iterator().next()).setSelected(false);
            selectedPositions.clear();
            selectedPositions.add(position);
            view.setSelected(true);
        } else if (maxSelectCount > 0 && selectedPositions.size() >= maxSelectCount) {
            return;
        } else {
            selectedPositions.add(position);
            view.setSelected(true);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<Integer>(selectedPositions));
        }
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}

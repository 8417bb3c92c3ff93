package com.velvolor.app.yixiang.ui.adapters;

public interface CarAdapter$DataChangeListener {
    
    /**
     * Called after any change to selection, quantity or the row list, so the host can react to the
     * new state.
     */
    void dataChangeListener();
}

/*
 * Undoes the view bindings by nulling the same twelve view fields on the fragment that the
 * matching binder sets. unbind may run only once: it clears its target after the first call, so a
 * second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.fragments;

import butterknife.Unbinder;

public class ShoppingCarFragment$$ViewBinder$InnerUnbinder<T extends ShoppingCarFragment>
        implements Unbinder
{
    private T target;
    
    protected ShoppingCarFragment$$ViewBinder$InnerUnbinder(T target)
    {
        this.target = target;
    }
    
    protected void unbindViews(T target)
    {
        target.listView = null;
        target.edit = null;
        target.backLayout = null;
        target.logoutLayout = null;
        target.loginBtn = null;
        target.bottomLayout = null;
        target.emptyShopCarView = null;
        target.check = null;
        target.selectImage = null;
        target.selectLayout = null;
        target.priceLayout = null;
        target.price = null;
    }
    
    @Override
    public final void unbind()
    {
        if (target == null) throw new IllegalStateException(
                "Bindings already cleared.");
        unbindViews(target);
        target = null;
    }
}

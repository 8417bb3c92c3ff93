/*
 * Releases an AddressAdapter.ViewHolder's view bindings by nulling its bound fields, then
 * forgetting the holder.
 */
package com.velvolor.app.yixiang.ui.adapters;

import butterknife.Unbinder;

/**
 * Clears the views bound to an AddressAdapter.ViewHolder.
 */
public class AddressAdapter$ViewHolder$$ViewBinder$InnerUnbinder<T extends AddressAdapter.ViewHolder> implements Unbinder {
  private T target;

  protected AddressAdapter$ViewHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    // Cleared only after unbindViews, which still needs the holder; any later unbind then throws
    // instead of running again.
    target = null;
  }

  protected void unbindViews(T target) {
    target.name = null;
    target.phone = null;
    target.address = null;
    target.addressEdit = null;
    target.addressEditLayout = null;
  }
}

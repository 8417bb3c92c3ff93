/*
 * Binds the four activity-layout views of SpellgroupActivity into its fields and clears them again
 * on unbind. bind looks up each id on the source, casts it to the field's type and returns an
 * InnerUnbinder that holds the target. unbind nulls the same four fields and drops the target, so
 * it works once and a second call throws IllegalStateException.
 */
package com.velvolor.app.yixiang.ui.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;

public class SpellgroupActivity$$ViewBinder<T extends com.velvolor.app.yixiang.ui.activities.SpellgroupActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the protected createUnbinder, so a subclass can return its own
    // InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails with the quoted field description when the id is missing from the
    // layout, and castView then casts to the declared field type.
    target.commonTiltleBar = finder.castView(finder.findRequiredView(source, R.id.common_tiltle_bar, "field 'commonTiltleBar'"), R.id.common_tiltle_bar, "field 'commonTiltleBar'");
    target.verticalViewPager = finder.castView(finder.findRequiredView(source, R.id.vertical_view_pager, "field 'verticalViewPager'"), R.id.vertical_view_pager, "field 'verticalViewPager'");
    target.txNextButton = finder.castView(finder.findRequiredView(source, R.id.tx_next_button, "field 'txNextButton'"), R.id.tx_next_button, "field 'txNextButton'");
    target.gotop = finder.castView(finder.findRequiredView(source, R.id.gotop, "field 'gotop'"), R.id.gotop, "field 'gotop'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.velvolor.app.yixiang.ui.activities.SpellgroupActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.commonTiltleBar = null;
      target.verticalViewPager = null;
      target.txNextButton = null;
      target.gotop = null;
    }

    @Override
    public final void unbind() {
      // target is nulled right after the views are cleared, which makes this check the one-shot
      // guard.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }
  }
}

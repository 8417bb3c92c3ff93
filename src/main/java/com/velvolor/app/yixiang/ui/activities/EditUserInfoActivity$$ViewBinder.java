/*
 * Binds the eleven views of the edit-profile layout into the activity's fields and returns an
 * unbinder that later clears them. bind first creates the unbinder through createUnbinder. For
 * each field it then looks the view up by resource id with findRequiredView and casts it with
 * castView. Each lookup passes a field description that Butterknife puts into its error message.
 * The returned Unbinder must be called to release the views.
 */
package com.velvolor.app.yixiang.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velvolor.app.yixiang.R;
import com.velvolor.app.yixiang.compoent.CommonTitleBar;

/**
 * 编辑用户信息
 */
public class EditUserInfoActivity$$ViewBinder<T extends EditUserInfoActivity> implements ViewBinder<T> {
  /**
   * A subclass can override this to supply its own unbinder type; bind calls it before assigning
   * any field.
   */
  protected EditUserInfoActivity$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new EditUserInfoActivity$$ViewBinder$InnerUnbinder<T>(target);
  }

  /**
   * Every lookup is required. Butterknife's findRequiredView fails when an id is absent from
   * source, and castView fails when the view has a different class, so the layout must contain all
   * eleven ids with matching view types. Note the crossing names: user_image_value is bound to the
   * ImageView headImage, and user_head_image to the LinearLayout imageLayout.
   */
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    EditUserInfoActivity$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.commonTiltleBar = (CommonTitleBar) finder.castView(finder.findRequiredView(source, R.id.commonTitlebar, "field 'commonTiltleBar'"), R.id.commonTitlebar, "field 'commonTiltleBar'");
    target.headImage = (ImageView) finder.castView(finder.findRequiredView(source, R.id.user_image_value, "field 'headImage'"), R.id.user_image_value, "field 'headImage'");
    target.imageLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.user_head_image, "field 'imageLayout'"), R.id.user_head_image, "field 'imageLayout'");
    target.userNameLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.user_name, "field 'userNameLayout'"), R.id.user_name, "field 'userNameLayout'");
    target.userNameValue = (TextView) finder.castView(finder.findRequiredView(source, R.id.user_name_value, "field 'userNameValue'"), R.id.user_name_value, "field 'userNameValue'");
    target.userSexLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.user_sex, "field 'userSexLayout'"), R.id.user_sex, "field 'userSexLayout'");
    target.userSexValue = (TextView) finder.castView(finder.findRequiredView(source, R.id.user_sex_value, "field 'userSexValue'"), R.id.user_sex_value, "field 'userSexValue'");
    target.userHomeLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.user_home, "field 'userHomeLayout'"), R.id.user_home, "field 'userHomeLayout'");
    target.userHomeValue = (TextView) finder.castView(finder.findRequiredView(source, R.id.user_home_value, "field 'userHomeValue'"), R.id.user_home_value, "field 'userHomeValue'");
    target.userCountLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.user_count, "field 'userCountLayout'"), R.id.user_count, "field 'userCountLayout'");
    target.userCountValue = (TextView) finder.castView(finder.findRequiredView(source, R.id.user_count_value, "field 'userCountValue'"), R.id.user_count_value, "field 'userCountValue'");
    return unbinder;
  }
}

package com.velvolor.app.yixiang.ui.activities;

/**
 * Called by checkToGoToLogin only when the user is already logged in.
 */
public abstract interface BaseActivity$OnLoginedCallback
{
  public abstract void onAlreadyLogin();
}

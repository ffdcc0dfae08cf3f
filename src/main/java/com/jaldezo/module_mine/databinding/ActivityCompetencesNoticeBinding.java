/*
 * Declares the binding for the competences notice layout and exposes its toolbar and two TextViews
 * as final fields. The static inflate and bind methods pass R.layout.activity_competences_notice
 * to ViewDataBinding's inflateInternal or bind. When the caller gives no component they use
 * DataBindingUtil's default one. The concrete subclass supplies the view instances.
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldezo.module_mine.R;

public abstract class ActivityCompetencesNoticeBinding extends ViewDataBinding {

  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolbar;

  @NonNull
  public final android.widget.TextView tv1;

  @NonNull
  public final android.widget.TextView tvLogin;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; it is passed on to
   * ViewDataBinding.
   */
  protected ActivityCompetencesNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.jaldezo.model_base.widget.MyToolbar toolbar,
      android.widget.TextView tv1, android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityCompetencesNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetencesNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the returned root view has no parent until the caller
    // adds it.
    return ViewDataBinding.<ActivityCompetencesNoticeBinding>inflateInternal(inflater, R.layout.activity_competences_notice, null, false, component);
  }

  @NonNull
  public static ActivityCompetencesNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompetencesNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent given, attachToRoot decides whether the root view is added to it.
    return ViewDataBinding.<ActivityCompetencesNoticeBinding>inflateInternal(inflater, R.layout.activity_competences_notice, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityCompetencesNoticeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompetencesNoticeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCompetencesNoticeBinding)bind(component, view, R.layout.activity_competences_notice);
  }
}

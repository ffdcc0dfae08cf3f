/*
 * Gives typed access to three views of the activity_instruction_share layout: a PDFView from the
 * barteksc pdfviewer library, a MyToolbar and a WebView. It declares two bindable variables, an
 * InstructionShareActivity.ViewClick handler and an InstructionShareViewModel. The subclass
 * implements the setters, while the getters return the protected fields. The inflate and bind
 * overloads all pass R.layout.activity_instruction_share to ViewDataBinding, and those without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.jaldezo.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_mine.R;
import com.jaldezo.module_mine.model.InstructionShareViewModel;
import com.jaldezo.module_mine.ui.activity.InstructionShareActivity;

public abstract class ActivityInstructionShareBinding extends ViewDataBinding {
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Null until setViewClick is called.
   */
  @Bindable
  protected InstructionShareActivity.ViewClick mViewClick;

  /**
   * Null until setVm is called; getVm returns it as stored.
   */
  @Bindable
  protected InstructionShareViewModel mVm;

  /**
   * The views come alphabetically by field name; the subclass supplies each from its slot in the
   * bindings array.
   */
  protected ActivityInstructionShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PDFView pdfView, MyToolbar toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewClick(@Nullable InstructionShareActivity.ViewClick viewClick);

  @Nullable
  public InstructionShareActivity.ViewClick getViewClick() {
    return mViewClick;
  }

  public abstract void setVm(@Nullable InstructionShareViewModel vm);

  @Nullable
  public InstructionShareViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityInstructionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, provides layout params, and attachToRoot true also adds the tree to it.
    return ViewDataBinding.<ActivityInstructionShareBinding>inflateInternal(inflater, R.layout.activity_instruction_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstructionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstructionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent, which the caller must attach.
    return ViewDataBinding.<ActivityInstructionShareBinding>inflateInternal(inflater, R.layout.activity_instruction_share, null, false, component);
  }

  public static ActivityInstructionShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstructionShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated activity_instruction_share layout.
    return (ActivityInstructionShareBinding)bind(component, view, R.layout.activity_instruction_share);
  }
}

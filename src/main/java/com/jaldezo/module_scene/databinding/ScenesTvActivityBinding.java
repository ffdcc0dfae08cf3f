/*
 * Holds typed references to the views of the scenes_tv_activity layout, with one final field for
 * each view that has an id, plus two bindable variables: a ScenesTvViewModel and a View. The
 * static inflate and bind methods resolve that layout through ViewDataBinding and return a
 * concrete subclass, which fills the view fields through the constructor. Callers then pass the
 * variables through the abstract setters, whose bodies live in the subclass. The getters only read
 * the protected fields that those setters write.
 */
package com.jaldezo.module_scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.jaldezo.model_base.widget.MyToolbar;
import com.jaldezo.module_scene.R;
import com.jaldezo.module_scene.model.ScenesTvViewModel;

/**
 * The class is abstract so that the slot-to-field wiring lives in a subclass; every public view
 * field is final and is set exactly once, in the constructor.
 */
public abstract class ScenesTvActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consTime;

  @NonNull
  public final ConstraintLayout consTv;

  @NonNull
  public final ConstraintLayout consTvMode;

  @NonNull
  public final MyToolbar includeTitle;

  @NonNull
  public final NestedScrollView nestScorll;

  @NonNull
  public final NumberPickerView scenesRgbDelayPicker;

  @NonNull
  public final NumberPickerView scenesRgbMinDelayPicker;

  @NonNull
  public final TextView tvButtonDown;

  @NonNull
  public final TextView tvButtonLeft;

  @NonNull
  public final TextView tvButtonRight;

  @NonNull
  public final TextView tvButtonUp;

  @NonNull
  public final LinearLayout tvHor;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final LinearLayout tvOther;

  @NonNull
  public final LinearLayout tvSound;

  @NonNull
  public final TextView tvSoundAdd;

  @NonNull
  public final TextView tvSoundReduce;

  @NonNull
  public final LinearLayout tvSwitch;

  @NonNull
  public final TextView tvSwitchClose;

  @NonNull
  public final TextView tvSwitchOpen;

  @NonNull
  public final LinearLayout tvVer;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final TextView tvZxdz;

  @NonNull
  public final View viewLine;

  /**
   * Backing field for the sceneLightVM variable; it stays null until setSceneLightVM is called,
   * and getSceneLightVM returns it unchanged.
   */
  @Bindable
  protected ScenesTvViewModel mSceneLightVM;

  /**
   * Backing field for the view variable; it is separate from getRoot(), which returns the inflated
   * root of the layout.
   */
  @Bindable
  protected View mView;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding tracks. The view arguments arrive already cast, in the exact order the subclass passes
   * them, so reordering parameters here needs the same change in the subclass call.
   */
  protected ScenesTvActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consTime, ConstraintLayout consTv, ConstraintLayout consTvMode,
      MyToolbar includeTitle, NestedScrollView nestScorll, NumberPickerView scenesRgbDelayPicker,
      NumberPickerView scenesRgbMinDelayPicker, TextView tvButtonDown, TextView tvButtonLeft,
      TextView tvButtonRight, TextView tvButtonUp, LinearLayout tvHor, TextView tvMenu,
      TextView tvMore, LinearLayout tvOther, LinearLayout tvSound, TextView tvSoundAdd,
      TextView tvSoundReduce, LinearLayout tvSwitch, TextView tvSwitchClose,
      TextView tvSwitchOpen, LinearLayout tvVer, TextView tvYs, TextView tvZxdz, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTime = consTime;
    this.consTv = consTv;
    this.consTvMode = consTvMode;
    this.includeTitle = includeTitle;
    this.nestScorll = nestScorll;
    this.scenesRgbDelayPicker = scenesRgbDelayPicker;
    this.scenesRgbMinDelayPicker = scenesRgbMinDelayPicker;
    this.tvButtonDown = tvButtonDown;
    this.tvButtonLeft = tvButtonLeft;
    this.tvButtonRight = tvButtonRight;
    this.tvButtonUp = tvButtonUp;
    this.tvHor = tvHor;
    this.tvMenu = tvMenu;
    this.tvMore = tvMore;
    this.tvOther = tvOther;
    this.tvSound = tvSound;
    this.tvSoundAdd = tvSoundAdd;
    this.tvSoundReduce = tvSoundReduce;
    this.tvSwitch = tvSwitch;
    this.tvSwitchClose = tvSwitchClose;
    this.tvSwitchOpen = tvSwitchOpen;
    this.tvVer = tvVer;
    this.tvYs = tvYs;
    this.tvZxdz = tvZxdz;
    this.viewLine = viewLine;
  }

  /**
   * The subclass implements this; the protected field it writes is the one getSceneLightVM reads.
   */
  public abstract void setSceneLightVM(@Nullable ScenesTvViewModel sceneLightVM);

  @Nullable
  public ScenesTvViewModel getSceneLightVM() {
    return mSceneLightVM;
  }

  /**
   * The subclass implements this; getView returns whatever it last stored, including null.
   */
  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Supplies DataBindingUtil's default component. With attachToRoot true, the inflated tree is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ScenesTvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.scenes_tv_activity and returns the binding typed as this
    // class.
    return ViewDataBinding.<ScenesTvActivityBinding>inflateInternal(inflater, R.layout.scenes_tv_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static ScenesTvActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScenesTvActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned tree is detached.
    return ViewDataBinding.<ScenesTvActivityBinding>inflateInternal(inflater, R.layout.scenes_tv_activity, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ScenesTvActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScenesTvActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind is given this layout id, and the result is cast to this class, so the
    // view must have been inflated from scenes_tv_activity.
    return (ScenesTvActivityBinding)bind(component, view, R.layout.scenes_tv_activity);
  }
}

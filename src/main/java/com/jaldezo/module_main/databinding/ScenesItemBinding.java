/*
 * Binds the scenes item layout, a LinearLayout holding a single LabelsView. Each inflate overload
 * creates the tree unattached, adds it to the parent when asked, and passes it to bind. bind
 * resolves the labels child or throws, naming the missing ID.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldezo.module_main.R;
import com.jaldezo.module_main.widget.LabelsView;

public final class ScenesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in the constructor; bind ensures it is non-null.
   */
  @NonNull
  public final LabelsView labels;

  private ScenesItemBinding(@NonNull LinearLayout rootView, @NonNull LabelsView labels) {
    this.rootView = rootView;
    this.labels = labels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching is done explicitly below and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.scenes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenesItemBinding bind(@NonNull View rootView) {
    int id = R.id.labels;
    // The lookup uses the same labels ID as the room item layout, but resolves within this
    // layout's own tree.
    LabelsView labels = ViewBindings.findChildViewById(rootView, id);
    if (labels == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new ScenesItemBinding((LinearLayout) rootView, labels);
  }
}

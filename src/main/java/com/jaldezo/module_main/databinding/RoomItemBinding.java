/*
 * Binds the room item layout, a LinearLayout whose one required child is a LabelsView. Inflating,
 * optionally attaching to a parent, and binding happen in that order. bind either returns a
 * binding with labels set, or throws, naming the absent view.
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

public final class RoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the labels ID under the root; never null on a returned binding.
   */
  @NonNull
  public final LabelsView labels;

  private RoomItemBinding(@NonNull LinearLayout rootView, @NonNull LabelsView labels) {
    this.rootView = rootView;
    this.labels = labels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root itself comes back. When attachToParent is true
    // the parent must be non-null, as addView is called on it.
    View root = inflater.inflate(R.layout.room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemBinding bind(@NonNull View rootView) {
    int id = R.id.labels;
    // Searches only below rootView, so a root carrying the labels ID itself would not satisfy this
    // lookup.
    LabelsView labels = ViewBindings.findChildViewById(rootView, id);
    if (labels == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new RoomItemBinding((LinearLayout) rootView, labels);
  }
}

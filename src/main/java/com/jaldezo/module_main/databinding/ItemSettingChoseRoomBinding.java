/*
 * Binds the room-choice row, a ConstraintLayout holding a choice button, a name label and a bottom
 * divider. Callers either inflate the layout here or hand an existing root to bind. Either way,
 * bind checks the three child IDs in a fixed order and fails on the first one missing, so every
 * field of a returned binding is set.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldezo.module_main.R;

public final class ItemSettingChoseRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton cbChose;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View because only its presence is checked, not any subclass behaviour.
   */
  @NonNull
  public final View viewBottomLine;

  private ItemSettingChoseRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton cbChose, @NonNull TextView tvName, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.cbChose = cbChose;
    this.tvName = tvName;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingChoseRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingChoseRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root keeps layout params from parent; when attachToParent is true
    // it is added afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_setting_chose_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingChoseRoomBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order cb_chose, tv_name, view_bottom_line. If cb_chose and tv_name are
    // both missing, only cb_chose is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.cb_chose;
      ImageButton cbChose = ViewBindings.findChildViewById(rootView, id);
      if (cbChose == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemSettingChoseRoomBinding((ConstraintLayout) rootView, cbChose, tvName,
          viewBottomLine);
    }
    // Converts the failing ID into its resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the device-card item layout, whose root is a CardView, and keeps direct references to its
 * ten named child views so callers never look them up again. Both inflate overloads end in bind,
 * which finds every required child by ID and builds the instance only when all are present.
 * Otherwise it throws, naming the first missing ID. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldezo.model_base.widget.CircleAnimationView;
import com.jaldezo.module_main.R;

public final class ItemHomeDeviceBinding implements ViewBinding {
  /**
   * Root of the item; bind takes this and cardLayout from the same view, so they are one object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not a lookup result: bind casts the root itself into this field, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final CircleAnimationView circleAnimationView;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView devImage;

  @NonNull
  public final TextView devState;

  @NonNull
  public final ImageView ivOpenState;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVendor;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemHomeDeviceBinding(@NonNull CardView rootView, @NonNull CardView cardLayout,
      @NonNull CircleAnimationView circleAnimationView, @NonNull ImageView deleteIv,
      @NonNull ImageView devImage, @NonNull TextView devState, @NonNull ImageView ivOpenState,
      @NonNull ImageView ivRed, @NonNull TextView statusTextView, @NonNull TextView tvBelong,
      @NonNull TextView tvName, @NonNull TextView tvVendor) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.circleAnimationView = circleAnimationView;
    this.deleteIv = deleteIv;
    this.devImage = devImage;
    this.devState = devState;
    this.ivOpenState = ivOpenState;
    this.ivRed = ivRed;
    this.statusTextView = statusTextView;
    this.tvBelong = tvBelong;
    this.tvName = tvName;
    this.tvVendor = tvVendor;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root itself rather than the parent; here the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_device, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDeviceBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the view passed in is not a CardView.
    CardView cardLayout = (CardView) rootView;

    int id;
    // Each step writes its ID into id before the lookup, so a break leaves id at the first missing
    // view. For example, if dev_image is absent, the checks from dev_state onward never run and
    // the message names dev_image.
    missingId: {
      id = R.id.circleAnimationView;
      // findChildViewById searches the views below rootView, not rootView itself.
      CircleAnimationView circleAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (circleAnimationView == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.dev_image;
      ImageView devImage = ViewBindings.findChildViewById(rootView, id);
      if (devImage == null) {
        break missingId;
      }

      id = R.id.dev_state;
      TextView devState = ViewBindings.findChildViewById(rootView, id);
      if (devState == null) {
        break missingId;
      }

      id = R.id.iv_open_state;
      ImageView ivOpenState = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenState == null) {
        break missingId;
      }

      id = R.id.iv_red;
      ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView tvBelong = ViewBindings.findChildViewById(rootView, id);
      if (tvBelong == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vendor;
      TextView tvVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvVendor == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemHomeDeviceBinding((CardView) rootView, cardLayout, circleAnimationView,
          deleteIv, devImage, devState, ivOpenState, ivRed, statusTextView, tvBelong, tvName,
          tvVendor);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the QR-code layout, a FrameLayout whose only required child is a SurfaceView. Both inflate
 * overloads inflate unattached, optionally add the root to a parent, and hand it to bind. bind
 * returns a binding only if the surface view is found, and otherwise throws with its resource
 * name.
 */
package com.jaldezo.module_main.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldezo.module_main.R;

public final class MyQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one child reference; bind guarantees it is non-null.
   */
  @NonNull
  public final SurfaceView surfaceView;

  private MyQrCodeBinding(@NonNull FrameLayout rootView, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the FrameLayout root as the return value; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.my_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyQrCodeBinding bind(@NonNull View rootView) {
    int id = R.id.surfaceView;
    SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
    // A missing surfaceView ID stops binding at once with a NullPointerException naming the
    // resource.
    if (surfaceView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new MyQrCodeBinding((FrameLayout) rootView, surfaceView);
  }
}

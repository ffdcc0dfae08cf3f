/*
 * Declares the typed view handles for the album video layout and gives two ways to get them:
 * inflate a new layout, or bind a view that is already inflated. Both ways go through
 * ViewDataBinding, which builds the concrete subclass for this layout id. That subclass fills the
 * three final view fields and implements setViewModel, and getViewModel returns whatever was last
 * stored.
 */
package com.jaldezo.module_device.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldezo.module_device.R;
/**
 * Holds the album video player's views: the video, its play button and the back arrow.
 */
public abstract class DeviceFragmentIpcAlbumVideoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.VideoView videoView;

  @NonNull
  public final android.widget.ImageView ivPlay;

  @NonNull
  public final android.widget.ImageView pictureLeftBack;

  /**
   * Only the concrete setViewModel writes this field, and getViewModel returns null until a model
   * has been set.
   */
  @Bindable
  protected com.jaldezo.module_device.model.tuya.camera.IpcAlbumVideoViewModel mViewModel;

  /**
   * The concrete binding casts each mapped slot to the type of the matching parameter before it
   * passes the views here.
   */
  protected DeviceFragmentIpcAlbumVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.VideoView videoView,
      android.widget.ImageView ivPlay,
      android.widget.ImageView pictureLeftBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
    this.ivPlay = ivPlay;
    this.pictureLeftBack = pictureLeftBack;
  }

  /**
   * Left abstract so the concrete binding decides what storing the model triggers.
   */
  public abstract void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.camera.IpcAlbumVideoViewModel viewModel);

  @Nullable
  public com.jaldezo.module_device.model.tuya.camera.IpcAlbumVideoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DeviceFragmentIpcAlbumVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id tells ViewDataBinding which concrete binding to create.
    return ViewDataBinding.<DeviceFragmentIpcAlbumVideoBinding>inflateInternal(inflater, R.layout.device_fragment_ipc_album_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DeviceFragmentIpcAlbumVideoBinding bind(@NonNull View view) {
    // The view must be the root of a device_fragment_ipc_album_video layout, or the cast fails.
    return (DeviceFragmentIpcAlbumVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_ipc_album_video);
  }
}

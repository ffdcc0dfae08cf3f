/*
 * Declares the camera album screen's toolbar and RecyclerView together with the viewModel variable
 * a concrete subclass stores. inflate and bind both use the default data binding component and the
 * device_fragment_ipc_album layout id, casting the result to this type.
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
 * Holds the camera album screen's views: toolbar and the grid of photos and videos.
 */
public abstract class DeviceFragmentIpcAlbumBinding extends ViewDataBinding {
  @NonNull
  public final com.jaldezo.model_base.widget.MyToolbar toolBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView albumRv;

  /**
   * Bindable so the variable gets a BR id, which setVariable in the subclass routes to
   * setViewModel.
   */
  @Bindable
  protected com.jaldezo.module_device.model.tuya.camera.IpcAlbumViewModel mViewModel;

  protected DeviceFragmentIpcAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.jaldezo.model_base.widget.MyToolbar toolBar,
      androidx.recyclerview.widget.RecyclerView albumRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolBar = toolBar;
    this.albumRv = albumRv;
  }

  public abstract void setViewModel(@Nullable com.jaldezo.module_device.model.tuya.camera.IpcAlbumViewModel viewModel);

  @Nullable
  public com.jaldezo.module_device.model.tuya.camera.IpcAlbumViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the tree
   * itself.
   */
  @NonNull
  public static DeviceFragmentIpcAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DeviceFragmentIpcAlbumBinding>inflateInternal(inflater, R.layout.device_fragment_ipc_album, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fails at the cast if the view is not the root of the album layout.
   */
  public static DeviceFragmentIpcAlbumBinding bind(@NonNull View view) {
    return (DeviceFragmentIpcAlbumBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.device_fragment_ipc_album);
  }
}

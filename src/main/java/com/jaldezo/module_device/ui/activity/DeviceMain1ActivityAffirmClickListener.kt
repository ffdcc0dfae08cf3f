/*
 * Handles the confirm button of an AlertPopup shown by DeviceMain1Activity. On confirm it opens
 * the /device/configureWIFI route, filling the extras from the activity's view model devInfo and
 * from two device beans.
 */
package com.jaldezo.module_device.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.widget.AlertPopup

class DeviceMain1ActivityAffirmClickListener(
  private val activity: DeviceMain1Activity,
  private val runDevice: NbDeviceBeanV2,
  private val device: NbDeviceBeanV2,
) : AlertPopup.OnAffirmClickListener {
  override fun onSubmit() {
    // Every devInfo read uses ?., so an empty devInfo sends null for detailType, deviceVendor,
    // type and device. deviceId comes from runDevice, while addMode comes from device.
    ARouter.getInstance().build("/device/configureWIFI")
      .withString("detailType", activity.mViewModel.devInfo.value?.detailType)
      .withBoolean("isSettingIn", false)
      .withString("deviceId", runDevice.deviceId)
      .withBoolean("addMode", device.capabilityBean.isSupportQRCode)
      .withString("deviceVendor",activity.mViewModel.devInfo.value?.vendorName)
      .withString("type",activity.mViewModel.devInfo.value?.type)
      .withSerializable("device", activity.mViewModel.devInfo.value)
      .navigation()
  }
}

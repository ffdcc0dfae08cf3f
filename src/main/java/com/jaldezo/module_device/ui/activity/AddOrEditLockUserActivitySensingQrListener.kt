/*
 * Reacts to the sensing dialog. A QR string handed back is sent as a user setup request and stored
 * in view-model state. The back action opens the QR scanner page.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent

import com.jaldezo.model_base.ui.ScanQrCodeActivity
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.module_device.widget.DialogSensingPop

class AddOrEditLockUserActivitySensingQrListener (private val activity: AddOrEditLockUserActivity) :
  DialogSensingPop.OnQrListener {
  override fun onQrListener(qrStr: String) {
    // The numbers and "1" are fixed literals; only the type, user id, vendor name and device id
    // come from deviceUserBean, which must not be null.
    activity. mViewModel.deviceAddUserSetUp(
      12, activity.deviceUserBean!!.devType, qrStr, 0, activity.deviceUserBean!!.userId,
      activity.deviceUserBean!!.verdor_name, activity.deviceUserBean!!.deviceId,
      12, 100, "1"
    )
    // Set after the request call returns, so observers see these values only once the request has
    // been issued.
    activity.mViewModel.isKey.set(true)
    activity.mViewModel.currentStr.set(qrStr)
  }

  override fun onQrBackListener(){
    val intent = Intent(activity, ScanQrCodeActivity::class.java)
    // Tags the scanner intent with path_Flag set to "blueTooth" for the scanner page to read.
    intent.putExtra("path_Flag", "blueTooth")
    // Starting through startActivityLauncher routes the scan result back to that launcher's
    // callback in the activity.
    SkipUtils.gotoScanQrPage(activity,intent,activity.startActivityLauncher)
  }
}

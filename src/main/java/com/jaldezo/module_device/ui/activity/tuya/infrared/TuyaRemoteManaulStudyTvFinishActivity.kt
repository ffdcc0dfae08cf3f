/*
 * Shows the last step of adding a learned infrared remote and, on confirmation, saves it through
 * the view model. The incoming beans are set on the public fields before initView runs, which
 * copies ids and a default name into the view model. The name shown in tvName and kept in nameData
 * can be changed through a dialog. Tapping tvMatch picks the projector or general save call. A
 * true value on successLiveData then returns the user to an earlier screen in the activity stack.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.InfraredAddDeviceBean
import com.jaldezo.module_device.bean.TuYaBrandSortBean
import com.jaldezo.module_device.bean.TyRemoteIndexBean
import com.jaldezo.module_device.databinding.DeviceFragmentTyremoteManaulStudytvFinishBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaRemoteManaulStudyTvFinishViewModel
import me.hgj.jetpackmvvm.ext.lifecycle.KtxActivityManger

class TuyaRemoteManaulStudyTvFinishActivity : BaseActivity<TuyaRemoteManaulStudyTvFinishViewModel, DeviceFragmentTyremoteManaulStudytvFinishBinding>() {

    // 获取上一个界面的数据
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null
    @JvmField
    var infraredAddDeviceBean: InfraredAddDeviceBean? = null
    @JvmField
    var tuYaBrandSortBean:TuYaBrandSortBean? = null
    @JvmField
    var type = 0

    @JvmField
    var operator_id: String? = null
    @JvmField
    var area_id: String? = null
    /**
     * Zero-based position of this remote; the default name shows it plus one, so index 0 gives a
     * "1" suffix.
     */
    @JvmField
    var index = 0

    @JvmField
    var tyRemoteIndexBean: TyRemoteIndexBean? = null
    override fun layoutId(): Int {
        return R.layout.device_fragment_tyremote_manaul_studytv_finish
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing bean turns into the text "null" here, because toString() is called on a
        // nullable value.
        mViewModel!!.deviceId = deviceRoughBean?.deviceId.toString()
        mViewModel!!.familyId = MMKVUtils.getInstance().familyId
        mViewModel!!.category_id = infraredAddDeviceBean?.getDeviceNum().toString()
        if (deviceRoughBean != null) {
            mViewModel!!.deviceLiveData.value = deviceRoughBean
        // Air conditioners skip the brand image; the block at the end of initView shows a fixed
        // icon for them instead.
        if(!("TYInfraredAC".equals(deviceRoughBean?.devType))){
            Glide.with(this).load(infraredAddDeviceBean?.deviceBigImg).apply(
                RequestOptions().placeholder(R.mipmap.device_icon_default)
                    .fallback(R.mipmap.device_icon_default)
                    .error(R.mipmap.device_icon_default)
            )
                .into(mDatabind.ivLogo)
        }

        }

        // The default name is the brand name followed by index + 1, e.g. brand "Brand" with index
        // 2 gives "Brand3".
        if (!TextUtils.isEmpty(tuYaBrandSortBean?.getBrand_name())) {
            mDatabind.deviceInfraredToolbar.setTitle(tuYaBrandSortBean?.getBrand_name())
            mDatabind.tvName.text = tuYaBrandSortBean!!.getBrand_name() + (index + 1).toString()
            mViewModel!!.nameData.value = tuYaBrandSortBean?.getBrand_name() + (index + 1).toString()

        }
        // This runs after the brand_name block, so when both getters return text, this name
        // overwrites the one set above.
        if (!TextUtils.isEmpty(tuYaBrandSortBean?.getBrandName())) {
            mDatabind.deviceInfraredToolbar.setTitle(tuYaBrandSortBean!!.getBrandName())
            mDatabind.tvName.text = tuYaBrandSortBean!!.getBrandName() + (index + 1).toString()
            mViewModel!!.nameData.value = tuYaBrandSortBean!!.getBrandName() + (index + 1).toString()
            KLog.d("nameData", mViewModel!!.nameData.value)
        }
        mDatabind.tvName.setOnClickListener {

            // The dialog starts from the current nameData; a confirmed entry replaces both
            // nameData and the on-screen label.
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(
                    EditNameDialog(
                        this,
                        "修改名称",
                        mViewModel!!.nameData.value.toString(),
                        "",
                        mViewModel!!.nameData.value.toString(),
                        object : EditNameDialog.OnEditViewListener {
                            override fun onCancelListener() {

                            }

                            // Both nameData and tvName take the new name here.
                            override fun onNameListener(name: String) {
                                (mViewModel!!.nameData).value = name
                                mDatabind.tvName.text = name
                            }
                        })
                )
                .show()

        }
        // Only devType "TYInfraredPJ" (case-sensitive) goes to the projector call. Every other
        // type, including a null bean, goes to addRemote.
        mDatabind.tvMatch.setOnClickListener {
            if ("TYInfraredPJ".equals(infraredAddDeviceBean?.devType, ignoreCase = false)) {
                // The fifth argument is always the brand name plus index + 1. Any name edited in
                // the dialog travels separately as the nameData argument.
                mViewModel!!.addProjectorRemote(
                    deviceRoughBean?.deviceId.toString(),
                        infraredAddDeviceBean?.deviceNum.toString(),
                    tuYaBrandSortBean?.brandId.toString(),
                    tyRemoteIndexBean?.remoteIndex.toString(),
                    tuYaBrandSortBean?.brandName + (index + 1).toString(),
                    infraredAddDeviceBean?.devType.toString(),
                    mViewModel!!.nameData.value.toString(),
                    operator_id,
                    area_id
                )
            } else {
                mViewModel!!.addRemote(
                    deviceRoughBean?.deviceId.toString(),
                    infraredAddDeviceBean?.deviceNum.toString(),
                    tuYaBrandSortBean?.brand_id.toString(),
                    tyRemoteIndexBean?.remote_index.toString(),
                    tuYaBrandSortBean?.brand_name + (index + 1).toString(),
                    infraredAddDeviceBean?.devType.toString(),
                    mViewModel!!.nameData.value.toString(),
                    operator_id,
                    area_id
                )
            }
            KLog.d("tyRemoteIndexBean", tyRemoteIndexBean)
            KLog.d("tuYaBrandSortBean", tuYaBrandSortBean)
        }
        // Only a true value navigates. The target depends on whether an InfraredAddDeviceBean came
        // in, and nothing happens if targetActivity finds no such activity.
        mViewModel!!.successLiveData.observe(this) {
            KLog.e(it)
            if (it) {
                KLog.e("TAG &" + infraredAddDeviceBean?.devType)
                if (infraredAddDeviceBean != null) {
                    KtxActivityManger.targetActivity(
                        Class.forName("com.jaldezo.module_device.ui.activity.tuya.infrared.TuyaInfraredActivity")
                    )?.let {
                        KtxActivityManger.finishToActivity(
                            it,
                            false
                        )
                    }
                } else {
                    KtxActivityManger.targetActivity(
                        Class.forName("com.jaldezo.module_main.ui.activity.MainModuleActivity")
                    )?.let {
                        KtxActivityManger.finishToActivity(
                            it,
                            false
                        )
                    }
                }

            }
        }
        // For air conditioners the fixed icon replaces the logo view, which got no Glide image
        // above.
        if ("TYInfraredAC".equals(deviceRoughBean?.devType)) {
            mDatabind.ivAircondition.visibility = View.VISIBLE
            mDatabind.ivLogo.visibility = View.GONE
        }
    }

    private fun initAdapter(data: List<DeviceRoughBean>) {

    }

    override fun createObserver() {

    }

    override fun transparentStatusBar(): Boolean {
        // Pads the toolbar by the status bar height so its content clears the status bar when this
        // returns true.
        mDatabind.deviceInfraredToolbar.setTopPadding(BarUtils.getStatusBarHeight())
        return true
    }
}

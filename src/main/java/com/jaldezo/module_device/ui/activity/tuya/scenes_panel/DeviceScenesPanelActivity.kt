/*
 * Shows a scene-switch panel for one device. The device comes in through deviceBean and is handed
 * to DeviceScenesPanelViewModel, and its buttons are drawn in a RecyclerView whose grid shape
 * depends on devType. Adapter clicks either go to the view model (operate, delete, edit) or open
 * DeviceScenesPanelLinkActivity. That screen's result comes back through startActivityLauncher and
 * becomes a bind or replace call on the view model. Online changes from the view model toggle the
 * offline cover and are written back onto deviceBean.
 */
package com.jaldezo.module_device.ui.activity.tuya.scenes_panel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.BaseApplication
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.ScenePanelBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceScenesPanelAdapter
import com.jaldezo.module_device.bean.ScenesPanelLinkDeviceBean
import com.jaldezo.module_device.bean.ScenesPanelLinkSceneBean
import com.jaldezo.module_device.databinding.ActivityDeviceScenesPanelBinding
import com.jaldezo.module_device.model.tuya.scenes_panel.DeviceScenesPanelViewModel
import com.jaldezo.module_device.util.TyCommonUtils
import me.hgj.jetpackmvvm.ext.util.dp2px
import java.io.Serializable

class DeviceScenesPanelActivity :
    BaseActivity<DeviceScenesPanelViewModel, ActivityDeviceScenesPanelBinding>() {

    /**
     * Set from the "device" intent extra by the ARouter injector class. While it is null, the
     * screen shows only the default title and makes no content request.
     */
    @JvmField
    var deviceBean: DeviceRoughBean? = null

    /**
     * Assigned by activityResult early in initView, before the adapter exists, so
     * jumpToAddOrReplaceLink always finds it initialised.
     */
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    override fun layoutId(): Int {
        return R.layout.activity_device_scenes_panel
    }

    /**
     * The title, offline cover, result launcher and toolbar padding are set up even with no
     * device. The early return below then skips the online observer, the content request and the
     * list.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //绑定到Activity
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mDatabind.toolbar.setTitle(
            deviceBean?.deviceName
                ?: getString(R.string.device_scenes_panel_default_title)
        )
        updateOfflineCover(deviceBean?.online)
        activityResult()
        mViewModel.deviceBean = deviceBean
        mDatabind.toolbar.setTopPadding(BarUtils.getStatusBarHeight())
        val bean = deviceBean ?: return
        mViewModel.initOnlineObserve()
        mViewModel.requestContent(
            bean.deviceId,
            bean.devType
        ) {
            // The toolbar settings icon is wired only when requestContent invokes this callback,
            // so it does nothing until then.
            listenToJumpDeviceSetting()
        }
        // Runs after the request is started; the adapter it builds is stored on the view model.
        initRecyclerView()
    }

    /**
     * Only 0 counts as offline. A null value (for example, no device) or any other number
     * dismisses the cover.
     */
    private fun updateOfflineCover(online: Int?) {
        if (online == 0) {
            showOfflineDialog()
        } else {
            dismissOfflineDialog()
        }
    }

    /**
     * The grid is sized before the adapter is built. The adapter starts with an empty list, so its
     * content must be filled in from the view model side.
     */
    private fun initRecyclerView() {
        refreshRecyclerViewHeight()
        mViewModel.adapter =
            DeviceScenesPanelAdapter(
                arrayListOf(),
                deviceBean,
                object : DeviceScenesPanelAdapter.OnPanelClickListener {
                    override fun onOperate(item: ScenePanelBean, position: Int) {
                        mViewModel.operate(deviceBean, item, position)
                    }

                    override fun onAddLink(item: ScenePanelBean, position: Int) {
                        jumpToAddOrReplaceLink(item, position)
                    }

                    override fun onReplaceLink(item: ScenePanelBean, position: Int) {
                        // The edit state is toggled through the view model before the link screen
                        // is opened in replace mode.
                        mViewModel.pressEdit()
                        jumpToAddOrReplaceLink(item, position, true)
                    }

                    override fun onDelete(item: ScenePanelBean, position: Int) {
                        mViewModel.deleteLink(
                            item,
                            position,
                            true,
                            onSuc = {
                                Utils.showShort(BaseApplication.instance.getString(R.string.device_unbind))
                            }
                        )
                    }
                }
            )
        // For an offline device (0) the adapter is created but not attached, so the panel stays
        // empty. A null online value still attaches it.
        if (deviceBean?.online != 0) {
            mDatabind.devicePanelRv.adapter = mViewModel.adapter
        }
    }

    /**
     * The result handler in activityResult reads "isReplace" back from the returned data and
     * treats a missing value as false.
     */
    private fun jumpToAddOrReplaceLink(
        item: ScenePanelBean?, position: Int,
        isReplace: Boolean = false
    ) {
        val intent = Intent(
            this,
            DeviceScenesPanelLinkActivity::class.java
        )
        intent.putExtra("device", deviceBean as Serializable?)
        intent.putExtra("panelPosition", position)
        intent.putExtra("isReplace", isReplace)
        startActivityLauncher.launch(intent)
    }

    /**
     * Only three devTypes change the layout; any other or null type keeps the layout file's
     * settings. For example, TYSceneSwitch_6_zb gives 3 columns at 416dp. The two 4-button types
     * and TYSceneSwitch_2_zb all get 2 columns at 280dp and differ only in background.
     */
    private fun refreshRecyclerViewHeight() {
        //根据面板类型调整recyclerView
        when (deviceBean?.devType) {
            "TYWirelessSwitch_4_zb",
            "TYSceneSwitch_4_zb",
            -> {
                // Writing to layoutParams in place does not re-measure the view, which is why
                // requestLayout is called at the end.
                mDatabind.devicePanelRv.layoutParams.height =
                    dp2px(280)
                mDatabind.devicePanelRv.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        dp2px(8),
                        false
                    )
                )
                mDatabind.devicePanelRv.layoutManager = GridLayoutManager(
                    this, 2
                )
                mDatabind.devicePanelRv.setBackgroundResource(R.drawable.device_scene_panel_4_btn_bg)
            }

            "TYSceneSwitch_2_zb" -> {
                mDatabind.devicePanelRv.layoutParams.height =
                    dp2px(280)
                mDatabind.devicePanelRv.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        dp2px(8),
                        false
                    )
                )
                mDatabind.devicePanelRv.layoutManager = GridLayoutManager(
                    this, 2
                )
                mDatabind.devicePanelRv.setBackgroundResource(R.drawable.device_scene_panel_2_btn_bg)
            }

            "TYSceneSwitch_6_zb" -> {
                mDatabind.devicePanelRv.layoutParams.height =
                    dp2px(416)
                mDatabind.devicePanelRv.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        dp2px(8),
                        false
                    )
                )
                mDatabind.devicePanelRv.layoutManager = GridLayoutManager(
                    this, 3
                )
                mDatabind.devicePanelRv.setBackgroundResource(R.drawable.device_scene_panel_6_btn_bg)
            }
        }
        mDatabind.devicePanelRv.requestLayout()
    }

    /**
     * Request code 10 is the one onActivityResult checks. The device info extra is the view
     * model's current value and is null if it has not been loaded.
     */
    private fun gotoSettingPage() {
        ARouter.getInstance()
            .build("/device/DEVICE_SETTING_TUYA")
            .withSerializable("deviceRoughBean", deviceBean as Serializable?)
            .withString("deviceId", deviceBean?.deviceId)
            .withSerializable("tyDeviceInfoBean", mViewModel.tyDeviceInfoBeanValue.value as Serializable?)
            .navigation(this, 10)
    }

    private fun listenToJumpDeviceSetting() {
        mDatabind.toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                gotoSettingPage()
            }
        })
    }

    /**
     * The offline cover's action leads to the same settings page, so an offline device can still
     * be configured.
     */
    override fun onOfflineSetClick() {
        super.onOfflineSetClick()
        gotoSettingPage()
    }

    inner class ViewClick {
        /**
         * Ignored only when online is exactly 0; an unknown (null) state still allows editing.
         */
        fun edit() {
            if (deviceBean?.online != 0)
                //不在线不能编辑
                mViewModel.pressEdit()
        }
    }

    override fun createObserver() {
        // Writing online back onto deviceBean lets edit(), and later extras sent with deviceBean,
        // see the latest state rather than the value at launch.
        mViewModel.ldOnline.observe(this) { online ->
            updateOfflineCover(online)
            deviceBean?.online = online
        }
        mViewModel.toastLE.observe(this) {
            Utils.showShort(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 13 from the settings request is handled. The helper applies the changes
        // to deviceBean and passes any new name to the callback.
        if (requestCode == 10 && resultCode == 13) {
            TyCommonUtils.updateFromTuyaSettingChange(data, deviceBean, { newName: String ->
                //改名重新设置toolbar
                mDatabind.toolbar.setTitle(newName)
            })
        }
    }

    /**
     * 跳转联动设置
     */
    private fun activityResult() {
        // Only result codes 11 and 12 are acted on; any other code, or a missing
        // "ACTIVITY_RESULT_CONTENT", leaves the panel unchanged.
        startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when (result.resultCode) {
                11 -> {
                    // 场景添加结果
                    val scenesPanelLinkSceneBean: ScenesPanelLinkSceneBean? =
                        result.data?.getSerializableExtra("ACTIVITY_RESULT_CONTENT") as ScenesPanelLinkSceneBean?
                    val isReplace = result.data?.getBooleanExtra("isReplace", false)
                    scenesPanelLinkSceneBean?.let {
                        // isReplace is null when no data came back, so only an explicit true leads
                        // to a replace; anything else binds as new.
                        if (isReplace == true) {
                            mViewModel.replaceSceneLink(scenesPanelLinkSceneBean)
                        } else {
                            mViewModel.bindScene(
                                scenesPanelLinkSceneBean.scene,
                                scenesPanelLinkSceneBean.panelPosition
                            )
                        }
                    }
                }

                12 -> {
                    // 设备添加结果
                    val scenesPanelLinkDeviceBean: ScenesPanelLinkDeviceBean? =
                        result.data?.getSerializableExtra("ACTIVITY_RESULT_CONTENT") as ScenesPanelLinkDeviceBean?
                    val isReplace = result.data?.getBooleanExtra("isReplace", false)
                    scenesPanelLinkDeviceBean?.let {
                        if (isReplace == true) {
                            mViewModel.replaceDeviceLink(scenesPanelLinkDeviceBean)
                        } else {
                            // Binds the chosen key of another device to the panel button at
                            // panelPosition, passing the returned bean's fields unchanged.
                            mViewModel.bindDeviceKey(
                                scenesPanelLinkDeviceBean.panelPosition,
                                scenesPanelLinkDeviceBean.uuid,
                                scenesPanelLinkDeviceBean.pos,
                                scenesPanelLinkDeviceBean.code,
                                scenesPanelLinkDeviceBean.zDeviceId,
                                scenesPanelLinkDeviceBean.dev
                            )
                        }
                    }
                }
            }
        }
    }

    // 透明状态栏
    override fun transparentStatusBar() = true

}

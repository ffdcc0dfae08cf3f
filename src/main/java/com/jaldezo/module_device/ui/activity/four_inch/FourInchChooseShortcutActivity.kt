/*
 * Lets the user pick devices and scenes for a four-inch shortcut panel and save them through the
 * view model. initView reads the device and the counts already on the panel from the intent, then
 * builds the two selection fragments that share one container and are swapped by a switch. The
 * fragments report their selection counts through enableToolbarRightBtn, which enables the
 * toolbar's right text. Tapping that text checks a limit of 15 per kind before calling
 * requestSave. A save-success event returns RESULT_OK and closes the screen.
 */
package com.jaldezo.module_device.ui.activity.four_inch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.widget.MessageTipDialog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityFourInchChooseShortcutBinding
import com.jaldezo.module_device.model.FourInchChooseShortcutViewModel
import com.jaldezo.module_device.ui.fragment.FourInchChooseShortcutDeviceFragment
import com.jaldezo.module_device.ui.fragment.FourInchChooseShortcutSceneFragment
import com.jaldezo.module_device.util.four_inch.FourInchUtils

/**
 * 4寸快捷面板——选择快捷的设备和场景
 */
class FourInchChooseShortcutActivity: BaseActivity<FourInchChooseShortcutViewModel, ActivityFourInchChooseShortcutBinding>() {

    /**
     * Created only in initView, and only when the intent carries a device; the public getter lets
     * other code reach the fragment.
     */
    lateinit var deviceFragment:FourInchChooseShortcutDeviceFragment
        private set
    lateinit var sceneFragment:FourInchChooseShortcutSceneFragment
        private set

    /**
     * Device and scene counts are kept apart so either fragment can update its own count without
     * erasing the other's.
     */
    private var deviceSelectedCount = 0
    private var sceneSelectedCount = 0

    /**
     * Set once the right text has been shown, and never cleared.
     */
    private var setRightTextVisableAlready = false

    /**
     * Number of entries already on the panel, read from the intent and defaulting to 0; used only
     * for the 15-item limit.
     */
    private var deviceShowCount = 0
    private var sceneShowCount = 0

    override fun layoutId(): Int = R.layout.activity_four_inch_choose_shortcut

    override fun initView(savedInstanceState: Bundle?) {
        mViewModel.device = intent.getSerializableExtra("device") as DeviceRoughBean?
        deviceShowCount = intent.getIntExtra("deviceCount", 0)
        sceneShowCount = intent.getIntExtra("sceneCount", 0)
        // Without a device, initView returns here, so the fragments stay unassigned, no listeners
        // are set and no fragment is shown.
        mViewModel.device?.let {
            deviceFragment = FourInchChooseShortcutDeviceFragment.newInstance(it)
            sceneFragment = FourInchChooseShortcutSceneFragment.newInstance(it)
        } ?: return

        // Both counts start at 0, so the right text starts grey and disabled.
        enableToolbarRightBtn(0, 0)
        initListener()
        showFragment(deviceFragment)
    }

    private fun showFragment(fragment:Fragment){
        val transaction = supportFragmentManager.beginTransaction()
        // Each fragment is added only the first time it is shown. Hiding both and then showing the
        // target leaves exactly one visible.
        if (!fragment.isAdded) {
            transaction.add(R.id.fl_content, fragment)
        }
        transaction.hide(deviceFragment)
        transaction.hide(sceneFragment)
        transaction.show(fragment)
        transaction.commit()
    }

    /**
     * The update flags let a caller change one count and keep the other. For example, with device
     * count 0 and scene count 2, the sum is 2, so the right text is enabled.
     */
    fun enableToolbarRightBtn(deviceCount: Int, sceneCount:Int, updateDevice:Boolean = true, updateScene:Boolean = true){
        if(updateDevice){ deviceSelectedCount = deviceCount }
        if(updateScene){ sceneSelectedCount = sceneCount }

        val enable = (deviceSelectedCount + sceneSelectedCount) > 0

        if(enable){
            mDatabind.toolbar.rightTv.setTextColor(getColor(R.color.color_23b7d2))
        }else{
            mDatabind.toolbar.rightTv.setTextColor(getColor(R.color.color_c9cdd4))
        }
        mDatabind.toolbar.rightTv.setEnabled(enable)
    }

    private fun showTipDialog() {
        val messageTipDialog = MessageTipDialog(this, "", FourInchUtils.makeMoreThan15ShortcutTipText(this), object : MessageTipDialog.OnEditViewListener{
            override fun onNameListener() {
            }

        })
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(messageTipDialog).show()
    }

    private fun initListener() {

        mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick {
            override fun rightTvClick(view: View) {

                // Converting to hash sets removes duplicate IDs. Scenes whose uuid is null are
                // dropped.
                val deviceSelected = deviceFragment.getSelectedList().map {
                    it.deviceId
                }.toHashSet()

                val sceneSelected = sceneFragment.getSelectedList().mapNotNull {
                    it.uuid
                }.toHashSet()

                // For example, 13 devices already shown plus 3 selected gives 16, which is over
                // 15, so the tip appears and nothing is saved. With 12 shown, the total is 15 and
                // the save goes ahead.
                if((deviceShowCount + deviceSelected.size) > 15){
                    showTipDialog()
                    return
                }
                if((sceneShowCount + sceneSelected.size) > 15){
                    showTipDialog()
                    return
                }

                mViewModel.requestSave(deviceSelected, sceneSelected)
            }

        })

        // The highlight flips first. The fragment to show is then chosen from whether the device
        // fragment is currently visible.
        mDatabind.clSwitchDeviceScene.setOnClickListener {
            toggleSwitchState()
            if(deviceFragment.isVisible){
                showFragment(sceneFragment)
            }else{
                showFragment(deviceFragment)
            }
        }

    }

    private fun toggleSwitchState() {
        // The current tab is read from the device highlight's visibility.
        if (mDatabind.ivDeviceHighlight.visibility == View.VISIBLE) {
            mDatabind.ivDeviceHighlight.visibility = View.INVISIBLE
            mDatabind.ivSceneHighlight.visibility = View.VISIBLE

            mDatabind.tvDevice.setTextColor(getColor(R.color.color_4e5969))
            mDatabind.tvScene.setTextColor(getColor(R.color.color_23b7d2))
        } else {
            mDatabind.ivDeviceHighlight.visibility = View.VISIBLE
            mDatabind.ivSceneHighlight.visibility = View.INVISIBLE

            mDatabind.tvDevice.setTextColor(getColor(R.color.color_23b7d2))
            mDatabind.tvScene.setTextColor(getColor(R.color.color_4e5969))
        }
    }

    override fun createObserver() {
        mViewModel.ldSaveSuc.observe(this){
            setResult(RESULT_OK, Intent())
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun transparentStatusBar(): Boolean = false

    /**
     * Once shown, the right text ignores later hide requests. A hide takes effect only before any
     * show.
     */
    fun setRightTextVisible(visible: Boolean) {
        if(visible){
            setRightTextVisableAlready = true
            mDatabind.toolbar.setRightTextVisible(visible)
        }else{
            if(!setRightTextVisableAlready) {
                mDatabind.toolbar.setRightTextVisible(visible)
            }
        }
    }

}

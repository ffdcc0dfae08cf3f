/*
 * Shows a device's learned infrared keys in a list that can be reordered by long-press drag and
 * trimmed by deletion, then saves the new order through the view model. Loading starts in
 * initView, and the result arrives through remoteKeysBean, which fills the adapter. Deletions and
 * moves set isDataModified, which makes the toolbar back icon ask before leaving. On confirmation,
 * ViewClick builds DiyKeyBean entries from the adapter's current order. A true saveSuccess then
 * shows a toast, sets result code 13 and closes the page.
 */
package com.jaldezo.module_device.ui.activity.tuya.infrared

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceInfraredDiyAdapter
import com.jaldezo.module_device.bean.DiyKeyBean
import com.jaldezo.module_device.databinding.DeviceActivityInfraredDiyEditBinding
import com.jaldezo.module_device.model.tuya.infrared.TuyaInfraredDiyEditViewModel
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import java.util.Collections

/**
 * 红外diy编辑页
 */
class TuyaInfraredDiyEditActivity : BaseActivity<TuyaInfraredDiyEditViewModel, DeviceActivityInfraredDiyEditBinding>() {

    override fun layoutId(): Int  = R.layout.device_activity_infrared_diy_edit

    /**
     * Starts empty and keeps that value if the launching intent has no extras; it is used for both
     * the load and the save request.
     */
    @JvmField
    var mDeviceId: String = ""

    /**
     * May stay null when the intent has no "device" extra; it is handed to the view model
     * unchanged.
     */
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    var deviceInfraredDiyAdapter: DeviceInfraredDiyAdapter? = null
    /**
     * Set to true by deletion and by drag moves; it only decides whether the toolbar back icon
     * shows the save prompt or just finishes.
     */
    var isDataModified: Boolean = false
    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.deviceInfraredToolbar.setTopPadding(BarUtils.getStatusBarHeight())
        mDatabind.deviceInfraredToolbar.setTitleMaxWidth(180f)
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // Both intent values are copied to the view model before the load request below.
        mViewModel.deviceId = mDeviceId
        mViewModel.deviceRoughBean = deviceRoughBean
        // The adapter starts empty and gets its rows from the remoteKeysBean observer; a delete
        // removes the row at that position and marks the list as changed.
        deviceInfraredDiyAdapter = DeviceInfraredDiyAdapter(ArrayList(), 1, object : DeviceInfraredDiyAdapter.OnItemClickListener {
            override fun onDeleteClick(position: Int) {
                isDataModified = true
                deviceInfraredDiyAdapter?.remove(position)
            }
        })
        mDatabind.deviceInfraredRv.adapter = deviceInfraredDiyAdapter
        //长按拖动
        mDatabind.deviceInfraredRv.setLongPressDragEnabled(true)
        //侧滑菜单
        mDatabind.deviceInfraredRv.setSwipeItemMenuEnabled(true)

        //设置拖动监听
        mDatabind.deviceInfraredRv.setOnItemMoveListener(mItemMoveScenesListener)

        // The result comes back through remoteKeysBean, observed in createObserver.
        mViewModel.getTuyaInfraredDiyInfo(mDeviceId)
        mDatabind.deviceInfraredToolbar.leftIv.setOnClickListener{
            if (isDataModified) {
                // A fresh ViewClick works here because the inner class holds no state of its own.
                ViewClick().back()
            }else  {
                finish()
            }
        }
    }
    override fun transparentStatusBar(): Boolean = true
    override fun createObserver() {
        mViewModel.remoteKeysBean.observe(this, Observer {
            // A null or empty key list leaves the adapter unchanged, so any rows already shown
            // stay.
            if (it.keyList != null && it.keyList!!.isNotEmpty()) {
                // Only keys whose learnState is 1 are listed; for example, 5 keys with 3 learned
                // give 3 rows.
                val infraredDiyList = it.keyList!!.filter { it.learnState == 1}.toMutableList()
                deviceInfraredDiyAdapter?.setNewInstance(infraredDiyList)
            }
        })
        // A false value is ignored, so the page stays open after a failed save.
        mViewModel.saveSuccess.observe(this, Observer {
            if (it) {
                Utils.showShort(getString(R.string.save_success))
                setResult(13)
                finish()
            }
        })
    }
    /**
     *  view点击类
     */
    inner class ViewClick{
        fun modelClick(value: Int){
            if (value == 2) {
                val diyKeyList: MutableList<DiyKeyBean> = ArrayList()
                // num is passed and then decremented, so the top row gets the highest number; with
                // 3 rows, num starts at 4 and the rows get 4, 3 and 2.
                var num = (deviceInfraredDiyAdapter?.data?.size ?: 0) + 1
                deviceInfraredDiyAdapter?.data?.let {
                    for (remoteKeysDTO in it) {
                        val keyDTO = DiyKeyBean(remoteKeysDTO.id, remoteKeysDTO.remoteName, num--)
                        diyKeyList.add(keyDTO)
                    }
                }
                mViewModel.tuyaInfraredDiyKeyUpdate(mDeviceId, 2, diyKeyList)
            }
        }
        /**
         * The affirm button saves through modelClick(2); cancel only closes the popup and leaves
         * the page open with its edits.
         */
        fun back(){
            AlertPopup.AlertBuilder(this@TuyaInfraredDiyEditActivity)
                .setMsg(getString(R.string.save_tip))
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(true)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(resources.getString(com.jaldezo.module_scene.R.string.cancel))
                    .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                        override fun onSubmit() {
                            modelClick(2)
                        }
                    })
                    .setNegativeClick(object : AlertPopup.OnNegativeClickListener {
                        override fun onNegative() {
                        }
                    })
                    .showPopup()
        }
    }
    /**
     * 当拖拽更换位置时触发该方法
     */
    var mItemMoveScenesListener: OnItemMoveListener = object : OnItemMoveListener {
        // The moved item is carried through adjacent swaps so the others keep their order; moving
        // from 1 to 4 swaps (1,2), (2,3), (3,4), and moving from 4 to 1 swaps (4,3), (3,2), (2,1).
        override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
            isDataModified = true
            val fromPosition = srcHolder.adapterPosition
            val toPosition = targetHolder.adapterPosition
            if (fromPosition < toPosition) {
                for (i in  fromPosition until toPosition){
                    Collections.swap(deviceInfraredDiyAdapter?.data, i, i+1)
                }
            }else{
                for (i in  fromPosition downTo toPosition + 1){
                    Collections.swap(deviceInfraredDiyAdapter?.data, i, i-1)
                }
            }
            deviceInfraredDiyAdapter?.notifyItemMoved(fromPosition, toPosition)
            // Returning true accepts the move, so the list shows the new position.
            return true
        }
        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            // After a drag ends, the whole list is redrawn from the reordered data.
            deviceInfraredDiyAdapter?.notifyDataSetChanged()
        }
    }

}

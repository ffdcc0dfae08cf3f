/*
 * Edits the alarm phone number and the chosen alarm types for the door device passed in as
 * deviceInfo. initView seeds the view model's alarmPhone from telNo and builds the list. It then
 * loads the settings through the newAgreement or the older call pair. The deviceAlarm observer
 * swaps in the received types, and taps toggle their selection. The phone row opens a popup that
 * checks the number. The toolbar's right text joins the selected types with commas, checks the
 * phone, and saves through the set call that matches newAgreement. The isFinish observer closes
 * the screen.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceAlarm.AlarmTypeList
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.RegexPhoneUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.DeviceEditPopup
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceSafetyDoorAlarmPhoneBinding
import com.jaldezo.module_device.model.SafetyDoorAlarmPhoneViewModel
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

class SafetyDoorAlarmPhoneActivity : BaseActivity<SafetyDoorAlarmPhoneViewModel, ActivityDeviceSafetyDoorAlarmPhoneBinding>() {

    @JvmField
    var deviceInfo: NbDeviceBeanV2? = null

    var adapter: DevicesAlarmAdapter? = null
    /**
     * Shared with the adapter as its data; click handling reads items from this field by position,
     * so it must stay the same list that the adapter shows.
     */
    var alarmTypeList: MutableList<AlarmTypeList> = ArrayList()
    override fun layoutId(): Int {
        return R.layout.activity_device_safety_door_alarm_phone
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.toolbar.setLeftIvClick(object : MyToolbar.OnLeftIvClick {
            override fun leftClick(view: View) {
                finish()
            }
        })
        mDatabind.toolbar.getRightTv().setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // For example, with types A and C selected the buffer becomes "A,C," and the
                // trailing comma is then removed, giving "A,C"; with nothing selected an empty
                // string is sent.
                val buffer = StringBuffer()
                if (alarmTypeList != null && !alarmTypeList.isEmpty()) {
                    for (list in alarmTypeList) {
                        if (list.isSelected()) {
                            buffer.append(list.getAlarmType())
                            buffer.append(",")
                        }
                    }
                }
                if (buffer.lastIndexOf(",") > 0) {
                    buffer.deleteCharAt(buffer.lastIndexOf(","))
                }
                KLog.d("alarm_phone", buffer.toString())
                // An empty phone number passes and is saved as is; only a non-empty number that
                // fails the regex blocks saving with a toast.
                if (!TextUtils.isEmpty(mViewModel.alarmPhone.value) &&
                    !RegexPhoneUtils.isValidPhoneNumber(mViewModel.alarmPhone.value)) {
                    Utils.showShort("请输入正确的手机号")
                } else {
                    // Uses the same newAgreement split as the load in initView, so settings are
                    // saved through the API they were read from.
                    if (deviceInfo != null && deviceInfo!!.newAgreement) {
                        mViewModel.setDeviceAlarmPhoneAf(mViewModel.alarmPhone.getValue(), buffer.toString(), if (deviceInfo != null) deviceInfo!!.type else null)
                    } else {
                        mViewModel.setDeviceOneAlarmPhoneAf(mViewModel.alarmPhone.getValue(), buffer.toString(), if (deviceInfo != null) deviceInfo!!.type else null)
                    }
                }
            }
        })
        mDatabind.setClick(ViewClick())
        mDatabind.setViewModel(mViewModel)
        mViewModel.deviceBean = deviceInfo
        mViewModel.alarmPhone.setValue(if (deviceInfo != null) deviceInfo!!.telNo else null)
        alarmTypeAdapter()
        if (deviceInfo != null && deviceInfo!!.newAgreement) {
            mViewModel.getDeviceAlarmPhoneAf(if (deviceInfo != null) deviceInfo!!.uuid else null, if (deviceInfo != null) deviceInfo!!.type else null)
        } else {
            mViewModel.getOneDeviceAlarmPhoneAf(deviceInfo)
        }
    }

    override fun createObserver() {
        mViewModel.deviceAlarm.observe(this) {
            // A null or empty list is ignored, so the rows already on screen stay in place.
            if (it != null && !it.alarmTypeList.isEmpty()) {
                alarmTypeList = it.alarmTypeList
                // If the adapter is not built yet, only the field is reassigned, and
                // alarmTypeAdapter later creates the adapter around this newer list.
                if (adapter != null) {
                    adapter?.setList(alarmTypeList)
                    adapter?.notifyDataSetChanged()
                }
            }
        }
        mViewModel.isFinish.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    /**
     * Builds the alarm-type list with a divider in color_f2f3f5 and attaches the toggle click
     * handler.
     */
    fun alarmTypeAdapter() {
        mDatabind.alarmTypeRv.setLayoutManager(LinearLayoutManager(this))
        mDatabind.alarmTypeRv.addItemDecoration(
            DefaultItemDecoration(ContextCompat.getColor(this, R.color.color_f2f3f5), ConvertUtils.dp2px(0.0f),
                    ConvertUtils.dp2px(0.5f)))
        adapter = DevicesAlarmAdapter(alarmTypeList)
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Toggles only the tapped row and redraws just that position rather than the whole
                // list.
                if (alarmTypeList != null && alarmTypeList.size > 0) {
                    if (alarmTypeList.get(position).isSelected()) {
                        alarmTypeList.get(position).setSelected(false)
                    } else {
                        alarmTypeList.get(position).setSelected(true)
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        })
        mDatabind.alarmTypeRv.setAdapter(adapter)
    }

    /**
     * Each row shows the alarm name, with the select_fang background when selected and
     * select_not_fang otherwise.
     */
    class DevicesAlarmAdapter(list: MutableList<AlarmTypeList>) : BaseQuickAdapter<AlarmTypeList, BaseViewHolder>(R.layout.scenes_flat_user_list_item, list) {
        override fun convert(helper: BaseViewHolder, item: AlarmTypeList) {
            helper.setText(R.id.scenes_temcon_on, item.getAlarmName())
            if (item.isSelected()) {
                helper.setBackgroundResource(R.id.scenes_select_iv1, R.drawable.select_fang)
            } else {
                helper.setBackgroundResource(R.id.scenes_select_iv1, R.drawable.select_not_fang)
            }
        }
    }

    /**
     * Passed to the layout through setClick, so the phone row calls devicePhoneClickCommand.
     */
    inner class ViewClick {
        //电话号码输入提示dialog
        fun devicePhoneClickCommand() {
            val popup: DeviceEditPopup = XPopup.Builder(this@SafetyDoorAlarmPhoneActivity)
                .autoOpenSoftInput(true)
                .asCustom(DeviceEditPopup(this@SafetyDoorAlarmPhoneActivity)) as DeviceEditPopup
            popup.setTitleText("接收报警电话")
            popup.setEtHint("请输入接收门锁报警的号码")
            popup.setETContent(mViewModel.alarmPhone.getValue())
            popup.setFilters(11)
            popup.setNumberType(true)
            // A non-empty invalid number shows a toast and keeps the popup open; empty or valid
            // input is stored in alarmPhone and closes the popup, so empty input clears the
            // number.
            popup.setOnDialogConfirmListener {
                val content = popup.content
                if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content) &&
                    !RegexPhoneUtils.isValidPhoneNumber(content)) {
                    Utils.showShort("请输入正确的手机号")
                    return@setOnDialogConfirmListener
                }
                mViewModel.alarmPhone.setValue(content)
                popup.dismiss()
            }
            popup.show()
        }
    }
}

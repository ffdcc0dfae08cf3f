/*
 * Shows and controls a two-channel switch device whose summary arrives as a serialized "device"
 * intent extra. On start the view model is asked for the device content. Its relay list, observed
 * through ldRelayBean, fills in both names and both on/off images. Taps on an image send an
 * operate request, and taps on an edit icon open a rename dialog that sends an edit-name request.
 * Pushed EventBus updates with cmd 282 refresh names and states too. Each image's isSelected flag
 * holds that channel's current state and is changed only by the initial reset and by
 * updateChecked. The zkDeviceId stored by the observer gates event handling, so any push before
 * the first relay list is ignored.
 */
package com.jaldezo.module_device.ui.activity.four_inch

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView

import androidx.lifecycle.Observer

import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RefreshRelayBean
import com.jaldezo.model_base.bean.RelayBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityFourInchSwitchBinding
import com.jaldezo.module_device.model.four_inch.FourInchSwitchViewModel

import org.greenrobot.eventbus.Subscribe

class FourInchSwitchActivity : BaseActivity<FourInchSwitchViewModel,ActivityFourInchSwitchBinding>() {
    companion object {
        const val TAG = "FourInchSwitchActivity"
    }
    override fun layoutId(): Int {
        return R.layout.activity_four_inch_switch
    }

    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra yields null rather than a crash, so deviceBean may be null and later
        // gateway ids fall back to an empty string.
        val deviceRoughBean: DeviceRoughBean? = intent.getSerializableExtra("device") as DeviceRoughBean?

        mViewModel.deviceBean = deviceRoughBean

        //获取设备信息
        mViewModel.requestContent(true, false)
        // Both channels start as off, so a tap before the relay list arrives requests "on".
        mDatabind.switchCb1.isSelected = false
        mDatabind.switchCb2.isSelected = false
        initListener()
    }

    private fun initListener(){
        mDatabind.switchCb1.setOnClickListener {
            // The click handler only requests the inverse of the current isSelected and leaves the
            // image unchanged, because updateChecked is the only place the shown state is redrawn.
            val open = !mDatabind.switchCb1.isSelected
            val gatewayId = mViewModel.deviceBean?.deviceId?:""
            mViewModel.requestOperate("switch_1",open,gatewayId)
        }
        mDatabind.switchCb2.setOnClickListener {
            val open = !mDatabind.switchCb2.isSelected
            val gatewayId = mViewModel.deviceBean?.deviceId?:""
            mViewModel.requestOperate("switch_2",open,gatewayId)
        }
        mDatabind.nameEdit1.setOnClickListener {
            showEditNameDialog(mDatabind.switchName1.text.toString(), onEdit = {
                //网络请求修改名称
                mViewModel.requestEditName("switch_1", it, if(mDatabind.switchCb1.isSelected)1 else 0)
            })
        }
        mDatabind.nameEdit2.setOnClickListener {
            showEditNameDialog(mDatabind.switchName2.text.toString(), onEdit = {
                //网络请求修改名称
                mViewModel.requestEditName("switch_2", it, if(mDatabind.switchCb2.isSelected)1 else 0)
            })
        }
    }

    /**
     * 弹框提示修改名称
     * @param onEdit 输入新名称后的回调
     */
    private fun showEditNameDialog(defaultString: String, onEdit: (name: String) -> Unit){

        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(EditNameDialog(this,
                getString(R.string.four_inch_modify_switch_name),
                getString(R.string.please_name),"",defaultString,
                object :EditNameDialog.OnEditViewListener{
                    // Cancelling sends no request and keeps the old name.
                    override fun onCancelListener() {

                    }

                    override fun onNameListener(name: String) {
                        //名称修改网络请求
                        onEdit.invoke(name)
                    }

                }))
            .show()
    }


    override fun createObserver() {
        mViewModel.toastLE.observe(this, Observer {
            Utils.showShort(it)
        })
        // The list is read by position, with index 0 as switch_1 and index 1 as switch_2, and only
        // the first entry's zkDeviceId, devType and deviceId are kept in the view model.
        mViewModel.ldRelayBean.observe(this, Observer {
            //设备列表
            try {
                // Lists with fewer than two entries leave the screen unchanged, and any exception
                // in this block, such as an entry that is not a RelayBean, is only logged.
                if (it != null && it.size >= 2){
                    val relayBean = it[0] as RelayBean
                    //设备名称
                    mDatabind.switchName1.text = relayBean.deviceName

                    //设备状态
                    updateChecked(mDatabind.switchCb1,relayBean.value)

                    //ZK网关id
                    mViewModel.zkDeviceId = relayBean.zkDeviceId
                    //通信模式
                    mViewModel.deviceType = relayBean.devType
                    //设备 id
                    mViewModel.deviceId = relayBean.deviceId


                    val relayBean2 = it[1] as RelayBean
                    //设备名称
                    mDatabind.switchName2.text = relayBean2.deviceName

                    //设备状态
                    updateChecked(mDatabind.switchCb2,relayBean2.value)

                }else{
                    Log.d(TAG, "ldRelayBean.observe fail size=${it.size}")
                }
            }catch (e: Exception){
                Log.d(TAG, "ldRelayBean.observe exception ${e.message}")

            }
        })
    }
    /**
     * Keeps the image, the background and isSelected in step, so the next tap asks for the
     * opposite of what is shown.
     */
    private fun updateChecked(quote: ImageView, checked: Boolean) {
        if (checked){
            quote.setBackgroundResource(R.drawable.open_bg)
            quote.setImageResource(R.drawable.kaiqi)
        }else{
            quote.setBackgroundResource(R.drawable.close_bg)
            quote.setImageResource(R.drawable.guanbi)
        }
        quote.isSelected = checked
    }

    override fun useEventBus(): Boolean {
        return true
    }
    @Subscribe
    fun onEvent(event: EventBean) {
        if (event.code == EventBean.FOUR_INCH_SWITCH_UPDATE_NAME_OR_CHECKED){
            // The cast assumes events with this code always carry a RefreshRelayBean.
            val refreshRelayBean = event.eventObject as RefreshRelayBean
            if (refreshRelayBean.cmd == 282){
                // The match is by substring: with zkDeviceId "12", an event deviceId of "1234" is
                // accepted. An empty zkDeviceId, before any relay list has arrived, rejects every
                // event.
                if (!TextUtils.isEmpty(mViewModel.zkDeviceId) && !TextUtils.isEmpty(refreshRelayBean.deviceId) && refreshRelayBean.deviceId.contains(mViewModel.zkDeviceId)){
                    if ("switch_1" == refreshRelayBean.code){
                        //名称
                        if (!TextUtils.isEmpty(refreshRelayBean.switchName)){
                            mDatabind.switchName1.text = refreshRelayBean.switchName
                        }
                    }else if ("switch_2" == refreshRelayBean.code){
                        //名称
                        if (!TextUtils.isEmpty(refreshRelayBean.switchName)){
                            mDatabind.switchName2.text = refreshRelayBean.switchName
                        }
                    }
                    // The name and the state are handled separately, so one event can update
                    // either or both. The state is redrawn only when the value is non-empty and
                    // differs from what is shown. For example, if switch_1 is shown on and the
                    // value is "0", that differs from "1" and the switch is redrawn off, and any
                    // value other than "1" counts as off.
                    if ("switch_1" == refreshRelayBean.code && !TextUtils.isEmpty(refreshRelayBean.switchValue) &&  refreshRelayBean.switchValue != if (mDatabind.switchCb1.isSelected) "1" else "0"){
                        //插座状态
                        updateChecked(mDatabind.switchCb1,"1" == refreshRelayBean.switchValue)
                    }else if ("switch_2" == refreshRelayBean.code && !TextUtils.isEmpty(refreshRelayBean.switchValue) && refreshRelayBean.switchValue != if (mDatabind.switchCb2.isSelected) "1" else "0"){
                        //插座状态
                        updateChecked(mDatabind.switchCb2,"1" == refreshRelayBean.switchValue)
                    }
                }
            }
        }
    }
}

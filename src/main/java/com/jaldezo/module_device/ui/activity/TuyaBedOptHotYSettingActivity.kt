/*
 * Lets the user pick a heat strength and a heating time for a bed actuator's heating zones, then
 * hands the updated BedExecBean back to the caller. The injected type chooses which index pair
 * drives the screen: first/second for type 1, third/fouth for type 2, and fifth/sixth otherwise.
 * initView decodes the existing entries into those indices, and the pickers update the indices and
 * the view model's streShow/timeShow. The toolbar click then rebuilds bedAgTypeVo through
 * mapChoose and returns it with RESULT_OK under the "USER_HOT_SET" extra. Picking the strength
 * "预热(5档)" forces the time to "8小时" and locks the time picker.
 */
package com.jaldezo.module_device.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BedExecBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceTuyaBedOptOhtySettingBinding
import com.jaldezo.module_device.model.TuyaOptHotYSettingViewModel
import java.io.Serializable
import java.util.TreeMap

/**
 * 床执行器热区设置
 */
class TuyaBedOptHotYSettingActivity :
    BaseActivity<TuyaOptHotYSettingViewModel, DeviceTuyaBedOptOhtySettingBinding>() {
    //0 全部区域 1 区域0和1 2 区域2和3
    @JvmField
    var type: Int = 0

    /**
     * Source of the deviceId and enSureType that mapChoose copies onto every entry it builds.
     */
    @JvmField
    var deviceRoughBean: DeviceRoughBean? = null

    /**
     * Existing settings: initView reads its bedAgTypeVo, and the toolbar click replaces that list;
     * when data is null the safe-call assignment skips mapChoose and the result extra is null.
     */
    @JvmField
    var data: BedExecBean? = null

    //所以的温度版块的值
    var streList = arrayOf("睡眠(1档)", "舒适(2档)", "温馨(3档)", "强劲(4档)", "预热(5档)")

    /**
     * Display labels that line up by index with timeValueList, so index 5 is both "8小时" and "8h".
     */
    private val timeList = arrayOf("30分钟", "1小时", "2小时", "4小时", "6小时", "8小时", "12小时")

    /**
     * Device values stored in BedAgTypeVoBean.value; they line up by index with streList and
     * timeList.
     */
    val streValueList = arrayOf("low", "mid", "high", "high1", "high2")
    val timeValueList = arrayOf("30min", "1h", "2h", "4h", "6h", "8h", "12h")
    /**
     * Index pairs for strength and time: first/second cover areas 0–1, third/fouth cover areas
     * 2–3, fifth/sixth cover the all-area setting. The defaults 4 and 5 stand for "预热(5档)" and
     * "8小时" until data overrides them.
     */
    private var first = 4
    private var second = 5
    private var third = 4
    private var fouth = 5
    private var fifth = 4
    private var sixth = 5

    private val HOT = "预热(5档)"


    override fun layoutId(): Int {
        return R.layout.device_tuya_bed_opt_ohty_setting
    }

    /**
     * streShow and timeShow are set here only when data has a non-empty bedAgTypeVo.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        //用已有数据回显当前值
        if (data != null && data?.bedAgTypeVo != null && data?.bedAgTypeVo?.size != 0) {
            setBedExecData(data!!)
            // For example, type 2 with a decoded third of 2 shows streList[2], "温馨(3档)".
            if (type == 2) {
                mViewModel.streShow.value = streList[third]
                mViewModel.timeShow.set(timeList[fouth])
            } else if (type == 1) {
                mViewModel.streShow.value = streList[first]
                mViewModel.timeShow.set(timeList[second])

            } else {
                mViewModel.streShow.value = streList[fifth]
                mViewModel.timeShow.set(timeList[sixth])
            }
        }
        setClick()
    }

    override fun createObserver() {
        // Fires for both initView and picker changes; resetting all three time indices to 5 keeps
        // the saved time equal to the forced "8小时".
        mViewModel.streShow.observe(this) {
            if (HOT == it) {
                mViewModel.timeShow.set("8小时")
                second = 5
                fouth = 5
                sixth = 5
            }
        }
    }

    private fun setClick() {
        // mapChoose must run before the result is built, because it first turns timeShow back into
        // the active time index and then writes the entries.
        findViewById<MyToolbar>(R.id.toolbar).setOnClickListener {
            data?.bedAgTypeVo = mapChoose()
            getSaveHotset()
            val intent = Intent()
            intent.putExtra("USER_HOT_SET", data as Serializable?)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        findViewById<ConstraintLayout>(R.id.hot_strong_cl).setOnClickListener {
            // Preselects the picker with the strength index that belongs to the current type.
            var streShowValue = 0
            if (type == 2) {
                streShowValue = third
            } else if (type == 1) {
                streShowValue = first
            } else {
                streShowValue = fifth
            }
            val str = streList[streShowValue]
            val dialogBuilder = PickerPopup(this) { pos, _ ->
                streShowValue = streList.indexOf(pos)
                mViewModel.streShow.value = pos
                if (type == 2) {
                    third = streShowValue
                } else if (type == 1) {
                    first = streShowValue
                } else {
                    fifth = streShowValue
                }

            }
            dialogBuilder.setTitle("按摩强度")
            dialogBuilder.setData(streList, str)
            XPopup.Builder(this@TuyaBedOptHotYSettingActivity).asCustom(dialogBuilder).show()
        }
        findViewById<ConstraintLayout>(R.id.hot_time_cl).setOnClickListener {
            // With HOT selected the time is fixed, so the picker is not opened.
            if (HOT == mViewModel.streShow.value) {
                Utils.showShort("默认8小时")
                return@setOnClickListener
            }
            // Only the label is stored here; it becomes an index when the settings are saved.
            val dialogBuilder = PickerPopup(this) { pos, _ ->
                mViewModel.timeShow.set(pos)
            }
            dialogBuilder.setTitle("温热时长")
            dialogBuilder.setData(timeList, mViewModel.timeShow.get())
            XPopup.Builder(this@TuyaBedOptHotYSettingActivity).asCustom(dialogBuilder).show()
        }
    }


    /**
     * Entries with a null or empty code or value are skipped, and codes not listed in
     * setCodeAndValue change nothing.
     */
    private fun setBedExecData(bedExecBean: BedExecBean) {
        val dataList = bedExecBean.bedAgTypeVo
        if (dataList.isNullOrEmpty()) {
            return
        }
        for (it in dataList) {
            val code = it.wlCode
            val value = it.value
            if (code.isNullOrEmpty() || value.isNullOrEmpty()) continue
            setCodeAndValue(code, value)
        }
    }

    private fun setCodeAndValue(code: String, value: String) {
        // Each code writes one index; if a code appears twice, the later entry wins.
        when (code) {
            "heat_area1_temp" -> first = mViewModel.findStringIndex(streValueList, value)
            "heat_area1_time" -> second = mViewModel.findStringIndex(timeValueList, value)
            "heat_area3_temp" -> third = mViewModel.findStringIndex(streValueList, value)
            "heat_area3_time" -> fouth = mViewModel.findStringIndex(timeValueList, value)
            "all_heat_area1_temp" -> fifth = mViewModel.findStringIndex(streValueList, value)
            "all_heat_area1_time" -> sixth = mViewModel.findStringIndex(timeValueList, value)
        }
    }

    /**
     * Writes timeShow's index into fouth (type 2) or second (other types), then fills a key-sorted
     * TreeMap keyed by Constant.HEAT_STRONG_SET/HEAT_TIME_SET. Type 0 fills all four keys from
     * first/second, type 1 fills keys 0–1 and type 2 fills keys 2–3. The !! throws if timeShow is
     * null.
     */
    private fun getSaveHotset(): Map<String, String> {
        if (type == 2) {
            fouth = mViewModel.timeShow.get()?.let { mViewModel.findStringIndex(timeList, it) }!!
        } else {
            second = mViewModel.timeShow.get()?.let { mViewModel.findStringIndex(timeList, it) }!!
        }
        val mapCommand = TreeMap<String, String>()
        if (type == 0) {
            for (i in 0..3) {
                mapCommand[Constant.HEAT_STRONG_SET[i]] = streValueList[first]
                mapCommand[Constant.HEAT_TIME_SET[i]] = timeValueList[second]
            }
        } else {
            for (i in 0..3) {
                if (type == 2 && (i == 3 || i == 2)) {
                    mapCommand[Constant.HEAT_STRONG_SET[i]] = streValueList[third]
                    mapCommand[Constant.HEAT_TIME_SET[i]] = timeValueList[fouth]
                }
                if (type == 1 && (i == 0 || i == 1)) {
                    mapCommand[Constant.HEAT_STRONG_SET[i]] = streValueList[first]
                    mapCommand[Constant.HEAT_TIME_SET[i]] = timeValueList[second]
                }
            }
        }
        return mapCommand
    }

    /**
     * Output order: one "ag_bed_hot_type" entry ("1" for type 0, otherwise "2"), then per area i
     * in 0..3 either temp and time (type 0, 9 entries in all) or switch, temp and time (13
     * entries).
     */
    private fun mapChoose(): MutableList<BedExecBean.BedAgTypeVoBean> {
        if (type == 2) {
            fouth = mViewModel.timeShow.get()?.let { mViewModel.findStringIndex(timeList, it) }!!
        } else if (type == 1) {
            second = mViewModel.timeShow.get()?.let { mViewModel.findStringIndex(timeList, it) }!!
        } else {
            sixth = mViewModel.timeShow.get()?.let { mViewModel.findStringIndex(timeList, it) }!!
        }
        // Every entry gets the same deviceId and ensureType, both null when deviceRoughBean is
        // null.
        val deviceId = deviceRoughBean?.deviceId
        val ensure_type = deviceRoughBean?.enSureType
        val mapCommand = mutableListOf<BedExecBean.BedAgTypeVoBean>()
        if (type == 0) {
            //全加热
            val bedAg = BedExecBean.BedAgTypeVoBean()
            bedAg.wlCode = "ag_bed_hot_type"
            bedAg.value = "1"
            bedAg.deviceId = deviceRoughBean?.deviceId
            bedAg.ensureType = deviceRoughBean?.enSureType
            mapCommand.add(bedAg)

            for (i in 0..3) {
                var txBleWlEnityTemp = BedExecBean.BedAgTypeVoBean()
                txBleWlEnityTemp.wlCode = Constant.ALL_HEAT_AREA_TEMP[i]
                txBleWlEnityTemp.value = streValueList[fifth]
                txBleWlEnityTemp.deviceId = deviceId
                txBleWlEnityTemp.ensureType = ensure_type
                mapCommand.add(txBleWlEnityTemp)
                var txBleWlEnityTime = BedExecBean.BedAgTypeVoBean()
                txBleWlEnityTime.wlCode = Constant.ALL_HEAT_AREA_TIME[i]
                txBleWlEnityTime.value = timeValueList[sixth]
                txBleWlEnityTime.deviceId = deviceId
                txBleWlEnityTime.ensureType =ensure_type
                mapCommand.add(txBleWlEnityTime)
            }
        } else {
            val bedAg = BedExecBean.BedAgTypeVoBean()
            bedAg.wlCode = "ag_bed_hot_type"
            bedAg.value = "2"
            bedAg.deviceId = deviceId
            bedAg.ensureType = ensure_type
            mapCommand.add(bedAg)
            //区域开关
            for (i in 0..3) {
                var txBleWlEnityswitch = BedExecBean.BedAgTypeVoBean()
                txBleWlEnityswitch.wlCode = Constant.HEAT_AREA_SWITCH[i]
                // Type 1 switches areas 0–1 to "true" and 2–3 to "false"; type 2 does the reverse.
                // Temperatures and times for all four areas are still sent from their own index
                // pairs.
                if (i == 0 || i == 1) {
                    if (type == 1) {
                        txBleWlEnityswitch.value = "true"
                    } else {
                        txBleWlEnityswitch.value = "false"
                    }
                } else if (i == 2 || i == 3) {
                    if (type == 2) {
                        txBleWlEnityswitch.value = "true"
                    } else {
                        txBleWlEnityswitch.value = "false"
                    }
                }

                var txBleWlEnityTemp = BedExecBean.BedAgTypeVoBean()
                txBleWlEnityTemp.wlCode = Constant.HEAT_AREA_TEMP[i]
                if (i == 0 || i == 1) {
                    txBleWlEnityTemp.value = streValueList[first]
                } else if (i == 2 || i == 3) {
                    txBleWlEnityTemp.value = streValueList[third]
                }
                var txBleWlEnityTime = BedExecBean.BedAgTypeVoBean()
                txBleWlEnityTime.wlCode = Constant.HEAT_AREA_TIME[i]
                if (i == 0 || i == 1) {
                    txBleWlEnityTime.value = timeValueList[second]
                } else if (i == 2 || i == 3) {
                    txBleWlEnityTime.value = timeValueList[fouth]
                }
                txBleWlEnityswitch.deviceId = deviceId
                txBleWlEnityswitch.ensureType = ensure_type
                mapCommand.add(txBleWlEnityswitch)

                txBleWlEnityTemp.deviceId = deviceId
                txBleWlEnityTemp.ensureType = ensure_type
                mapCommand.add(txBleWlEnityTemp)

                txBleWlEnityTime.deviceId = deviceId
                txBleWlEnityTime.ensureType = ensure_type
                mapCommand.add(txBleWlEnityTime)
            }
        }
        return mapCommand
    }
}

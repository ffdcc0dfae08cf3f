/*
 * Screen for creating or editing a towel-rack timer: the time wheel, a heating duration, a
 * temperature and the weekdays. The injected clock bean decides the mode. When it is present, its
 * values are copied into the view model before the labels and the wheel are filled, so the order
 * of steps in initView matters. Pickers and weekday toggles write straight into the view model,
 * and save hands it the wheel time. The screen closes with RESULT_OK once addclick emits true.
 */
package com.jaldezo.module_device.ui.activity.towel_rack

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.BedClockBean
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.model_base.widget.PickerPopup
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.DeviceWlTowelRackAddClockActivityBinding
import com.jaldezo.module_device.model.towel_rack.DeviceWlTowelRackClockViewModel
import java.time.LocalTime

@SuppressLint("SetTextI18n")
class DeviceWlTowelRackAddClockActivity : BaseActivity<DeviceWlTowelRackClockViewModel, DeviceWlTowelRackAddClockActivityBinding>() {

    /**
     * Injected from the "clockBean" extra; non-null means an existing timer is being edited.
     */
    @JvmField
    var tyCRClockBean: BedClockBean? = null

    /**
     * Injected from "deviceRoughBean"; supplies the device id and type passed to the view model.
     */
    @JvmField
    var deviceRoughBean :DeviceRoughBean? = null


    var deviceId: String? = null
    var devType: String? = null
    /**
     * Display labels paired by index with durationCodeList, so the label at index i stands for the
     * code at i.
     */
    private val durationList = arrayOf("1小时", "2小时", "3小时", "4小时", "5小时", "6小时", "7小时", "8小时")
    private val durationCodeList = arrayOf("1", "2", "3", "4", "5", "6", "7", "8")
    /**
     * Temperature labels paired by index with temperatureCodeList, so "55℃" at index 2 maps to
     * "55".
     */
    private val temperatureList = arrayOf("45℃", "50℃", "55℃", "60℃", "65℃")
    private val temperatureCodeList = arrayOf("45", "50", "55", "60", "65", "45")
    /**
     * Start position of the time wheel: 7:00 unless the current time or the edited timer replaces
     * it.
     */
    var hour =7
    var minute = 0
    override fun layoutId(): Int = R.layout.device_wl_towel_rack_add_clock_activity
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // LocalTime needs API 26, so older devices keep the 7:00 default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalTime.now()?.run {
                this@DeviceWlTowelRackAddClockActivity.hour = hour
                this@DeviceWlTowelRackAddClockActivity.minute = minute
            }
        }
        deviceRoughBean?.run {
            this@DeviceWlTowelRackAddClockActivity.deviceId = this.deviceId
            this@DeviceWlTowelRackAddClockActivity.devType = this.devType
            mViewModel.deviceType = this.devType
        }
        mViewModel.deviceId = deviceId

        // Edit mode retitles the toolbar and loads the timer's id, settings, time and weekdays
        // into the view model.
        tyCRClockBean?.run {
            findViewById<MyToolbar>(R.id.toolbar).setTitle("编辑定时")
            mViewModel.clockId = this.jobId?.toString()
            // Reads the second and third actions and matches each by its code, so duration and
            // temperature may come in either order.
            timerActions?.let { it ->
                it[1].run {
                    when (this.code) {
                        "duration_hour" -> {
                            mViewModel.durationHour = "${this.value}"
                        }
                        "temperature" -> {
                            mViewModel.temperature = "${this.value}"
                        }
                    }
                }
                it[2].run {
                    when (this.code) {
                        "duration_hour" -> {
                            mViewModel.durationHour = "${this.value}"
                        }
                        "temperature" -> {
                            mViewModel.temperature = "${this.value}"
                        }
                    }
                }
            }
            //时间转换
            time?.split(":")?.run {
                // A time of "07:30" splits into 7 and 30; a part that is not a number keeps the
                // earlier value.
                hour = this[0].toIntOrNull() ?: hour
                minute = this[1].toIntOrNull() ?: minute
            }
            //表单转换
            for (i in 0 until loops!!.length) {
                // Each character other than '0' marks a day, and index i sets weeks[i % 7], so
                // "0100000" checks weeks[1].
                if (loops!![i] != '0') {
                    mViewModel.weeks[i%7].set(true)
                }
            }

        }
        // Maps the stored code to its label: code "3" is found at index 2 and shown as "3小时".
        val durationHourCode = mViewModel.durationHour
        val tempTempIndex = durationCodeList.indexOf(durationHourCode)
        mDatabind.tvDurationHour.value.text = durationList[tempTempIndex]



        val temperatureCode = mViewModel.temperature
        val tempTempIndex1 = temperatureCodeList.indexOf(temperatureCode)
        mDatabind.tvTemperature.value.text = temperatureList[tempTempIndex1]

        // Runs after the time is settled, so the wheel opens on the loaded or current hour and
        // minute.
        initPickView()

        mViewModel.isAllCheck()
        findViewById<MyToolbar>(R.id.toolbar).rightTv.setOnClickListener { ViewClick().save() }


    }

    override fun createObserver() {
        // The view model emits true when a save finishes; the screen then returns RESULT_OK to its
        // caller and closes.
        mViewModel.addclick.observe(this){
            if(it){
                setResult(RESULT_OK)
                finish()
            }
        }
    }


    inner class ViewClick {
        fun selectDuration() {
            //开启时长
            val listener = PickerPopup.OnConfirmListener { text, position ->
                val tempIndex = durationList.indexOf(text)
                // The chosen label is turned back into its code by index before it is stored, so
                // "2小时" becomes "2".
                mViewModel.durationHour = durationCodeList[tempIndex]
                mDatabind.tvDurationHour.value.text = text
            }
            val popup = PickerPopup(this@DeviceWlTowelRackAddClockActivity, listener)
            popup.setTitle("开启时长")
            // Preselects the label that matches the current code, so the picker opens on the
            // stored value.
            popup.setData(
                    durationList, durationList[durationCodeList.indexOf(mViewModel.durationHour)]
            )
            XPopup.Builder(this@DeviceWlTowelRackAddClockActivity).asCustom(popup).show()
        }

        fun selectTemperature(){
            val listener = PickerPopup.OnConfirmListener { text, position ->
                val tempIndex = temperatureList.indexOf(text)
                // Uses the same label-to-code mapping as the duration picker, so "60℃" gives "60".
                mViewModel.temperature = temperatureCodeList[tempIndex]
                mDatabind.tvTemperature.value.text = text
            }
            val popup = PickerPopup(this@DeviceWlTowelRackAddClockActivity, listener)
            popup.setTitle("加热温度")
            popup.setData(
                temperatureList, temperatureList[temperatureCodeList.indexOf(mViewModel.temperature)]
            )
            XPopup.Builder(this@DeviceWlTowelRackAddClockActivity).asCustom(popup).show()
        }

        fun allclick() {
            // Toggles all days: if the select-all flag is on, every weekday is cleared; otherwise
            // every weekday is set.
            if (mViewModel.isChooseWeek.get()) {
                mViewModel.isChooseWeek.set(false)
                for (w in mViewModel.weeks) {
                    w.set(false)
                }
            } else {
                mViewModel.isChooseWeek.set(true)
                for (i in mViewModel.weeks.indices) {
                    mViewModel.weeks[i].set(true)
                }
            }

            mViewModel.isAllCheck()
        }

        /**
         * Flips one weekday, then has the view model refresh the select-all flag.
         */
        fun weekclick(index: Int) {
            mViewModel.weeks[index].set(!mViewModel.weeks[index].get())
            mViewModel.isAllCheck()

        }

        fun save() {

            findViewById<WheelPickerView>(R.id.time_pick_view).apply {
                // Joins the two wheel values with a colon, the same form initView splits when
                // editing.
                val time = "${wheelView1Value }:${wheelView2Value}"
                mViewModel.saveClick(time)
            }

        }
    }

    fun initPickView() {
        val timePickView = findViewById<WheelPickerView>(R.id.time_pick_view)
        timePickView.textView1.text = "时"
        timePickView.textView2.text = "分"
        timePickView.setWheelView1Position(hour)
        timePickView.setWheelView2Position(minute)
    }

}

/*
 * Edits one device option made of an on switch, a push switch that only counts while the first is
 * on, and a duration of 10 s, 20 s or a custom seek bar value. Launch extras seed param, time and
 * index, and initView restores the matching radio choice from them. createObserver wires the
 * toolbar, the radio group and the two LiveData observers, while the ViewClick handlers keep param
 * in step with both switches. The right toolbar item packs param and the chosen seconds into a
 * result bean, returns it with result code 17 and closes the screen.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.SizeUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.bean.LockSetOptionResultBean
import com.jaldezo.module_device.databinding.ActivityLoiteringDetectionBinding
import com.jaldezo.module_device.model.DetectionViewModel

/**
 * 门口徘徊检测
 */
class DetectionActivity : BaseActivity<DetectionViewModel, ActivityLoiteringDetectionBinding>() {

    /**
     * These mirror the view model's switch LiveData so the click handlers can read the current
     * states.
     */
    var open: Boolean = false
    var openJpush: Boolean = false

    /**
     * Holds the combined switch state: 0 off, 1 on without push, 2 on with push; it is sent back
     * as paramValue.
     */
    @Autowired(name = "selected_index")
    @JvmField
    var param=0
    @Autowired(name = "detection_time")
    @JvmField
    var time=0
    /**
     * Holds the custom duration in seconds, always bar progress plus 3; 0 means unset, and
     * setPoPResult then falls back to time.
     */
    var time1=0
    @Autowired(name = "set_flag")
    @JvmField
    var mSetFlag: String = ""
    @Autowired(name = "humman_type") //10,20,自定义
    @JvmField
    var index:Int=1
    /**
     * Lets the isOpen observer tell the value delivered on attach apart from later toggles.
     */
    var isFirst: Boolean = true

    override fun layoutId(): Int {
        return R.layout.activity_loitering_detection
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        mViewModel.isOpen.value = param!=0
        mViewModel.isJpushOpen.value = param==2
        setSeek()
        // The saved choice is restored only when a duration arrived and the option is on; index 0
        // is handled like 1.
        if(time!=0 && param!=0){
            when(index){
                0,1->{
                    mDatabind.detectionGroup.check(R.id.detection_10s)
                    mViewModel.showPro.value=false
                }
                2->{
                    mDatabind.detectionGroup.check(R.id.detection_20s)
                    mViewModel.showPro.value=false
                }
                3->{
                    mDatabind.detectionGroup.check(R.id.detection_adjust)
                    mDatabind.conValueTv.visibility=View.VISIBLE
                    mDatabind.conValueTv.text = "${time}s"
                    mViewModel.showPro.value=true
                    // This is posted so the bar is laid out first; the progress listener then
                    // places the label and sets time1 back to time, e.g. time 12 gives progress 9
                    // and time1 12.
                    findViewById<AppCompatSeekBar>(R.id.con_bar).post{findViewById<AppCompatSeekBar>(R.id.con_bar).progress=time-3}
                    findViewById<TextView>(R.id.con_value_tv).post{findViewById<TextView>(R.id.con_value_tv).text = "${time}s"}
                }
            }
        }else{
            mDatabind.detectionGroup.check(R.id.detection_20s)
            mViewModel.showPro.value=false
            // By default 20 s is selected and the bar sits at progress 1, which the listener shows
            // as 4s.
            findViewById<AppCompatSeekBar>(R.id.con_bar).progress =1
        }

    }

    override fun createObserver() {
        mDatabind.toolbar.setLeftIvClick { finish() }
        mDatabind.toolbar.setRightTvClick {
            setPoPResult()
            finish()
        }
        mDatabind.detectionGroup.setOnCheckedChangeListener { group, i ->
            if (i == R.id.detection_10s) { //10
                mViewModel.showPro.value=false
                time = 10
                index=1
            } else if (i == R.id.detection_20s) {//20
                mViewModel.showPro.value=false
                time = 20
                index=2
            }else if(i == R.id.detection_adjust){ //自定义
                mViewModel.showPro.value=true
                // Reads the bar's current value, e.g. progress 5 gives 8 seconds.
                time1 = mDatabind.conBar.progress+3
                index=3
            }
        }
        mViewModel.isOpen.observe(this) {
            open = it
            // LiveData hands its current value to a new observer, so the first call keeps the
            // restored choice; later toggles reset to 20 s, and check() also fires the radio
            // listener, which sets time to 20.
            if(isFirst){
                if(index==2) {
                    time1 = 20
                    index=2
                }
            }else{
                time1 = 20
                index=2
                mDatabind.detectionGroup.check(R.id.detection_20s)
            }
            isFirst=false
        }
        mViewModel.isJpushOpen.observe(this) {
            openJpush = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    inner class ViewClick{
        //开启状态改变
        fun openOrClose(){
            KLog.e("11","------")
            if(open){
                mViewModel.isOpen.value = false
                param=0
                mViewModel.showPro.value = false
            }else{
                mViewModel.isOpen.value = true
                // Turning on restores push only if push was already selected.
                param = if(openJpush) {2}else{1}
                mViewModel.showPro.value = index==3
            }
        }
        //是否推送到平台端
        fun jpushClose(){
            if(openJpush){
                mViewModel.isJpushOpen.value=false
                // param stays 0 while the main switch is off, whatever the push switch says.
                param = if(open) {1}else{0}
            }else{
                mViewModel.isJpushOpen.value=true
                param = if(open) {2}else{0}
            }
        }
    }

    fun setPoPResult() {
        val lockSetOptionResultBean = LockSetOptionResultBean()
        lockSetOptionResultBean.paramNumber = 11
        lockSetOptionResultBean.paramValue = param
        lockSetOptionResultBean.itemName = "itemName.get()"
        lockSetOptionResultBean.optionName = "门口徘徊检测"
        // The duration is written only when the option is on, with custom falling back to time if
        // the bar never set time1.
        if(mViewModel.isOpen.value==true) {
            if (index==3) {
                if (time1==0) {
                    lockSetOptionResultBean.paramValue2 = time
                }else{
                lockSetOptionResultBean.paramValue2 = time1
            }
            }else if(index==2){
                lockSetOptionResultBean.paramValue2 = 20
            }else{
                lockSetOptionResultBean.paramValue2 = 10
            }


        }
        val intent = Intent()
        val bundle = Bundle()
        bundle.putSerializable("set_option_param", lockSetOptionResultBean)
        bundle.putInt("set_humman_type", index)
        intent.putExtras(bundle)
        // The caller must look for result code 17, and the result has to be set before finish()
        // for it to be delivered.
        setResult(17, intent)
    }


    //徘徊时间seekBar
    fun setSeek() {
        mDatabind.conBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mDatabind.conValueTv.visibility=View.VISIBLE
                mDatabind.conValueTv.text = "${progress + 3}s"
                val width = mDatabind.conValueTv.width
                val left1 = seekBar!!.left.toFloat()
                val max = Math.abs(seekBar.max).toFloat()
                // Assumes 15 dp of padding on each side, e.g. with a 330 px bar, 45 px padding,
                // max 24 and progress 12 the thumb sits 120 px in, and the label is centred on it.
                val thumbPos = ((seekBar.width.toFloat() - SizeUtils.dp2px(15f) * 2) / max) * progress
                val x = SizeUtils.dp2px(15f) + thumbPos - width / 2 + left1
                mDatabind.conValueTv.x = x
                // Progress 0 maps to 3 seconds.
                time1 = progress+3
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }
}

/*
 * Shows a seek bar for choosing a weather threshold in one of three configurations picked by the
 * injected chosePos. setSeek sets the range, end labels and starting value, and installs a
 * listener that turns progress into the shown value. The toolbar's left icon finishes the
 * activity. The right text runs setPoPResult, which maps the checked radio button to a comparison
 * type and logs it together with the seek bar's progress.
 */
package com.jaldezo.module_scene.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.SeekBar
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.base.CommonViewModel
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ActivityWeatherGradeBinding

class WeatherGradeActivity : BaseActivity<CommonViewModel, ActivityWeatherGradeBinding>()  {

    /**
     * A value outside 1..3 leaves the seek bar at its layout defaults, and the listener then never
     * updates the shown value.
     */
    @JvmField
    var chosePos: Int =1

    override fun layoutId(): Int {
        return R.layout.activity_weather_grade
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click=ViewClick()
        mDatabind.vm=mViewModel
        setSeek()
    }


    inner class ViewClick{

    }

    override fun createObserver() {
        mDatabind.toolbar.setLeftIvClick(object : MyToolbar.OnLeftIvClick {
            override fun leftClick(v: View) {
                finish()
            }

        })
        mDatabind.toolbar.setRightTvClick(object :MyToolbar.OnRightTvClick{
            override fun rightTvClick(v: View) {
                setPoPResult()
            }
        })
        mDatabind.detectionGroup.setOnCheckedChangeListener(object :RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                when (checkedId) {
                    R.id.rb_more -> {
                    }
                    R.id.rb_less -> {
                    }
                    R.id.rb_equal -> {
                    }
                }
            }

        })
    }

    fun setPoPResult(){
        // type stays 1 when no button is checked (checkedRadioButtonId is -1). Otherwise rb_more
        // gives 2, rb_less 0 and rb_equal 1.
        var type=1
        when( mDatabind.detectionGroup.checkedRadioButtonId){
            R.id.rb_more ->{ type=2 }
            R.id.rb_less ->{type=0}
            R.id.rb_equal ->{type=1}
        }
        KLog.d("ddddddd","!!!!!!!!!"+mDatabind.seekBar.progress+">>>"+type)
    }

    fun setSeek(){
        when(chosePos){
            1->{
                mDatabind.toolbar.setTitle("温度")
                // Progress 0..90 maps to -40..50 by subtracting 40, so the starting progress 60
                // shows 20.
                mDatabind.seekBar.max=90
                mDatabind.tvStart.text="-40"
                mDatabind.tvEnd.text="50"
                mDatabind.tvChooseValue.text="20"
                mDatabind.tvEndTip.text="°C"
                mDatabind.seekBar.progress=60
            }
            2->{
                mDatabind.toolbar.setTitle("湿度")
                // Progress maps one to one onto the shown 0..100.
                mDatabind.seekBar.max=100
                mDatabind.tvStart.text="0"
                mDatabind.tvEnd.text="100"

                mDatabind.tvChooseValue.text="50"
                mDatabind.tvEndTip.text="%"
                mDatabind.seekBar.progress=50
            }
            3->{
                mDatabind.toolbar.setTitle("风力")
                // The bar allows 0..12, but the listener pushes 0 back to 1, so the lowest value
                // shown is 1.
                mDatabind.seekBar.max=12
                mDatabind.tvStart.text="1"
                mDatabind.tvEnd.text="12"
                mDatabind.tvChooseValue.text="6"
                mDatabind.tvEndTip.text="级"
                mDatabind.seekBar.progress=6
            }
        }


        mDatabind.seekBar.setOnSeekBarChangeListener(object :SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                when(chosePos){
                    1->{
                        // E.g. progress 0 shows -40 and progress 90 shows 50.
                        mDatabind.tvChooseValue.text=""+(progress-40)
                    }
                    2->{
                        mDatabind.tvChooseValue.text=""+progress
                    }
                    3->{
                        // Setting progress to 1 calls this listener again with 1, and that call
                        // updates the text.
                        if (progress<1) seekBar?.progress=1 else mDatabind.tvChooseValue.text=""+progress
                    }
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })
    }
}

/*
 * Lets the user edit a night do-not-disturb window held in a MessageBean and returns the edited
 * bean to the caller. initView gives the injected bean to the view model and sets the start label.
 * adjustEndTime rebuilds the end label whenever either time changes. ViewClick opens a time picker
 * for the start or end time and writes the chosen value into the shared bean. saveClick asks the
 * view model to save, and when changeState turns true the bean goes back as RESULT_DATA with
 * RESULT_OK and the activity finishes.
 */
package com.jaldezo.module_mine.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.MessageBean
import com.jaldezo.model_base.widget.TimeSelectPopup
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityChangeDisturbBinding
import com.jaldezo.module_mine.model.ChangeDisturbViewModel
import java.io.Serializable

/**
 * des：修改夜间勿扰
 */
class ChangeDisturbActivity : BaseActivity<ChangeDisturbViewModel, ActivityChangeDisturbBinding>() {

    /**
     * Filled by ARouter injection from the Serializable extra named MESSAGE_BEAN; if that extra is
     * absent it stays null, the view model gets a null bean and adjustEndTime does nothing.
     */
    @JvmField
    @Autowired(name = "MESSAGE_BEAN")
    var msgBean: MessageBean? = null

    override fun layoutId(): Int {
        return R.layout.activity_change_disturb
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The view model holds this same bean object, so times picked in the popups change the
        // object that is later sent back as the result.
        mViewModel.messageBean = msgBean
        mViewModel.startValue.value = msgBean?.startTime

        // The end label is computed rather than copied so it can carry the next-day prefix.
        adjustEndTime()
    }

    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.viewClick = ViewClick()

        mViewModel.changeState.observe(this) { isSuc ->
            if (isSuc) {
                //把修改后的信息返回给上一页面
                val intent = Intent().apply {
                    // The cast makes putExtra use its Serializable overload; a null bean is put as
                    // null.
                    putExtra(RESULT_DATA, mViewModel.messageBean as Serializable?)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * 调整结束时间是否是第二天
     */
    fun adjustEndTime() {
        // Both times must look like hour:minute; a value without a colon throws
        // IndexOutOfBoundsException and a value with non-digits throws NumberFormatException.
        mViewModel.messageBean?.let {
            val startTime = it.startTime.split(":")
            val endTime = it.endTime.split(":")
            val shour = startTime[0].toInt()
            val smin = startTime[1].toInt()
            val ehour = endTime[0].toInt()
            val emin = endTime[1].toInt()
            //如果结束时间不晚于开始时间,确定是第二天
            if (ehour > shour || (ehour == shour && emin > smin)) {
                mViewModel.endValue.value = it.endTime
            } else {
                mViewModel.endValue.value = "次日${it.endTime}"
            }
        }
    }

    /**
     * 点击事件
     */
    inner class ViewClick {
        fun saveClick() {
            mViewModel.changeDisturb()
        }

        /**
         * type is compared with the view model's startType and endType; any other value opens
         * nothing.
         */
        fun startClick(type: Int) {
            if (type == mViewModel.startType) {
                XPopup.Builder(this@ChangeDisturbActivity).asCustom(
                    TimeSelectPopup(mViewModel.messageBean?.startTime,
                        this@ChangeDisturbActivity,
                        object : TimeSelectPopup.OnTimeSelectListener {
                            override fun onSubmit(value: String) {
                                // The end label is recomputed after the start changes because the
                                // next-day test depends on both times.
                                mViewModel.messageBean?.startTime = value
                                mViewModel.startValue.value = value
                                adjustEndTime()
                            }

                            // Clearing is ignored, so the stored time only changes on submit.
                            override fun onClear() {}
                        }).setTitle(resources.getString(R.string.setting_start_time))
                ).show()
            } else if (type == mViewModel.endType) {
                XPopup.Builder(this@ChangeDisturbActivity).asCustom(
                    TimeSelectPopup(mViewModel.messageBean?.endTime,
                        this@ChangeDisturbActivity,
                        object : TimeSelectPopup.OnTimeSelectListener {
                            override fun onSubmit(value: String) {
                                // Only the bean changes here; endValue is set through
                                // adjustEndTime.
                                mViewModel.messageBean?.endTime = value
                                adjustEndTime()
                            }

                            override fun onClear() {}
                        }).setTitle(resources.getString(R.string.setting_end_time))
                ).show()
            }
        }
    }

    companion object {
        const val MESSAGE_BEAN = "MESSAGE_BEAN"
        const val RESULT_DATA = "RESULT_DATA"
    }

}

/*
 * Shows a light scene condition screen: it binds LightConditionViewModel to the layout, titles the
 * toolbar with the scene's switch name and routes clicks on two views into the view model's
 * selected tab. sceneAction and editPosition are filled from the intent before initView runs. The
 * toolbar's right button is given a click listener with an empty body.
 */
package com.jaldezo.module_scene.ui.activity.tuya

import android.os.Bundle

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.bean.ScenesTimerBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ScenesLightConditionFragmentBinding
import com.jaldezo.module_scene.model.LightConditionViewModel

class LightSceneConditionActivity : BaseActivity<LightConditionViewModel, ScenesLightConditionFragmentBinding>() {
    @JvmField
    var sceneAction: SceneAction? = null

    @JvmField
    var editPosition: Int = 0

    var skipHoliday = 0
    lateinit var hours:Array<String>
    lateinit var minutes:Array<String>
    // 有定时计划的列表
    var bean: List<ScenesTimerBean>? = null
    var productType = ""
    var actionMode = ""
    var actValue = ""
    var act = ""
    private val CONTROL = "flood"
    var devType = ""
    var arlamValue = 0
    override fun layoutId(): Int {
        KLog.d("1111","1111")
        return R.layout.scenes_light_condition_fragment
    }
    var minute = 7
    var second = 30
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("sceneAction10", GsonUtils.GsonString(sceneAction))
        mDatabind.sceneLightVM = mViewModel
        // sceneAction may be null here, and then the title is set from null.
        mDatabind.scenesActionToolbar.setTitle(sceneAction?.switchName)
        mDatabind.scenesActionToolbar.rightTv.setOnClickListener {
        }
        initListener()
    }

    private fun initListener() {
        // cloTv and tvZxdz both set the selected tab to 1, so observers of getSelectTab see the
        // same value whichever view is clicked.
        mDatabind.cloTv.setOnClickListener {
            mViewModel.getSelectTab().setValue(1)
        }
        mDatabind.tvZxdz.setOnClickListener {
            mViewModel.getSelectTab().setValue(1)
        }
    }





    override fun createObserver() {
    }

}

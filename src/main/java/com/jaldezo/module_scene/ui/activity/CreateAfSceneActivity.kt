/*
 * Edits or creates a delayed action for one of three modes, chosen with radio buttons, with a
 * minutes-and-seconds delay taken from a wheel picker. initView loads the candidate scenes through
 * the view model. When sceneAction was passed in, it restores that action's delay and mode;
 * otherwise it uses time1, time2 and position. Tapping the toolbar's right text saves and closes:
 * save builds a new SceneAction and posts it in a list as ADD_SCENES_SECURITY, while
 * saveForScenesAction updates the passed one and posts UPDATE_SCENES_SECURITY. Both pick the first
 * scene whose isAF equals the chosen mode.
 */
package com.jaldezo.module_scene.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.SceneAction
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.WheelPickerView
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.databinding.ActivityCreateAfSceneBinding
import com.jaldezo.module_scene.model.SceneCreateAFViewModel
import org.greenrobot.eventbus.EventBus

class CreateAfSceneActivity : BaseActivity<SceneCreateAFViewModel, ActivityCreateAfSceneBinding>() {

    @JvmField
    var sceneAction: SceneAction? = null

    var time1 = 0

    var time2 = 0

    var type = 0

    /**
     * Radio index 0, 1 or 2 for cb_in, cb_out and cb_deactivete; the stored isAF code is this
     * value plus 2, giving 2, 3 or 4.
     */
    private var position = 1

    inner class ViewClick {

        fun back() {
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_create_af_scene
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.getActionList()
        setListener()
        KLog.d("dddddddd", GsonUtils.GsonString(sceneAction))
        if (sceneAction != null) {
            // delayTime is parsed as total seconds, so "125" restores 2 minutes and 5 seconds, and
            // null restores 0:00.
            val (minutes, seconds) = calculateMinutesAndSeconds(sceneAction!!.delayTime?.toInt() ?: 0)
            findViewById<WheelPickerView>(R.id.wheelPickerView).setWheelView1Position(minutes)
            findViewById<WheelPickerView>(R.id.wheelPickerView).setWheelView2Position(seconds)

            // Any isAF code other than 2 or 3 selects the third button, position 2.
            if (sceneAction!!.isAF == 2) {
                findViewById<RadioGroup>(R.id.rb_group).check(R.id.cb_in)
                position = 0
            } else if (sceneAction!!.isAF == 3) {
                findViewById<RadioGroup>(R.id.rb_group).check(R.id.cb_out)
                position = 1
            } else {
                findViewById<RadioGroup>(R.id.rb_group).check(R.id.cb_deactivete)
                position = 2
            }
        } else {
            findViewById<WheelPickerView>(R.id.wheelPickerView).setWheelView1Position(time1)
            findViewById<WheelPickerView>(R.id.wheelPickerView).setWheelView2Position(time2)
            when (position) {
                0 -> findViewById<RadioGroup>(R.id.rb_group).check(R.id.cb_in)
                1 -> findViewById<RadioGroup>(R.id.rb_group).check(R.id.cb_out)
                2 -> findViewById<RadioGroup>(R.id.rb_group).check(R.id.cb_deactivete)
            }
        }
        findViewById<WheelPickerView>(R.id.wheelPickerView).gettvTitle().visibility = View.VISIBLE
        findViewById<WheelPickerView>(R.id.wheelPickerView).gettvTitle().text = "动作延时"
    }


    private fun setListener() {
        mDatabind.toolbar.rightTv.setOnClickListener {
            if (position == -1) {
                return@setOnClickListener
            }
            if (null == sceneAction) {
                save(position)
            } else {
                saveForScenesAction(position)
            }

            // finish runs even when save only showed a toast and posted nothing, so the screen
            // closes either way.
            finish()
        }
        findViewById<RadioGroup>(R.id.rb_group).setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.cb_out) {
                position = 1
                findViewById<ImageView>(R.id.img_af_type).setImageResource(R.drawable.ic_af_out_home)
            } else if (checkedId == R.id.cb_in) {
                position = 0
                findViewById<ImageView>(R.id.img_af_type).setImageResource(R.drawable.ic_af_in_home)
            } else if (checkedId == R.id.cb_deactivete) {
                position = 2
                findViewById<ImageView>(R.id.img_af_type).setImageResource(R.drawable.ic_af_deactivate)
            }
        }
    }

    private fun save(position: Int) {
        val arrayList = ArrayList<SceneAction>()
        val sceneAction = SceneAction()
        // The mode code comes from the checked button: cb_in gives 2, cb_out gives 3, and anything
        // else, including no check, gives 4.
        val af = when (findViewById<RadioGroup>(R.id.rb_group).checkedRadioButtonId) {
            R.id.cb_in -> 2
            R.id.cb_out -> 3
            else -> 4
        }
        // An empty list stops here with a toast; a null list passes this check, finds no match
        // below and shows the same toast.
        if (mViewModel.scenesList.value?.isEmpty() == true) {
            Utils.showShort(getString(R.string.add_device_first))
            return
        }
        sceneAction.isAF = af
        sceneAction.deviceId = "0"
        var ret = mViewModel.scenesList.value?.firstOrNull {
            it.isAF == af
        }
        if (ret != null) {
            sceneAction.afSceneUuid = ret.getUuid()
            sceneAction.switchName = ret.getSceneName()
            // getCombinedValue is stored as a string in delayTime, the same field that initView
            // splits back into minutes and seconds.
            sceneAction.delayTime = findViewById<WheelPickerView>(R.id.wheelPickerView).getCombinedValue().toString()
            arrayList.add(sceneAction)
            EventBus.getDefault().post(EventBean(EventBean.ADD_SCENES_SECURITY, arrayList))
        } else {
            Utils.showShort(getString(R.string.add_device_first))
        }
    }

    private fun saveForScenesAction(position: Int) {
        // The mode is written into the passed object before the list is checked, so it changes
        // even when nothing is posted.
        sceneAction?.isAF = position + 2
        if (mViewModel.scenesList.value?.isEmpty() == true) {
            Utils.showShort(getString(R.string.add_device_first))
            return
        }
        var ret = mViewModel.scenesList.value?.firstOrNull {
            it.isAF == sceneAction?.isAF
        }
        if (ret != null) {
            sceneAction?.afSceneUuid = ret.getUuid()
            sceneAction?.switchName = ret.getSceneName()
            sceneAction?.delayTime = findViewById<WheelPickerView>(R.id.wheelPickerView).getCombinedValue().toString()

            // The event carries the edited sceneAction itself rather than a list, as save posts.
            EventBus.getDefault().post(sceneAction?.let { EventBean(EventBean.UPDATE_SCENES_SECURITY, it) })
        } else {
            Utils.showShort(getString(R.string.add_device_first))
        }
    }

    override fun createObserver() {
    }

    /**
     * Splits whole seconds into minutes and seconds: 125 gives (2, 5), 59 gives (0, 59), and null
     * counts as 0.
     */
    fun calculateMinutesAndSeconds(delayTime: Int?): Pair<Int, Int> {
        val totalSeconds = delayTime ?: 0
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return Pair(minutes, seconds)
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun transparentStatusBar(): Boolean {
        return true
    }

}

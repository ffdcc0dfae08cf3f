/*
 * Lets the user confirm a set of trigger devices received in the "devData" extra, shown in a
 * two-column grid, or shows a tips image when that list is empty. The toolbar's right button walks
 * the adapter's list and gives each device a default trigger action. It then returns the devices
 * under "sceneDevices" with RESULT_OK and closes. Action values depend only on the device type:
 * "1:" for TYRenti_zb and ":0" for every other type.
 */
package com.jaldezo.module_scene.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.ScenActionExplain
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.ScenesSelectActionAdapter
import com.jaldezo.module_scene.databinding.ScenesConditionTriggerRvBinding
import com.jaldezo.module_scene.model.SceneCreateViewModel

class ScenesConditionTriggerActivity :
    BaseActivity<SceneCreateViewModel, ScenesConditionTriggerRvBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        KLog.d("intent", intent.toString())
        // Filled from the "devData" extra; its size later decides between wiring the grid and
        // showing the tips image.
        var devData = ArrayList<SceneDevice>()
        intent?.let {
            val serializableExtra = it.getSerializableExtra("devData")
            devData = serializableExtra as ArrayList<SceneDevice>
        }
        val adapter = ScenesSelectActionAdapter(devData)
        findViewById<MyToolbar>(R.id.toolbar).rightTv.setOnClickListener {
            // Reads the adapter's list at click time; if it is empty, the listener returns without
            // finishing, so the screen stays open with no result set.
            val data = adapter.data
            val sceneDevices: ArrayList<SceneDevice> = arrayListOf()
            if (data.isEmpty()) return@setOnClickListener
            data.forEach { sceneDevice ->
                if (sceneDevice.scenActionExplain.isNullOrEmpty()) {
                    // Devices without an action get a default trigger action
                    var actionKey = "illuminance"
                    var actionValue = ":0"
                    // Example: a TYRenti_zb device with no actions gets
                    // ScenActionExplain(deviceId, "infrared", "1:"), and any other type gets
                    // ("illuminance", ":0").
                    if (sceneDevice.devType == "TYRenti_zb") {
                        actionKey = "infrared"
                        actionValue = "1:"
                    }
                    val mutableListOf = arrayListOf<ScenActionExplain>()
                    mutableListOf.add(
                        ScenActionExplain(
                            sceneDevice.deviceId.toString(),
                            actionKey,
                            actionValue
                        )
                    )
                    sceneDevice.scenActionExplain = mutableListOf
                } else {
                    // Devices that already have actions keep their keys; only the first entry's
                    // value is replaced with the same per-type default, and any later entries are
                    // left unchanged.
                    sceneDevice.scenActionExplain!![0].actionValue =
                        if (sceneDevice.devType == "TYRenti_zb") "1:" else ":0"
                }
                sceneDevices.add(sceneDevice)
            }
            if (sceneDevices.isEmpty()) {
                finish()
                return@setOnClickListener
            }
            val bundle = Bundle()
            bundle.putSerializable("sceneDevices", sceneDevices)
            // The extras are added to the intent that started this activity, and that same intent
            // is returned, so the caller also receives its own "devData" extra alongside
            // "sceneDevices".
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        }
        if (devData.size != 0) {
            findViewById<ImageView>(R.id.scenes_trigger_tips_img).visibility = View.GONE
            // The adapter already holds devData from its constructor; the list is set again before
            // the RecyclerView gets its grid and adapter.
            adapter.setList(devData)
            findViewById<RecyclerView>(R.id.scenes_trigger_rv).layoutManager = GridLayoutManager(this, 2)
            findViewById<RecyclerView>(R.id.scenes_trigger_rv).adapter = adapter
        } else {
            findViewById<ImageView>(R.id.scenes_trigger_tips_img).visibility = View.VISIBLE
        }
    }

    override fun layoutId(): Int =
        R.layout.scenes_condition_trigger_rv


    override fun createObserver() {
    }

}

/*
 * Lets the user pick one device from a two-column grid and bind it, together with the device id
 * passed in, as the left or right side of a bed. initView reads the "DeviceId" and "position"
 * extras, builds the grid, asks the view model for the list for that position and makes the
 * toolbar's right text the submit action. createObserver switches between the grid and a tips
 * image when deviceList arrives, and closes the screen when bindResult is true. Selection lives in
 * each item's isChoice flag, toggled single-choice by both cell and image-button taps, and the
 * toolbar text colour is recomputed after each change.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.BindDeviceAdapter
import com.jaldezo.module_device.databinding.ChoseBedDeviceActivityBinding
import com.jaldezo.module_device.model.ChoseBedDeviceViewModel

import org.json.JSONException

/**
 * 选择设备
 */
class ChoseBedDeviceActivity : BaseActivity<ChoseBedDeviceViewModel, ChoseBedDeviceActivityBinding>() {

    /**
     * Created in initDevice, which initView calls before requesting the list, so the observer's !!
     * finds it set.
     */
    private var deviceAdapter: BindDeviceAdapter? = null
    private var roughBean: DeviceRoughBean? = null
    /**
     * Id from the launching intent; it is bound to the side opposite the picked device.
     */
    var deviceId: String? = null
    var position: String? = null
    override fun layoutId(): Int {
        return R.layout.chose_bed_device_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        deviceId = intent.getStringExtra("DeviceId")
        position = intent.getStringExtra("position")
        initDevice()
        // Without a "position" extra the list is never requested and the grid stays empty.
        position?.let {
            mViewModel.getDeviceList(it)
        }

        findViewById<MyToolbar>(R.id.toolbar).rightTv.setOnClickListener {
            // keep the first selected device
            roughBean = deviceAdapter?.data?.firstOrNull { it.isChoice }
            if (roughBean == null) return@setOnClickListener
            var deviceIdLeft = ""
            var deviceIdRight = ""
            // Example: position "R", extra "A", picked device "B" gives deviceIdLeft "A" and
            // deviceIdRight "B". Any other position leaves both as empty strings, and bindBed is
            // still called.
            if (!TextUtils.isEmpty(position) && "R" == position) {
                // toString on a null deviceId yields the text "null", not an empty string.
                deviceIdRight = roughBean?.deviceId.toString()
                deviceIdLeft = deviceId ?: ""
            } else if (!TextUtils.isEmpty(position) && "L" == position) {
                deviceIdLeft = roughBean?.deviceId.toString()
                deviceIdRight = deviceId ?: ""
            }

            val data = JSONObject()
            try {
                data.put("deviceIdLeft", deviceIdLeft);
                data.put("deviceIdRight", deviceIdRight);
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            mViewModel.bindBed(data)
        }
    }

    override fun createObserver() {
        // Only true reacts; a false result leaves the screen open with no message.
        mViewModel.bindResult.observe(this) {
            if (it){
                Utils.showShort("绑定成功")
                finish()
            }
        }
        mViewModel.deviceList.observe(this) { result ->
            if (result == null || result.size == 0) {
                findViewById<RecyclerView>(R.id.rv_device).visibility = View.GONE
                findViewById<ImageView>(R.id.tips_img).visibility = View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.rv_device).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.tips_img).visibility = View.GONE
                // Battery is zeroed on every item before the list is shown.
                for (item in result) {
                    item.battery = 0
                }
                deviceAdapter!!.setList(result);
                updateToolbarRightTextColor()
            }
        }
    }

    private fun initDevice() {
        findViewById<RecyclerView>(R.id.rv_device).layoutManager =
            GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_device).addItemDecoration(
            GridSpacingItemDecoration(
                2, ConvertUtils.dp2px(12f), false
            )
        )
        deviceAdapter = BindDeviceAdapter(arrayListOf())
        findViewById<RecyclerView>(R.id.rv_device).adapter = deviceAdapter
        deviceAdapter?.let {
            it.addChildClickViewIds(R.id.imagebutton)
            // Tapping the selected cell clears it, leaving nothing chosen; tapping another clears
            // all flags, then marks that one, so at most one is chosen. notifyDataSetChanged
            // redraws every cell because up to two change.
            it.setOnItemClickListener { adapter, view, position ->
                if (it.data[position].isChoice) {
                    it.data[position].isChoice = false
                } else {
                    deviceAdapter!!.data.forEach {
                        it.isChoice = false
                    }
                    it.data[position].isChoice = true
                }
                it.notifyDataSetChanged()
                updateToolbarRightTextColor()
            }

            // Same toggle for the image button registered above, so tapping it selects exactly
            // like tapping the cell.
            it.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>, view: View, position: Int
                ) {
                    if (it.data[position].isChoice) {
                        it.data[position].isChoice = false
                    } else {
                        deviceAdapter!!.data.forEach {
                            it.isChoice = false
                        }
                        it.data[position].isChoice = true
                    }
                    it.notifyDataSetChanged()
                    updateToolbarRightTextColor()
                }
            })
        }
    }

    /**
     * Only the colour signals readiness: the accent colour when any item is chosen, grey
     * otherwise. The submit click is never disabled; it just returns early when nothing is chosen.
     */
    fun updateToolbarRightTextColor() {
        var hasSelected = false

        deviceAdapter?.data?.let { list ->
            hasSelected = list.any { it.isChoice }
        }
        findViewById<MyToolbar>(R.id.toolbar).rightTv.setTextColor(
            if (hasSelected) getColor(R.color.color_23b7d2) else getColor(
                R.color.color_c9cdd4
            )
        )
    }
}

/*
 * Runs a control screen for one device. It follows the shared home data for the entry whose id
 * matches deviceId and pushes that entry into the view model. The view model's status values then
 * drive the power, mode and speed visuals. initData configures the view model and builds two
 * option grids, and createObserver turns tyDeviceInfoData into isOpen, airFreshState and
 * airSpeedState, which set the images and the fan animation. Grid taps and the open button only
 * call controlDevice and never change views directly. rotationAnimator is the single fan
 * animation: it is rebuilt on each speed change and cancelled, together with the collector job, in
 * onDestroy.
 */
package com.jaldezo.module_device.ui.activity.tuya.temp_panel

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.FreshModeBean
import com.jaldezo.model_base.bean.FreshSpeedBean
import com.jaldezo.model_base.util.GlobalDataManager
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceTuyaAirFreshBinding
import com.jaldezo.module_device.model.tuya.temp_panel.TyAirFreshViewModel
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.AirFreshModeAdapter
import unnamed.AirFreshSpeedAdapter

class TuyaAirFreshActivity : BaseActivity<TyAirFreshViewModel, ActivityDeviceTuyaAirFreshBinding>() {

    /**
     * Set by initModeRecyclerView and null before it runs, which is why every use goes through a
     * safe call.
     */
    var freshModeAdapter: AirFreshModeAdapter? = null
    var freshSpeedAdapter: AirFreshSpeedAdapter? = null

    /**
     * Filled from the "DeviceId" extra and matched against each deviceId in homeData.deviceList.
     */
    @JvmField
    var deviceId: String? = null

    @JvmField
    var devType: String? = null

    @JvmField
    var dev: DeviceRoughBean? = null

    private var homeDataJob: Job? = null

    override fun layoutId(): Int = R.layout.activity_device_tuya_air_fresh


    fun initData() {
        // toString on a null id yields the text "null", so the view model always receives a
        // non-null string.
        mViewModel.deviceId = deviceId.toString()
        mViewModel.devType = devType.toString()
        // Cancelling first keeps a repeated initData from leaving two collectors writing into
        // deviceLiveData.
        homeDataJob?.cancel()
        // This scope is not bound to the activity lifecycle, so the collector stops only when
        // onDestroy cancels homeDataJob.
        homeDataJob = CoroutineScope(Dispatchers.Main).launch {
            GlobalDataManager.homeDataFlow
                .filterNotNull()
                .map { homeData ->
                    val device = homeData.deviceList.find { it.deviceId == deviceId }
                    device
                }
                .collect { device ->
                    if (device != null) {
                        mViewModel.deviceLiveData.value = device
                        KLog.e("设备---" + GsonUtils.GsonString(device))
                        mViewModel.getDeviceInfo()
                    }
                }
        }
        mViewModel.lifecycle = lifecycle
        mViewModel.initMQ()
        initRecyclerView()

    }

    /**
     * initData runs only after vm and click are bound to the layout.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick();
        initData()
    }

    override fun createObserver() {
        // Only a non-null deviceVo with a non-null status list reaches setStatus, which splits it
        // into the three status LiveData values.
        mViewModel.tyDeviceInfoData.observe(this@TuyaAirFreshActivity) { beans ->
            if (beans.deviceVo != null) {
                if (beans.deviceVo.status != null) {
                    val statusBeans = beans.deviceVo.status
                    setStatus(statusBeans)
                }
            }
        }
        // With power on, tv_close is hidden and the fan image is shown. With power off or unknown
        // (null), it shows the off image and cancels the animation. startRotation only restarts an
        // existing animator, and none exists before the first speed change.
        mViewModel.isOpen.observe(this) { isOpen ->
            if (isOpen == true) {
                findViewById<TextView>(R.id.tv_close).visibility = View.GONE
                findViewById<ImageView>(R.id.rotatingImage).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.air_open).setBackgroundResource(R.mipmap.air_open)
                findViewById<TextView>(R.id.open_text).text = "开启"
                findViewById<TextView>(R.id.open_text)
                    .setTextColor(getColor(R.color.color_23b7d2))
                startRotation()
            } else {
                findViewById<TextView>(R.id.tv_close).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.rotatingImage).visibility = View.GONE
                Glide.with(this).load(R.mipmap.xinfeng_guanji).into(findViewById(R.id.iv_state))
                findViewById<ImageView>(R.id.air_open).setBackgroundResource(R.mipmap.air_close)
                findViewById<TextView>(R.id.open_text).text = "关闭"
                findViewById<TextView>(R.id.open_text)
                    .setTextColor(getColor(R.color.gray_86909c))
                stopRotation()
            }
            // Both grids are redrawn after every power change.
            freshSpeedAdapter?.notifyDataSetChanged()
            freshModeAdapter?.notifyDataSetChanged()
        }

        // Mode and speed are applied only while power is on and both values are known. When power
        // is off, the isOpen branch decides what is shown.
        mViewModel.combinedAirState.observe(this) { (airState, speedState) ->
            if (mViewModel.isOpen.value == true) {
                if (airState != null && speedState != null) {
                    setAirFreshState(airState)
                    setSpeedState(speedState)
                }
            }
        }
    }

    /**
     * Picks the fan image from the speed and the current mode. Mode "en" selects the songfeng
     * images, and any other mode, including null, selects the paifeng images. Example: speed
     * "high" with mode "cn" gives paifenggaofeng0 at 700 ms per turn. An unknown speed leaves both
     * the image and the animator unchanged.
     */
    private fun setSpeedState(speedState: String?) {
        val airState = mViewModel.airFreshState.value

        when (speedState) {
            // 低速 (code: low)
            "low" -> {
                if (airState == "en") {
                    findViewById<ImageView>(R.id.rotatingImage).setImageResource(R.drawable.songfengdifeng0)
                }else{
                    findViewById<ImageView>(R.id.rotatingImage).setImageResource(R.drawable.paifengdifeng0)
                }
                // Low speed uses the slowest turn, 1500 ms; middle and auto use 1000 ms.
                setupRotationAnimation(1500)
            }
            // 中速 (code: middle)
            "middle" -> {
                if (airState == "en") {
                    findViewById<ImageView>(R.id.rotatingImage).setImageResource(R.drawable.songfengzhongfeng0)
                }else{
                    findViewById<ImageView>(R.id.rotatingImage).setImageResource(R.drawable.paifengzhongfeng0)
                }
                setupRotationAnimation(1000)
            }

            // 自动 (code: auto)
            "auto" -> {
                if (airState == "en") {
                    findViewById<ImageView>(R.id.rotatingImage).setImageResource(R.drawable.songfengzidong0 )
                }else{
                    findViewById<ImageView>(R.id.rotatingImage).setImageResource(R.drawable.paifengzidong0)
                }
                setupRotationAnimation(1000)
            }
            // 高速 (code: high)
            "high" -> {
                if (airState == "en") {
                    findViewById<ImageView>(R.id.rotatingImage).setImageResource(R.drawable.songfenggaofeng0)
                }else{
                    findViewById<ImageView>(R.id.rotatingImage).setImageResource(R.drawable.paifenggaofeng0)
                }
                setupRotationAnimation(700)
            }
        }
        freshSpeedAdapter?.notifyDataSetChanged()
    }

    /**
     * Only "en" and "cn" change iv_state and restart the animator. Any other value still refreshes
     * the mode grid.
     */
    private fun setAirFreshState(airState: String?) {
        if (airState == "en") {
            Glide.with(this).load(R.mipmap.xinfeng_songfeng).into(findViewById(R.id.iv_state))
            startRotation()
        } else if (airState == "cn") {
            Glide.with(this).load(R.mipmap.xinfeng_paifeng).into(findViewById(R.id.iv_state))
            startRotation()
        }
        freshModeAdapter?.notifyDataSetChanged()
    }

    private fun initRecyclerView() {
        initModeRecyclerView()
        initSpeedRecyclerView()
        setupClickListeners()
    }

    private fun initModeRecyclerView() {
        // The codes "en" and "cn" match the checks in setAirFreshState and are sent as the
        // Fresh_mode value.
        val freshModeList = listOf(
            FreshModeBean("en", "送风模式"),
            FreshModeBean("cn", "排风模式")
        )
        val adapter = AirFreshModeAdapter(freshModeList.toMutableList(), mViewModel)
        // Two columns so both modes sit in one row, with 16 dp spacing between them.
        val layoutManager = GridLayoutManager(this, 2)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.recyclerView_mode).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView_mode).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView_mode).addItemDecoration(
            GridSpacingItemDecoration(
                2,
                ConvertUtils.dp2px(16F),
                false
            )
        )
        this@TuyaAirFreshActivity.freshModeAdapter = adapter
    }

    private fun initSpeedRecyclerView() {
        // These codes match the branches of setSpeedState and are sent as the wind_speed value.
        val freshSpeedList = listOf(
            FreshSpeedBean("low", "低风", 0),
            FreshSpeedBean("middle", "中风", 0),
            FreshSpeedBean("high", "高风", 0),
            FreshSpeedBean("auto", "自动", 0)
        )
        val adapter = AirFreshSpeedAdapter(freshSpeedList.toMutableList(), mViewModel)
        // Four columns so all four speeds fit in one row.
        val layoutManager = GridLayoutManager(this, 4)
        layoutManager.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.recyclerView_speed).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.recyclerView_speed).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView_speed).addItemDecoration(
            GridSpacingItemDecoration(
                4,
                ConvertUtils.dp2px(21F),
                true
            )
        )
        this@TuyaAirFreshActivity.freshSpeedAdapter = adapter
    }

    private fun setupClickListeners() {
        freshModeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mViewModel.isOpen.value == false) {
                return@setOnItemClickListener
            }
            // The cast holds because the adapter was built from the FreshModeBean list in
            // initModeRecyclerView.
            val selectedItem = adapter.data[position] as FreshModeBean
            mViewModel.controlDevice("Fresh_mode", selectedItem.mode)
        }
        freshSpeedAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mViewModel.isOpen.value == false) {
                return@setOnItemClickListener
            }
            val selectedItem = adapter.data[position] as FreshSpeedBean
            mViewModel.controlDevice("wind_speed", selectedItem.code)
        }
    }

    /**
     * Maps status codes to view model fields. When a code repeats, the last entry wins, and
     * unknown codes are ignored.
     */
    private fun setStatus(statusCommonBeans: List<TyDeviceInfoBean.DeviceVoBean.StatusBean>?) {
        if (statusCommonBeans != null && statusCommonBeans.isNotEmpty()) {
            for (statusBean in statusCommonBeans) {
                when (statusBean.code) {
                    "fresh_air" -> {
                        // toBoolean gives true only for "true" in any letter case; anything else
                        // counts as off.
                        mViewModel.isOpen.value = statusBean.value.toBoolean()
                    }

                    "Fresh_mode" -> {
                        mViewModel.airFreshState.value = statusBean.value
                    }

                    "wind_speed" -> {
                        mViewModel.airSpeedState.value = statusBean.value
                    }
                }
            }
        }
    }

    // 新风风扇
    private var rotationAnimator: ObjectAnimator? = null

    /**
     * Cancelling first keeps only one animator running. The duration is the time in ms for one
     * full 0 to 360 degree turn, repeated with a linear interpolator.
     */
    private fun setupRotationAnimation(rotationSpeed: Long) {
        rotationAnimator?.cancel()
        rotationAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.rotatingImage), "rotation", 0f, 360f).apply {
            duration = rotationSpeed
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        rotationAnimator!!.start()
    }

    /**
     * Divides a fixed 2000 ms by the multiplier: 2f gives 1000 ms and 0.5f gives 4000 ms. It has
     * no effect until an animator exists.
     */
    fun setRotationSpeed(speedMultiplier: Float) {
        val originalDuration = 2000
        val newDuration = (originalDuration / speedMultiplier).toLong()
        rotationAnimator?.duration = newDuration
    }

    /**
     * This and the next three methods do nothing until setupRotationAnimation has created an
     * animator.
     */
    fun startRotation() {
        rotationAnimator?.start()
    }

    /**
     * pause keeps the current angle so resumeRotation continues from it, while cancel in
     * stopRotation ends the animation.
     */
    fun pauseRotation() {
        rotationAnimator?.pause()
    }

    fun resumeRotation() {
        rotationAnimator?.resume()
    }

    fun stopRotation() {
        rotationAnimator?.cancel()
    }

    /**
     * Stops the MQ listener, the home data collector and the fan animation together.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.removedMqListener()
        homeDataJob?.cancel()
        rotationAnimator?.cancel()
    }

    inner class ViewClick {
        /**
         * Sends "false" when power is on and "true" otherwise, including when isOpen is still
         * null.
         */
        fun open() {
            mViewModel.controlDevice(
                "fresh_air",
                (if (mViewModel.isOpen.value == true) "false" else "true")
            )
        }

    }

    override fun transparentStatusBar(): Boolean = true

}

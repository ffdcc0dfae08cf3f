/*
 * Drives the screen that scans for devices being added over AP mode and lists each one found so it
 * can be renamed or moved to a room. initView binds the view model, starts Tuya AP activation for
 * the two gateway types or loads rooms for any other type, starts the scan, and then builds the
 * list and listeners. createObserver maps the view model's scanType and the devices it finds onto
 * three panels: scanning, found list and error. The adapter holds the found devices and is shared
 * by the observers, the edit popup and notifyDiff, so it must exist before any device arrives.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.bean.Permissions
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.UsingDevice
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LocationTool
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.ConfirmBackScanTipsPop
import com.jaldezo.model_base.widget.DeviceRoomChosePop
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceScanAdapter
import com.jaldezo.module_device.databinding.DeviceApScanAddBinding
import com.jaldezo.module_device.model.DeviceApScanningViewModel
import com.ralvenia.tuya.api.device.TuYaNetworkControl

import org.greenrobot.eventbus.EventBus

class DeviceApScanConnectActivity : BaseActivity<DeviceApScanningViewModel, DeviceApScanAddBinding>() {

    /**
     * Created in initRecyleView and null until then; notifyDiff dereferences it with !!.
     */
    private var deviceScanAdapter: DeviceScanAdapter? = null

    @JvmField
    var _singleToken = ""

    @JvmField
    var _token = ""

    @JvmField
    var devType = ""

    @JvmField
    var _ssid = ""

    @JvmField
    var _pwd = ""

    /**
     * Configured field by field in initView and then handed to the view model for the gateway
     * types; for other device types it is never configured.
     */
    var tuYaNetworkControl: TuYaNetworkControl = TuYaNetworkControl()

    override fun transparentStatusBar() = true

    override fun layoutId(): Int {
        return R.layout.device_ap_scan_add
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.lifecycle = this.lifecycle

        // Only the two Tuya gateway types start AP activation. Every control field is set before
        // the control is handed to the view model and the activator starts. Other types only load
        // the room list.
        if ("TYGateway_sound_wifi" == devType || "TYGateway_ap_wifi" == devType) {
            tuYaNetworkControl.set_devType(devType)
            tuYaNetworkControl.set_familyId(MMKVUtils.getInstance().familyId)
            tuYaNetworkControl.set_singleToken(_singleToken)
            tuYaNetworkControl.set_token(_token)
            tuYaNetworkControl.set_ssid(_ssid)
            tuYaNetworkControl.set_pwd(_pwd)
            mViewModel.tuYaNetworkControl = tuYaNetworkControl
            this.mViewModel.startApActivator(this)
        } else {
            this.mViewModel.loadRoomList()
        }

        // Scanning starts for every device type, after the activation or room-list request has
        // been issued.
        this.mViewModel.scanning()
        initRecyleView()
        setListener()

        ininError()

    }

    /**
     * 错误提示
     */
    private fun ininError() {
        var tips1 = getString(R.string.scan_ap_error_tips1)
        var tips2 = getString(R.string.scan_ap_error_tips2)
        var tips3 = getString(R.string.scan_ap_error_tips3)
        var tips_string = tips1 + "<br>" + tips2 + "<br>" + tips3
        val stringBuilder = SpannableString(Html.fromHtml(tips_string, Html.FROM_HTML_MODE_LEGACY))
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openSettings()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false //是否需下划线
            }
        }
        // The link text is three characters long, so the span covers exactly it. For example, a
        // match at index 40 gives a span of 40..43. The guard skips both spans when the text is
        // absent (position -1).
        val position = stringBuilder.indexOf("去设置")
        val post2 = position + 3
        if (position >=0 && post2 <= stringBuilder.length){
            stringBuilder.setSpan(clickableSpan,position,post2,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_23b7d2)),position,post2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the span is
        // drawn but never receives clicks.
        findViewById<TextView>(R.id.device_scan_err_tips).text = stringBuilder
        findViewById<TextView>(R.id.device_scan_err_tips).movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Link target for the error tips; delegates to the location check and Wi-Fi picker in
     * onWifiSet.
     */
    private fun openSettings() {
        onWifiSet()
    }

    private fun setListener() {
        findViewById<MyToolbar>(R.id.toolbar).leftIv.setOnClickListener {
            XPopup.Builder(this).asCustom(ConfirmBackScanTipsPop(this, object : ConfirmBackScanTipsPop.OnClickListener{
                override fun mOnClickListener() {
                    this@DeviceApScanConnectActivity.finish()
                    KLog.d("dddddd","跳转了")
                }
            })).show()
        }
        // Handles the outcome of an edit. The loading indicator is hidden either way, and the
        // whole list is redrawn only when the result is true.
        this.mViewModel.exitInfoDeviceResult.observe(this, {
            dismissLoading()
            if (it) {
                deviceScanAdapter?.notifyDataSetChanged()
            }
        })
        mDatabind.btFinishScan.setOnClickListener {
            // Posts REFRESH_DEVICE on the event bus before closing, so subscribers can reload
            // their device lists.
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        }
        mDatabind.toolbar.leftIv.setOnClickListener {
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_DEVICE))
            finish()
        }
    }

    private fun initRecyleView() {
        // A plain top-to-bottom vertical list. The adapter starts with an empty list that the
        // add-device observer appends to.
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.stackFromEnd = false
        linearLayoutManager.reverseLayout = false
        findViewById<RecyclerView>(R.id.device_scan_rv).layoutManager = linearLayoutManager
        deviceScanAdapter =
            DeviceScanAdapter(ArrayList(),
                object : DeviceScanAdapter.OnEditDeviceClickListener {
                    override fun onEditDeviceClick(item: UsingDevice) {
                        //编辑设备
                        var roomList = mViewModel.roomList.value as ArrayList<RoomBean>?
                        if (roomList.isNullOrEmpty()) {
                            roomList = ArrayList()
                        }
                        var roomChosePop = DeviceRoomChosePop(
                            this@DeviceApScanConnectActivity,
                            roomList, item.roomId,
                            object : DeviceRoomChosePop.OnClickListener {
                                override fun onClickListener(
                                    deviceName: String,
                                    selectRoomBean: RoomBean,
                                ) {
                                    //增加/编辑设备
                                    if (TextUtils.isEmpty(deviceName)) {
                                        ToastUtils.showShort("名称不能为空")
                                        return
                                    }
                                    if (deviceName == item.deviceName && java.lang.String.valueOf(selectRoomBean.roomId) == java.lang.String.valueOf(item.roomId)) {
                                        return
                                    }
                                    mViewModel.exitDeviceInfo(selectRoomBean.roomId.toString(),
                                        selectRoomBean.roomName.toString(),
                                        deviceName,
                                        item)
                                }
                            })
                        // The popup is preset with the device's current room and name, so
                        // submitting without changes hits the early return above.
                        roomChosePop.setSelectRoomId(item.roomId)
                        roomChosePop.setDeviceName(item.deviceName)
                        // moveUpToKeyboard(false) keeps the popup in place when the keyboard opens
                        // for editing the name.
                        XPopup.Builder(this@DeviceApScanConnectActivity)
                            .moveUpToKeyboard(false)
                            .asCustom(roomChosePop)
                            .show()
                    }
                })
        findViewById<RecyclerView>(R.id.device_scan_rv).adapter = deviceScanAdapter

    }

    /**
     * scanType drives the panels. With 0, the scanning animation shows while no device is listed,
     * and the found list shows once any device is. Any other non-null value shows the error panel
     * if nothing was found; otherwise it only hides ll_adding. Null is ignored. Example: scanType
     * 1 with two devices listed leaves the panels as they are and makes ll_adding invisible.
     */
    override fun createObserver() {
        mViewModel.scanType.observe(this, {
            if (it == null) return@observe
            if (it == 0 && deviceScanAdapter?.data?.isEmpty() == true) {
                //正在扫描展示
                Glide.with(this).asGif().load(R.drawable.ap_scan_connect)
                    .into(findViewById<ImageView>(R.id.iv_scaning))
                findViewById<ConstraintLayout>(R.id.cs_device_scaning).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add_err).visibility = View.GONE
            } else if (it == 0 && !deviceScanAdapter?.data.isNullOrEmpty()) {
                findViewById<ConstraintLayout>(R.id.cs_device_scaning).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add_err).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.cs_device_scan_add).visibility = View.VISIBLE
            } else {
                if (deviceScanAdapter?.data?.isEmpty() == true) {
                    findViewById<ConstraintLayout>(R.id.cs_device_scaning).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cs_device_scan_add).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.cs_device_scan_add_err).visibility =
                        View.VISIBLE
                } else {
                    findViewById<LinearLayout>(R.id.ll_adding).visibility = View.INVISIBLE
                }
            }
        })

        // Shows the timer text published by the view model unchanged.
        this.mViewModel.scaningtext.observe(this, {
            findViewById<TextView>(R.id.device_scan_timer).text = it
        })
        // A reported device is appended only if its deviceId is not already listed. The list is
        // then redrawn, and scanType is set to 0, which switches to the found-list panel. The room
        // list is also reloaded for the edit popup. A second report of the same deviceId is
        // dropped.
        this.mViewModel.addDeviceInfoLiveData.observe(this, {
            if (!notifyDiff(it)) {
                deviceScanAdapter?.data?.add(it)
                ThreadUtils.runOnUiThread {
                    deviceScanAdapter?.notifyDataSetChanged()
                    mViewModel.scanType.value = 0
                    mViewModel.loadRoomList()
                }
            }
        })
    }

    /**
     * Searches the adapter data in order by deviceId and returns true when the device is already
     * listed. The adapter must already be built, because its size is read with !!.
     */
    fun notifyDiff(usingDevice: UsingDevice): Boolean {
        var found = false
        for (index in 0 until deviceScanAdapter?.data?.size!!) {
            if (deviceScanAdapter!!.data[index].deviceId.equals(usingDevice.deviceId)) {
                found = true
                break
            }
        }
        return found
    }

    /**
     * Asks for fine location permission with a rationale message. When granted, it checks whether
     * location services are on: if not, a popup offers the system location settings; otherwise the
     * system Wi-Fi picker opens. A denial does nothing.
     */
    fun onWifiSet() {
        //判断手机上是否打开位置开关
        var permission = arrayOf<String>(Manifest.permission.ACCESS_FINE_LOCATION)
        baseRequestPermissions(
            (permission),
            "使用设备的位置信息，以进行获取天气信息、WiFi名、家庭位置等场景。",
            Permissions.build(permission[0]),
            object : OnPermissionResult {
                override fun OnPermissionGranted() {
                    if (!LocationTool.isLocationEnabled(application)) {
                        AlertPopup.
                        AlertBuilder(this@DeviceApScanConnectActivity).
                        setTitle("示例应用 未打开定位权限,需要打开定位权限才可以获取当前Wifi")
                            .setMsg("").setDismissOnBackPressed(false).setDismissOnTouchOutside(
                                false
                            )
                            .alertType(AlertPopup.Type.DEFAULT_TYPE)
                            .setNegativeText(resources.getString(R.string.cancel))
                            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                                override fun onSubmit() {
                                    val intent =
                                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK
                                    startActivity(intent)
                                }
                            })
                            .showPopup()
                    } else {
                        val intent = Intent()
                        intent.setAction(android.net.wifi.WifiManager.ACTION_PICK_WIFI_NETWORK);
                        startActivity(intent)
                    }
                }

                override fun OnPermissionDenied() {
                }

            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's scan after the base teardown when the screen is destroyed.
        mViewModel.stopScan()
    }

    /**
     * Bound to the layout as the click handler. scanAgain reruns the scan that initView started,
     * without restarting AP activation.
     */
    inner class ViewClick() {
        fun scanAgain() {
            this@DeviceApScanConnectActivity.mViewModel.scanning()
        }
    }
}

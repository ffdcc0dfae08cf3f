/*
 * Lets the user activate a device by entering or scanning a serial number and attaching the region
 * that AMap location finds. Typed text passes an alphanumeric filter and a 20-character cap. Both
 * afterTextChanged and the location callback recolour the next button through setClick once a
 * serial and a region are present. Location runs by itself from onResume only if fine-location
 * permission is already held, while a tap on the location control asks for permission first. The
 * four location fields filled by the callback are what submit sends to the view model, and its
 * updateBean result routes to the activation password screen.
 */
package com.jaldezo.module_device.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.StyleSpan
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.services.core.AMapException
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.blankj.utilcode.util.SPUtils
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.ui.ScanQrCodeActivity
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.util.SkipUtils
import com.jaldezo.model_base.util.requestPermission
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.NotificationMsgPopup
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityDeviceActivationBinding
import com.jaldezo.module_device.model.DeviceActivationViewModel

class DeviceActivationActivity : BaseActivity<DeviceActivationViewModel, ActivityDeviceActivationBinding>(), TextWatcher {
    /**
     * Set only by the location callback; submit sends nothing while any of the four is still null.
     */
    var province: String? = null
    var city: String? = null
    var area: String? = null
    var address: String? = null
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>
    /**
     * Kept so the next locationStart and onDestroy can shut down the previous client.
     */
    private var locationClient: AMapLocationClient? = null
    override fun layoutId(): Int = R.layout.activity_device_activation

    override fun initView(savedInstanceState: Bundle?) {
        // The activity itself is the watcher, so every edit to the serial field reaches
        // afterTextChanged.
        mDatabind.edTitle.addTextChangedListener(this)

        // 定义输入过滤器，过滤掉非英文和数字的字符
        val inputFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val pattern = "[a-zA-Z0-9]*"
            // The pattern is tested against only the inserted chunk, so one bad character drops
            // the whole insertion: pasting AB-12 inserts nothing, while typing A then B keeps
            // both.
            if (!Regex(pattern).matches(source)) {
                // 如果匹配不到，说明输入的不是英文和数字，返回空字符串表示过滤掉
                ""
            } else {
                null
            }
        }

        // 定义输入长度过滤器，限制最多输入20位
        val lengthFilter = InputFilter.LengthFilter(20)

        // 设置过滤器
        mDatabind.edTitle.filters = arrayOf(inputFilter, lengthFilter)
        // The span offsets are character indexes into this exact string: 4 to 8 covers the first
        // bold phrase, and 24 to 32 starts just after the newline at index 23, so any change to
        // the wording needs the offsets recounted.
        val style = SpannableString("您可在 包装彩盒 上标签位置找到条形码，也可在\n设备后锁电池盖 上找到条形码。")
        style.setSpan(StyleSpan(Typeface.BOLD), 4, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(StyleSpan(Typeface.BOLD), 24, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.clOneTwo.text = style
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.mipmap.acti_iv_ques)
        mDatabind.clOneTv.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        mDatabind.clOneTv.compoundDrawablePadding = dpToPx(5)
    }


    override fun onResume() {
        super.onResume()
        val text: CharSequence? = mDatabind.edArea.text
        // Automatic location runs only while the region field is blank, so a region already shown
        // is not overwritten on returning to the screen.
        if (text == null || text.isEmpty()) {
            oneLocationStart()
        }
    }

    fun dpToPx(dp: Int): Int {
        // Uses the system display density, and the cast truncates: 5 dp at density 2.75 is 13.75,
        // giving 13 px.
        val scale: Float = Resources.getSystem().displayMetrics.density
        return (dp * scale).toInt()
    }

    fun isValidString(input: String): Boolean {
        // Same rule as the typing filters, 1 to 20 letters or digits, so a scanned code is
        // accepted only if it could have been typed; an empty string or 21 characters fail.
        val regex = "^[a-zA-Z0-9]{1,20}$"
        return input.matches(regex.toRegex())
    }


    override fun createObserver() {
        mDatabind.click = ViewClick()
        mDatabind.vm = mViewModel
        // 初始化扫码结果的 ActivityResultLauncher
        startActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    // A missing codedContent extra gives null and takes the error-message branch;
                    // a result other than RESULT_OK does nothing.
                    val resultData = data?.getStringExtra("codedContent")
                    if (resultData != null && isValidString(resultData)) {
                        // setText goes through the input filters and afterTextChanged, so the next
                        // button recolours as it does for typing.
                        mDatabind.edTitle.setText(resultData)
                    } else {
                        Utils.showShort("无法识别该二维码，建议使用手动添加设备")
                    }
                }
            }
        // Each new updateBean value opens the activation password route with that value under the
        // activation key, which the pass screen's injector reads.
        mViewModel.updateBean.observe(this) {
            ARouter.getInstance()
                .build("/device/activationPass")
                .withSerializable("activation", it).navigation()
        }


    }

    override fun onDestroy() {
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroy()
    }

    inner class ViewClick {

        fun submit() {
            // Only emptiness is checked here, since the filters already keep the serial
            // alphanumeric and at most 20 characters.
            if (mDatabind.edTitle.text?.isEmpty() == true) {
                Utils.showShort("请输入正确的序列号")
                return
            }
            if (mDatabind.edArea.text.isNullOrEmpty()) {
                Utils.showShort("请获取所在区域")
                return
            }
            // If the region text is present but any location field is still null, submit returns
            // without showing a message.
            if (province != null && address != null && area != null && city != null) {

                mViewModel.activationPassword(
                    mDatabind.edTitle.text.toString(),
                    address!!, area!!, city!!, province!!
                )

            }

        }

        fun scanClick() {
            val intent = Intent(this@DeviceActivationActivity, ScanQrCodeActivity::class.java)
            intent.putExtra("type", 1)
            SkipUtils.gotoScanQrPage(this@DeviceActivationActivity,
                intent,
                startActivityLauncher)
        }

        fun startLocation() {
            val permission = SoulPermission.getInstance()
                .checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION)
            // With fine location already granted, the lookup starts with userClick true, so a
            // later permission error shows the settings dialog rather than a message.
            if(permission != null && permission.isGranted){
                locationStart(true)
            }else{
                notificationPop =
                    XPopup.Builder(this@DeviceActivationActivity)
                        .isDestroyOnDismiss(true)
                        .popupAnimation(PopupAnimation.TranslateFromTop)
                        .asCustom(NotificationMsgPopup(this@DeviceActivationActivity, "使用设备的位置信息，以进行获取天气信息、WiFi名、家庭位置等场景。")) as NotificationMsgPopup
                notificationPop?.show()
                // Asks for coarse and fine location together, although only fine location is
                // checked above; the explanation popup is dismissed in both outcomes.
                SoulPermission.getInstance().requestPermission(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION),notificationPop,object : OnPermissionResult {
                    override fun OnPermissionGranted() {
                        notificationPop?.dismiss()
                        locationStart(true)
                    }

                    override fun OnPermissionDenied() {
                        notificationPop?.dismiss()
                        showTipPop()
                        // On denial, a huawei_isRefused flag is also stored in the SPUtils
                        // preferences.
                        SPUtils.getInstance().put("huawei_isRefused", true)
                    }
                })
            }
        }
    }


    /**
     * The dialog cannot be closed with back or an outside touch; its affirm button opens the
     * system location source settings in a new task.
     */
    fun showTipPop() {
        AlertPopup.AlertBuilder(this)
            .setTitle("位置权限")
            .setMsg(
                "您未开启 <font color='#000000'>示例应用</font> 的位置权限，请在系统设置中开启",true
            )
            .setDismissOnBackPressed(false)
            .setDismissOnTouchOutside(false)
            .setImgShow(false)
            .setDismissOnBtnClick(true)
            .alertType(AlertPopup.Type.DEFAULT_TYPE)
            .setNegativeText(resources.getString(R.string.cancel))
            .setAffirmText("去设置")
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }

            })
            .showPopup()
    }

    private fun oneLocationStart() {
        val permission = SoulPermission.getInstance()
            .checkSinglePermission(Manifest.permission.ACCESS_FINE_LOCATION)
        // Never asks for permission: without a grant it does nothing, and userClick false turns a
        // later permission error into a message instead of a dialog.
        if (permission != null && permission.isGranted) {
            locationStart(false)
        }
    }

    fun locationStart(userClick: Boolean) {
        // Destroys any earlier client before creating a new one, so repeated taps or resumes don't
        // leave several clients reporting.
        locationClient?.onDestroy()
        val mLocationClient = AMapLocationClient(this)
        locationClient = mLocationClient
        mLocationClient.setLocationListener { amapLocation ->
            if (amapLocation != null) {
                if (amapLocation.errorCode == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    try {
                        province = amapLocation.province
                        city = amapLocation.city
                        area = amapLocation.district
                        address = amapLocation.address
                        // The region text joins province, city and district with no separators;
                        // address is kept only for submit.
                        mDatabind.edArea.text = "${province}${city}${area}"


                        // The text watcher fires only on serial edits, so the button is recoloured
                        // here when a region arrives after a serial was entered; this path never
                        // sets it back to gray.
                        if (mDatabind.edTitle.text.toString().isNotEmpty()) {
                            setClick(true)
                        }

                    } catch (e: AMapException) {
                        e.printStackTrace()

                    }

                } else if (amapLocation.errorCode == 12) {
                    if (userClick) {
                        showTipPop()
                    } else {
                        Utils.showLong("无法获取区域，请前往设置开启定位权限")
                    }
                    //定位权限错误
                }
            }
        }
        val mLocationOption = AMapLocationClientOption()
        mLocationOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        mLocationOption.isOnceLocationLatest = true
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.stopLocation()
        mLocationClient.startLocation()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // Both fields must be non-empty for the active background, and clearing the serial
            // gives gray; edits to the region field are not watched.
            if (!TextUtils.isEmpty(mDatabind.edArea.text) && !TextUtils.isEmpty(s.toString())) {
                setClick(true)
            }else{
                setClick(false)
            }
        }
    }

    /**
     * Only swaps the background of tvNext; it does not enable or disable the button, and submit
     * does its own checks.
     */
    private fun setClick(isclick: Boolean){
        if (isclick){
            val drawable1: Drawable? = ContextCompat.getDrawable(
                this,
                R.drawable.shape_feedback_start_submit_bg
            )
            mDatabind.tvNext.background = drawable1
        }else{
            val drawable1: Drawable? = ContextCompat.getDrawable(
                this,
                R.drawable.shape_feedback_gray_bg
            )
            mDatabind.tvNext.background = drawable1
        }
    }
}

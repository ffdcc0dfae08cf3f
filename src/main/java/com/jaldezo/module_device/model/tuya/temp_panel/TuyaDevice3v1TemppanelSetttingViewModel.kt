/*
 * Keeps a Tuya temperature panel's settings as LiveData for a settings screen. The settings are
 * fed from two sources, and edits are pushed back to the device. getTyDeviceInfo pulls the full
 * status list through mBaseControl, while initMQ subscribes to pushed messages that doTyMQ parses.
 * Both paths match the same status codes and post to the same fields, turning several values into
 * labels through the private get...Str helpers. controlTyDevice sends one code/value pair and
 * reports the outcome as a toast. Callers must assign mBaseControl, deviceId, lifecycle and, for
 * the offline check, deviceRoughBeanData before using these calls.
 */
package com.jaldezo.module_device.model.tuya.temp_panel

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.TuyaStatusBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.NetworkUtils
import com.jaldezo.model_base.util.Utils
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.BaseControl
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import sz.wl.module_mqtt.msg.PageCommonManager
import sz.wl.module_mqtt.msg.common.CommonCallbacks

class TuyaDevice3v1TemppanelSetttingViewModel : BaseViewModel() {

    /**
     * Passed to PageCommonManager.bind in initMQ and read when initMQ runs, so it must be set
     * first.
     */
    var lifecycle: Lifecycle? = null


    /**
     * Every device read and write goes through this; while it is null, getTyDeviceInfo and
     * controlTyDevice do nothing.
     */
    var mBaseControl: BaseControl? = null
    /**
     * Only its online flag is read, by controlTyDevice; a null value skips the offline check.
     */
    var deviceRoughBeanData: MutableLiveData<DeviceRoughBean> = MutableLiveData()

    var tyDeviceInfoData: MutableLiveData<TyDeviceInfoBean> = MutableLiveData()
    /**
     * Used both as the bind key in initMQ and, at dispatch time, to filter messages by routingKey.
     */
    var deviceId = ""

    /**
     * Hibernate, display, radar and air_mode hold labels made by the helpers below, while
     * temp_correction, sd_1, nj and wj hold the raw device strings.
     */
    var Hibernate: MutableLiveData<String> = MutableLiveData()
    var display: MutableLiveData<String> = MutableLiveData()
    var radar: MutableLiveData<String> = MutableLiveData()
    var temp_correction: MutableLiveData<String> = MutableLiveData()
    var sd_1: MutableLiveData<String> = MutableLiveData()
    var air_mode: MutableLiveData<String> = MutableLiveData()
    /**
     * Switch flags come from parseBoolean, so only a value equal to "true", ignoring case, makes
     * them true.
     */
    var isDnOpen: MutableLiveData<Boolean> = MutableLiveData()
    var isXfOpen: MutableLiveData<Boolean> = MutableLiveData()

    var isKtOpen: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set from air_mode through getAirmodeBoolean, so it is true only for the djk and zjk models.
     */
    var showNwj: MutableLiveData<Boolean> = MutableLiveData()
    var nj: MutableLiveData<String> = MutableLiveData()
    var wj: MutableLiveData<String> = MutableLiveData()


    /**
     * Posts the whole bean first, then walks deviceVo.status and posts each recognised code.
     * Unknown codes are skipped, and a null deviceVo leaves the per-setting fields untouched.
     */
    fun getTyDeviceInfo() {
        mBaseControl?.getDeviceInfo(object : OnResultCallback<TyDeviceInfoBean> {
            override fun onSuccess(data: TyDeviceInfoBean) {
                tyDeviceInfoData.postValue(data)
                if (data.deviceVo != null) {
                    val list = data.deviceVo.status
                    for (bean in list) {
                        if ("Hibernate" == bean.code) {
                            // Each branch matches one status code exactly and case-sensitively.
                            Hibernate.postValue(getHibernateStr(bean.value))
                        } else  if ("display" == bean.code) {
                            display.postValue(getDisplayStr(bean.value))
                        } else  if ("radar" == bean.code) {
                            radar.postValue(getRadarStr(bean.value))
                        }else  if ("temp_correction" == bean.code) {
                            temp_correction.postValue(bean.value)
                        }else  if ("sd_1" == bean.code) {
                            sd_1.postValue(bean.value)
                        }else  if ("air_mode" == bean.code) {
                            // air_mode feeds two fields from one value; for example, "zjk" posts
                            // its label and sets showNwj to true.
                            air_mode.postValue(getAirmodeStr(bean.value))
                            showNwj.postValue(getAirmodeBoolean(bean.value))
                        }else  if ("kt_switch" == bean.code) {
                            isKtOpen.postValue(java.lang.Boolean.parseBoolean(bean.value))
                        }else  if ("dn_switch" == bean.code) {
                            isDnOpen.postValue(java.lang.Boolean.parseBoolean(bean.value))
                        }else  if ("xf_switch" == bean.code) {
                            isXfOpen.postValue(java.lang.Boolean.parseBoolean(bean.value))
                        }else  if ("wj" == bean.code) {
                            wj.postValue(bean.value)
                        }else  if ("nj" == bean.code) {
                            nj.postValue(bean.value)
                        }
                    }
                }


            }

            // An error leaves every field at its last value.
            override fun onError(code: String, error: String) {

            }
        }, false)
    }

    //休眠时间
    private fun getHibernateStr(s: String): String {
        // Starts from the first label, so any code not listed below falls back to it rather than
        // failing.
        var str: String = "10秒"
        when (s) {
            "1min" -> {
                str = "10秒"
            }
            "5min" -> {
                str = "1分钟"
            }
            "never" -> {
                str = "3分钟"
            }
            "3min" -> {
                str = "30秒"
            }
        }
        return str
    }
    //显示模式
    private fun getDisplayStr(display: String): String {
        // Unknown display codes fall back to the number label.
        var str: String = "数字"
        when (display) {
            "number" -> {
                str = "数字"
            }
            "clock" -> {
                str = "钟表"
            }
            "close" -> {
                str = "关闭显示"
            }
        }
        return str
    }
    //雷达
    private fun getRadarStr(radar: String): String {
        // For example, "mid" maps to 中, and an unlisted value such as "off" stays at 关闭.
        var str: String = "关闭"
        when (radar) {
            "close" -> {
                str = "关闭"
            }
            "near" -> {
                str = "近"
            }
            "mid" -> {
                str = "中"
            }
            "far" -> {
                str = "远"
            }
        }
        return str
    }


    ///空调型号
    private fun getAirmodeStr(air_mode: String): String {
        // An unlisted model code gives the sj label, the same result as "sj" itself.
        var str: String = "水机"
        when (air_mode) {
            "sj" -> {
                str = "水机"
            }
            "dxk" -> {
                str = "德姆瑞线控"
            }
            "djk" -> {
                str = "德姆瑞集控"
            }
            "zxk" -> {
                str = "中弘线控"
            }
            "zjk" -> {
                str = "中弘集控"
            }
        }
        return str
    }

    // 仅集控型号返回 true
    private fun getAirmodeBoolean(air_mode: String): Boolean {
        // Unlisted codes give false, the same as the dxk, zxk and sj models.
        var str: Boolean = false
        when (air_mode) {

            "dxk" -> {
                str = false
            }
            "djk" -> {
                str = true
            }
            "zxk" -> {
                str = false
            }
            "zjk" -> {
                str = true
            }
            "sj" -> {
                str = false
            }
        }
        return str
    }

    /**
     * Checks run in order: network, then offline, then empty code, so an offline device shows its
     * toast even when code is empty. Each failed check returns without contacting the device.
     */
    fun controlTyDevice(code: String, value: String) {
        if (!NetworkUtils.isConnected()) {
            Utils.showLong("当前网络不可用,请重试")
            return
        }
        // online == 0 counts as offline; when no rough bean has been set, the command is still
        // sent.
        if (deviceRoughBeanData.value != null && deviceRoughBeanData.value!!.online == 0) {
            Utils.showLong("设备已离线")
            return
        }
        if (TextUtils.isEmpty(code)) return
        if (mBaseControl != null) {
            // Success only shows a toast; fields are not updated here and wait for the next pushed
            // message or a new getTyDeviceInfo call.
            mBaseControl?.controlDevice3(code, value, object : OnResultCallback<Any?> {
                override fun onSuccess(data: Any?) {
                    Utils.showLong("设置成功")


                }

                override fun onError(code: String, error: String) {
                    Utils.showLong("设置失败")
                }
            }, true)
        }
    }

    fun registerDataListener() {

    }

    //动态改变数据,需要刷新页面的请单独接受
    fun initMQ() {
        // Messages for any device reach this callback; the routingKey check below keeps only those
        // for the current deviceId.
        PageCommonManager.getInstance().bind(deviceId, lifecycle, CommonCallbacks().apply {
            onDispatch {
                if (this@TuyaDevice3v1TemppanelSetttingViewModel.deviceId == it.routingKey) {
                    doTyMQ(it.originalMsg)
                }
            }
        })
    }

    /**
     * Parses the message into a TuyaStatusBean whose alarmType picks the field and whose
     * alarmValue gives the new value, mirroring the codes in getTyDeviceInfo. Any exception during
     * parsing or dispatch is caught and printed, so a malformed message changes no field and the
     * caller is not told.
     */
    fun doTyMQ(msg: String?) {
        try {
            val bean: TuyaStatusBean =
                GsonUtils.GsonToBean(msg, TuyaStatusBean::class.java) as TuyaStatusBean
            if ("Hibernate" == bean.alarmType) {
                // With a null alarmValue the let yields null, so null is posted; the same holds
                // for display, radar and the three switches.
                Hibernate.postValue(bean.alarmValue?.let { getHibernateStr(it) })
            } else if ("display" == bean.alarmType) {
                display.postValue(bean.alarmValue?.let { getDisplayStr(it) })
            } else if ("radar" == bean.alarmType) {
                radar.postValue(bean.alarmValue?.let { getRadarStr(it) })
            } else if ("temp_correction" == bean.alarmType) {
                // Raw-value fields skip null instead, keeping their previous value.
                if (bean.alarmValue != null) {
                    temp_correction.postValue(bean.alarmValue)
                }
            } else if ("sd_1" == bean.alarmType) {
                if (bean.alarmValue != null) {
                    sd_1.postValue(bean.alarmValue)
                }
            }else if ("air_mode" == bean.alarmType) {
                if (bean.alarmValue != null) {
                    // The null check just above is what keeps these !! from throwing.
                    air_mode.postValue(getAirmodeStr(bean.alarmValue!!))
                    showNwj.postValue(getAirmodeBoolean(bean.alarmValue!!))
                }
            }else if ("kt_switch" == bean.alarmType) {
                isKtOpen.postValue(bean.alarmValue?.let { java.lang.Boolean.parseBoolean(it) })
            }else if ("dn_switch" == bean.alarmType) {
                isDnOpen.postValue(bean.alarmValue?.let { java.lang.Boolean.parseBoolean(it) })
            }else if ("xf_switch" == bean.alarmType) {
                isXfOpen.postValue(bean.alarmValue?.let { java.lang.Boolean.parseBoolean(it) })
            }else if ("wj" == bean.alarmType) {
                if (bean.alarmValue != null) {
                    wj.postValue(bean.alarmValue)
                }
            }else if ("nj" == bean.alarmType) {
                if (bean.alarmValue != null) {
                    nj.postValue(bean.alarmValue)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}

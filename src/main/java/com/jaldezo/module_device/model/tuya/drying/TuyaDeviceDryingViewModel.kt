/*
 * Holds the screen state of a drying device as LiveData and passes user settings on to a
 * DryingControl. Every device call goes through mDryingControl with a safe call, so that field
 * must be assigned first or the calls do nothing. getDeviceInfo turns the device's status list
 * into the Boolean and string flags. The three set methods send timing values. scanning drives
 * chPotision from a one-second RxJava timer. init should run before the flags are read, because
 * the seven Boolean flags stay null until it gives them false.
 */
package com.jaldezo.module_device.model.tuya.drying

import androidx.lifecycle.MutableLiveData

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.ralvenia.tuya.api.bean.TyDeviceInfoBean
import com.ralvenia.tuya.api.callback.OnResultCallback
import com.ralvenia.tuya.api.device.DryingControl

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class TuyaDeviceDryingViewModel : BaseViewModel() {
    var deviceRoughBean = MutableLiveData<DeviceRoughBean>()

    var familyId: String? = null
    var deviceId: String? = null
    var bean: TyDeviceInfoBean? = null
    var onLine = MutableLiveData<Boolean>(false)

    /**
     * Progress as text, from "0" to "100" in steps of 10, written only by scanning.
     */
    var chPotision = MutableLiveData<String>("")
    var airDryState = MutableLiveData<String>("")
    var isAction = MutableLiveData<String>("")
    var dryingState = MutableLiveData<String>("")
    var disinfectState = MutableLiveData<String>("")
    var isUp = MutableLiveData<Boolean>()
    var isStop = MutableLiveData<Boolean>()
    var isDown = MutableLiveData<Boolean>()
    var isAirDry = MutableLiveData<Boolean>()
    var isDrying = MutableLiveData<Boolean>()
    var isDisinfect = MutableLiveData<Boolean>()
    var isLight = MutableLiveData<Boolean>()

    var onResultCallback: OnResultCallback<*>? = null

    var mDryingControl: DryingControl? = null

    /**
     * Resets the seven toggle flags to false and stores the given callback in onResultCallback.
     */
    fun init(onResultCallback: OnResultCallback<*>?){
        isUp.value=false
        isStop.value=false
        isDown.value=false
        isAirDry.value=false
        isDrying.value=false
        isDisinfect.value=false
        isLight.value=false
        this.onResultCallback=onResultCallback
    }

    fun getDeviceInfo(){
        mDryingControl?.getDeviceInfo(object :OnResultCallback<TyDeviceInfoBean> {
            override fun onError(code: String?, error: String?) {}

            override fun onSuccess(data: TyDeviceInfoBean?) {
                // The raw response is kept in bean for later reads.
                bean=data
                for (i in 0 until data!!.getDeviceVo().status.size!!){
                    // Only entries whose value is the string "true" change anything, and this loop
                    // only ever sets flags to true. A flag that was true stays true until init
                    // runs again.
                    if ("true" ==data!!.getDeviceVo().status[i].value) {
                        if ("light"==data!!.getDeviceVo().status[i].code){
                            isLight.setValue(true)
                        }else if ("disinfection"==data!!.getDeviceVo().status[i].code){
                            isDisinfect.setValue(true)
                            this@TuyaDeviceDryingViewModel.disinfectState.setValue("true")
                        }else if ("wind_dry"==data!!.getDeviceVo().status[i].code){
                            isAirDry.setValue(true)
                            this@TuyaDeviceDryingViewModel.airDryState.setValue("true")
                        }else{
                            isDrying.setValue(true)
                            this@TuyaDeviceDryingViewModel.dryingState.setValue("true")
                        }
                    }
                }
            }
        },false)
    }
    //烘干时间设置
    fun setDryingTime(position:Int){
        mDryingControl?.setHot_dry_set(position,object :OnResultCallback<Any>{
            override fun onError(code: String?, error: String?) {}
            override fun onSuccess(data: Any?) {}
        })
    }
    //风干时间设置
    fun setWindDryingTime(position:Int){
        mDryingControl?.setWind_dry_set(position,object :OnResultCallback<Any>{
            override fun onError(code: String?, error: String?) {}
            override fun onSuccess(data: Any?) {}
        })
    }
    //消毒时间设置，0.5 时直接开启消毒，其余按 position*60 下发
    fun setDisinfectTime(position:Double){
        // Exact match on 0.5 switches disinfection on directly instead of sending a duration.
        if (position==0.5){
            mDryingControl?.setDisinfection(true,object :OnResultCallback<Any>{
                override fun onError(code: String?, error: String?) {}

                override fun onSuccess(data: Any?) {}

            })
        }else{
            // Converts the position to whole minutes, so 1.5 gives 90.0 and then "90". toInt drops
            // any fraction left over.
            val time = (position *60).toInt()
            mDryingControl?.setDisinfection_set(time.toString(),object :OnResultCallback<Any>{
                override fun onError(code: String?, error: String?) {}
                override fun onSuccess(data: Any?) {}

            })
        }
    }

    /**
     * 进度模拟：每秒更新一次 chPotision，共 11 次
     *      position 0：从 0 增至 100
     *      position 1：保持当前值并停止
     *      其他：从 100 降至 0
     *
     * @param action 为 false 时只取消当前任务
     */
    private var mStartProgressTaskDisposable: Disposable? = null
    fun scanning(position: Int, action:Boolean) {
        // Cancels the running timer first, so two timers never write chPotision at the same time.
        // It also makes a call with action false a pure cancel.
        if (mStartProgressTaskDisposable != null) {
            mStartProgressTaskDisposable!!.dispose()
            mStartProgressTaskDisposable = null
        }
        if (!action) {
            return
        }
        // The interval emits 0 to 10, one per second and starting at once, and take(11) ends it
        // there. The map turns these into 10 down to 0, so aLong counts down.
        mStartProgressTaskDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(11)
                .map {
                    (10 - it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { aLong: Long ->
                    when(position){
                        0->{
                            // aLong runs 10, 9 … 0, giving "0", "10" … "100", so the bar fills
                            // upward.
                            chPotision.value="${(10 - aLong)*10}"
                        }
                        1->{
                            // Keeps the current text and writes "0" only when it is null.
                            if (chPotision.value ==null){
                                chPotision.value="0"
                            }else{
                                chPotision.value=chPotision.value
                            }

                            // Disposes the timer after this first tick, so the progress freezes
                            // where it was.
                            mStartProgressTaskDisposable?.dispose()
                        }
                        else->{
                            // aLong runs 10 down to 0, giving "100" down to "0", so the bar
                            // empties.
                            chPotision.value="${aLong* 10}"
                        }
                    }
                }
                .subscribe()
    }
}

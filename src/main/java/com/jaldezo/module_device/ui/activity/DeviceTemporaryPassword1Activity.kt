/*
 * Shows a device's temporary passwords in a list and lets the user open one or add a new one. The
 * view model owns the list; initView sets up the adapter, and createObserver pushes each new list
 * into it. The list reloads in several cases: at start, after lock replies, after the add screen
 * returns, and after a password-update event. The last two cases wait two seconds first, and
 * onDestroy cancels any wait still pending. deviceBean must be set on the activity before
 * initView, because that method dereferences it with !!.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceTemporaryPasswordAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryPassword1Binding
import com.jaldezo.module_device.model.DeviceTemporaryPassword1ViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_device_temporary_password1.*

import me.hgj.jetpackmvvm.ext.view.visibleOrGone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

class DeviceTemporaryPassword1Activity : BaseActivity<DeviceTemporaryPassword1ViewModel, ActivityDeviceTemporaryPassword1Binding>() {
    lateinit var mAdapter: DeviceTemporaryPasswordAdapter
    private val delayDisposables = CompositeDisposable()

    @JvmField
    var deviceBean: NbDeviceBeanV2? = null;

    override fun layoutId(): Int {
        return R.layout.activity_device_temporary_password1
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mViewModel.tempPasswordList(deviceBean?.deviceId.toString())
        // Throws NullPointerException if no device was injected, so the view model always holds a
        // non-null device from here on.
        mViewModel.deviceBean = deviceBean!!
        KLog.d("dev`", GsonUtils.GsonString(deviceBean))
        // The adapter starts from whatever list value exists now, possibly null. Later lists reach
        // it only through the mList observer in createObserver.
        mAdapter = DeviceTemporaryPasswordAdapter(this, mViewModel.mList.value?.toMutableList(), 1)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(noDataEmpty())
        // Each click decrypts the stored password, using the device id as the key. It then
        // forwards that row's fields and the device to the detail route.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            deviceBean?.let {
                val activeMode = it.activeMode
                ARouter.getInstance().build("/device/detailsPassword")
                    .withString("pwd", AES256Util.decrypt(mAdapter.data[i].password, deviceBean?.deviceId))
                    .withInt("activeMode", activeMode)
                    .withInt("type", mAdapter.data[i].type)
                    .withInt("startDate", mAdapter.data[i].effectiveStartTime)
                    .withInt("endDate", mAdapter.data[i].effectiveEndTime)
                    .withString("name", mAdapter.data[i].userNote)
                    .withInt("startTime", mAdapter.data[i].startTime)
                    .withInt("endTime", mAdapter.data[i].endTime)
                    .withInt("effectiveTime", mAdapter.data[i].effectiveTime)
                    .withLong("createTime",mAdapter.data[i].createTime)
                    .withInt("devUserId",mAdapter.data[i].devUserId)
                    .withString("createBy",mAdapter.data[i].createBy)
                    .withString("period",mAdapter.data[i].period)
                    .withSerializable("device", deviceBean).navigation()
            }
        }
        toolbar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
            }
        })
        // Hides the submit button when the role is 1. The loginInfoEvent observer keeps this in
        // step if login info changes later.
        if (MMKVUtils.getInstance().getLoginInfo().role == 1) {
            tv_submit.visibility = View.GONE
        }
    }


    override fun createObserver() {
        mViewModel.mList.observe(this, Observer { list ->
            mAdapter.setList(list)
        })
        MMKVUtils.getInstance().loginInfoEvent.observeInActivity(this, Observer {
            tv_submit.visibleOrGone(it.role != 1)
        })


        // Ties the lock message callbacks for this device id to the activity's lifecycle.
        PageLockManager.getInstance().bind(
            deviceBean?.deviceId, lifecycle,
            LockCallbacks().apply {
                // add/edit lock user result
                on(LockMqttApi.LOCK_APP_ADD_USER) {
                    // Shows a message built from the reply's ack and message, whether the add or
                    // edit succeeded or failed.
                    Utils.showLong(
                        LockErrorConvertUtils.addEditLockUserErrorStr(
                            it.ack,
                            it.message
                        )
                    )
                    mViewModel.tempPasswordList(deviceBean?.deviceId!!)
                    // Other screens are told about the new temporary password only when ack is 1,
                    // while the list reloads either way.
                    if (it.ack == 1) {
                        EventBus.getDefault().post(EventBean(EventBean.ADD_TEMP_PSW))
                    }
                }
                on(50) {
                    mViewModel.tempPasswordList(deviceBean?.deviceId!!)
                }
            }
        )
    }

    /**
     * Opts this activity in to EventBus; onMessageEvent below is its subscriber.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * Disposes pending delayed reloads first, so a timer cannot fire and reach the view model
     * after destruction.
     */
    override fun onDestroy() {
        delayDisposables.dispose()
        super.onDestroy()
    }

    private fun noDataEmpty(): View {
        return View.inflate(this, R.layout.item_message_empty, null)
    }


    inner class ViewClick {
        /**
         * Request code 200 is the one onActivityResult checks to refresh the list.
         */
        fun addTem() {
            ARouter.getInstance().build("/device/addTemporaryPassword")
                .withSerializable("device", deviceBean)
                .navigation(this@DeviceTemporaryPassword1Activity, 200)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            EventBean.UPDATE_DEVICE_PASSWORD -> getPwdListByDelay()
            else -> {}
        }
    }

    /**
     * Any result code from request 200, including a cancel, triggers a delayed reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200) {
            getPwdListByDelay()
        }
    }

    /**
     * Waits 2 seconds on the io scheduler, then reloads on the main thread. Two triggers within
     * those 2 seconds give two reloads. Each timer is kept in delayDisposables, so onDestroy can
     * cancel it.
     */
    private fun getPwdListByDelay() {
        delayDisposables.add(Observable.timer(2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mViewModel.tempPasswordList(deviceBean?.deviceId.toString())
            })
    }

}

/*
 * Shows one device's temporary passwords in a list backed by the view model's mList, and opens
 * screens to add a password, view one password's details, or see the history. initView starts the
 * first load and builds the adapter, then createObserver pushes every list update into it and
 * binds lock replies for the device's id. Reloads come straight from lock replies, or through
 * getPwdListByDelay after an EventBus update or a return from the add screen, and its pending
 * timers live in delayDisposables until onDestroy. deviceBean must be set before initView, since
 * it is dereferenced with !! there.
 */
package com.jaldezo.module_device.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.util.AES256Util
import com.jaldezo.model_base.util.LockErrorConvertUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceTemporaryPasswordAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceTemporaryPasswordBinding
import com.jaldezo.module_device.model.DeviceTemporaryPasswordViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_device_temporary_password.*

import me.hgj.jetpackmvvm.ext.view.visibleOrGone

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 * Lists one device's temporary passwords and reloads the list after lock replies, EventBus code
 * 107 or a result with request code 200.
 */
class DeviceTemporaryPasswordActivity : BaseActivity<DeviceTemporaryPasswordViewModel,ActivityDeviceTemporaryPasswordBinding>() {

    @JvmField
    var deviceBean: DeviceBean? = null
    lateinit var mAdapter: DeviceTemporaryPasswordAdapter
    /**
     * Holds the timers started by getPwdListByDelay so that onDestroy can cancel any that are
     * still pending.
     */
    private val delayDisposables = CompositeDisposable()

    override fun layoutId(): Int {
        return R.layout.activity_device_temporary_password
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // The load starts before the adapter exists, and its results reach the adapter through the
        // mList observer registered in createObserver.
        mViewModel.tempPasswordList(deviceBean?.deviceId.toString())
        mViewModel.deviceBean = deviceBean!!
        // Seeded with whatever mList holds now, which may be null, and with the device's permit
        // value passed through unchanged.
        mAdapter = DeviceTemporaryPasswordAdapter(this,mViewModel.mList.value?.toMutableList(),deviceBean!!.permit)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = mAdapter
        mAdapter.setEmptyView(noDataEmpty())
        // Rows open the details screen only when permit is not 1; otherwise taps on rows do
        // nothing here.
        if (deviceBean?.permit != 1) {
            // The stored password is decrypted with the device id as key before it is passed as
            // "pwd", while the other row fields go across unchanged and the device is passed
            // whole.
            mAdapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build("/device/detailsPassword")
                    .withString("pwd", AES256Util.decrypt(mAdapter.data[position].password, deviceBean?.deviceId))
                    .withInt("type", mAdapter.data[position].type)
                    .withInt("startDate", mAdapter.data[position].effectiveStartTime)
                    .withInt("endDate", mAdapter.data[position].effectiveEndTime)
                    .withString("name", mAdapter.data[position].userNote)
                    .withInt("startTime", mAdapter.data[position].startTime)
                    .withInt("endTime", mAdapter.data[position].endTime)
                    .withLong("createTime", mAdapter.data[position].createTime)
                    .withInt("devUserId", mAdapter.data[position].devUserId)
                    .withString("createBy", mAdapter.data[position].createBy)
                    .withString("period", mAdapter.data[position].period)
                    .withSerializable("device",deviceBean)
                    .navigation()
            }
        }
        toolbar.setRightIvClick(object :MyToolbar.OnRightIvClick{
            override fun rightIvClick(view: View) {
                ARouter.getInstance()
                    .build("/device/temporaryHistory")
                    .withSerializable("device",deviceBean)
                    .navigation()
            }
        })
        // Role 1 hides the add button at start, and the loginInfoEvent observer below keeps it in
        // step with later login changes.
        if (MMKVUtils.getInstance().loginInfo.role == 1) {
            tv_submit.visibility = View.GONE
        }
    }

    override fun createObserver() {
        mViewModel.mList.observe(this) {
            mAdapter.setList(it)
        }
        MMKVUtils.getInstance().loginInfoEvent.observeInActivity(this) {
            tv_submit.visibleOrGone(it.role != 1)
        }
        // Passing lifecycle ties this binding of lock reply callbacks, keyed by the device id, to
        // this activity's lifecycle.
        PageLockManager.getInstance().bind(
            deviceBean?.deviceId,
            lifecycle,
            LockCallbacks().apply {
                // An add-user reply shows a message built from ack and message and reloads right
                // away; only ack 1 also posts ADD_TEMP_PSW on the default EventBus.
                on(LockMqttApi.LOCK_APP_ADD_USER) {
                    Utils.showLong(LockErrorConvertUtils.addEditLockUserErrorStr(it.ack,it.message))
                    mViewModel.tempPasswordList(deviceBean?.deviceId!!)
                    if (it.ack == 1) EventBus.getDefault().post(EventBean(EventBean.ADD_TEMP_PSW))
                }
                // Reply 50 only reloads the list, with no message.
                on(50) {
                    mViewModel.tempPasswordList(deviceBean?.deviceId!!)
                }
            }
        )
    }

    override fun onDestroy() {
        // Cancelling pending timers first keeps a delayed reload from running after the activity
        // is destroyed.
        delayDisposables.dispose()
        super.onDestroy()
    }

    /**
     * Bound to the layout as click; addTem starts the add screen for a result with request code
     * 200, which onActivityResult matches.
     */
    inner class ViewClick {
        fun addTem() {
            ARouter.getInstance()
                .build("/device/addTemporaryPassword")
                .withSerializable("device", deviceBean)
                .navigation(this@DeviceTemporaryPasswordActivity,200)
        }
    }

    private fun noDataEmpty(): View {
        return View.inflate(this, R.layout.item_message_empty, null)
    }

    /**
     * Runs on the main thread, and useEventBus returning true asks BaseActivity to register this
     * subscriber; only UPDATE_DEVICE_PASSWORD reacts, and a null event matches nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        when (event?.code) {
            EventBean.UPDATE_DEVICE_PASSWORD -> {
                //延迟获取数据
                getPwdListByDelay()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code counts, including a cancelled add, so every return from the add screen
        // schedules a reload.
        if (requestCode == 200) {
            getPwdListByDelay()
        }
    }

    /**
     *延迟获取数据
     */
    private fun getPwdListByDelay() {
        // Each call adds its own 2-second timer, so two triggers one second apart give two
        // reloads, at 2 s and 3 s after the first, each run on the main thread.
        delayDisposables.add(Observable.timer(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                mViewModel.tempPasswordList(deviceBean?.deviceId.toString())
            })
    }

    override fun useEventBus(): Boolean {
        return true
    }
}

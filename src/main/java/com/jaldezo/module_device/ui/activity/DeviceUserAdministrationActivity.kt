/*
 * Lists the users of one device with DeviceUserAdminAdapter, whose rows are built with the
 * device's permit value. The toolbar icon opens the add-user page. Bus events about added, removed
 * or edited users reload the list through the view model after two seconds, and the deviceUserList
 * observer pushes each result into the adapter.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.bean.DeviceUserBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBean
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceUserAdminAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceUserAdministrationBinding
import com.jaldezo.module_device.model.DeviceUserAdminViewModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *  用户管理
 */
class DeviceUserAdministrationActivity :
    BaseActivity<DeviceUserAdminViewModel, ActivityDeviceUserAdministrationBinding>() {

    @JvmField
    var deviceBean: DeviceBean? = null // 设备

    @JvmField
    var devBean: NbDeviceBean? = null // 设备

    lateinit var mAdapter: DeviceUserAdminAdapter
    val mHandler: Handler = Handler()
    private val mDisposables = CompositeDisposable()


    override fun layoutId(): Int {
        return R.layout.activity_device_user_administration
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<MyToolbar>(R.id.toolbar).setRightIvClick(object : MyToolbar.OnRightIvClick{
            override fun rightIvClick(view: View) {
                // Only deviceBean is sent, under "device"; devBean is not passed on.
                ARouter.getInstance().build("/device/addUser")
                    .withSerializable("device", deviceBean).navigation()
            }
        })
    }

    override fun createObserver() {
        findViewById<RecyclerView>(R.id.userRecyclerview).setLayoutManager(LinearLayoutManager(this))
        // The adapter is seeded with a new mutable copy of whatever list the LiveData holds now,
        // or null if there is none. deviceBean!! requires the "device" extra: without it, this
        // line throws.
        mAdapter = DeviceUserAdminAdapter((mViewModel.deviceUserList.value as List<DeviceUserBean>?)?.toMutableList()
            , deviceBean!!.permit)
        findViewById<RecyclerView>(R.id.userRecyclerview).setAdapter(mAdapter)

        // Every later list from the view model replaces the adapter's rows.
        mViewModel.deviceUserList.observe(this) {
            mAdapter.setList(it)
        }
    }

    override fun onDestroy() {
        // dispose, unlike clear, also makes the composite dispose anything added afterwards, so a
        // late timer cannot start.
        mDisposables.dispose()
        mHandler.removeCallbacks(runnable)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: EventBean?) {
        // An add or delete event reloads after a 2-second Rx timer, and an update event reloads
        // after a 2000 ms Handler post. A null deviceBean sends the text "null" as the id.
        if (eventBean?.code == EventBean.DEL_DEVICE_USER || eventBean?.code == EventBean.ADD_DEVICE_USER) {
            mDisposables.add(Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mViewModel.userList(deviceBean?.deviceId.toString())
                })
        }else if (eventBean?.code==EventBean.UPDATE_DEVICE_USER){
            mHandler.postDelayed(runnable,2000)
        }
    }

    private val runnable = Runnable {
        mViewModel.userList(deviceBean?.deviceId.toString())
    }

    override fun useEventBus(): Boolean {
        return true
    }
}

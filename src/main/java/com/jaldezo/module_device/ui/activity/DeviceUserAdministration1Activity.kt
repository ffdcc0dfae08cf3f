/*
 * Shows the users of one device in a pull-to-refresh list and keeps that list current. initView
 * sets up the add-user controls by role and device capability, then starts a load. createObserver
 * builds the adapter, binds lock messages and observes the view model's LiveData. Every reload
 * goes through getUserList, which asks the view model for the device's users; the observers then
 * fill the adapter and switch between the list and the empty view. Lock messages, pulls and bus
 * events about added, removed or edited users all lead to that same reload, the bus ones after a
 * two-second delay.
 */
package com.jaldezo.module_device.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceUserBeanSize
import com.jaldezo.model_base.bean.DeviceUserNewBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.NbDeviceBeanV2
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.MMKVUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.DeviceUserAdminNewAdapter
import com.jaldezo.module_device.bean.LockStatusRespondBean
import com.jaldezo.module_device.databinding.ActivityDeviceUserAdministration1Binding
import com.jaldezo.module_device.model.DeviceUser1AdminViewModel
import com.yanzhenjie.recyclerview.SwipeRecyclerView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sz.wl.module_mqtt.msg.PageLockManager
import sz.wl.module_mqtt.msg.WlMqttMessage
import sz.wl.module_mqtt.msg.lock.LockCallbacks
import sz.wl.module_mqtt.msg.lock.LockMqttApi

/**
 *  用户管理
 */
class DeviceUserAdministration1Activity :
    BaseActivity<DeviceUser1AdminViewModel, ActivityDeviceUserAdministration1Binding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled from the "devInfo" extra. It is handed to the adapter, and its online flag is
     * rewritten by status messages for the matching device.
     */
    @JvmField
    var devInfo: NbDeviceBeanV2? = null // 设备
    /**
     * Filled from the same extra. Its deviceId keys every load and the lock binding, and its
     * capability flags decide whether add-user controls show.
     */
    @JvmField
    var deviceBean: NbDeviceBeanV2? = null // 设备

    lateinit var mAdapter: DeviceUserAdminNewAdapter<DeviceUserNewBean>
    val mHandler: Handler = Handler()
    private val mDisposables = CompositeDisposable()

    private val mList = ArrayList<DeviceUserNewBean>()

    override fun layoutId(): Int {
        return R.layout.activity_device_user_administration1
    }

    override fun initView(savedInstanceState: Bundle?) {
        // the list's rows copy the device's fields: the view model holds the device before the first load
        mViewModel.deviceBean = deviceBean
        findViewById<MyToolbar>(R.id.toolbar).setRightIvClick(object : MyToolbar.OnRightIvClick{
            override fun rightIvClick(view: View) {
                goAddUser()
            }
        })

        findViewById<TextView>(R.id.add_user_tv).setOnClickListener { goAddUser() }

        // This is true when the device supports either capability. A null device or capability
        // gives false.
        val moreaddFunction = deviceBean?.capabilityBean?.isSupportAigan() == true || deviceBean?.capabilityBean?.isSupport360() == true
        //是否支持更多用户
        if (!moreaddFunction) {
            // When neither capability is supported, role decides: role 1 hides both the toolbar
            // icon and the text button, and any other role shows them. With a capability, both are
            // hidden whatever the role.
            findViewById<MyToolbar>(R.id.toolbar).showRightIcon(MMKVUtils.getInstance().loginInfo.role!=1)
            findViewById<TextView>(R.id.add_user_tv).setVisibility(if (MMKVUtils.getInstance().loginInfo.role == 1) View.GONE else View.VISIBLE)
        }else{
            findViewById<MyToolbar>(R.id.toolbar).showRightIcon(false)
            findViewById<TextView>(R.id.add_user_tv).setVisibility(View.GONE)
        }

        // The spinner starts off. A pull calls onRefresh, which reloads, and the hasData observer
        // turns the spinner off again.
        findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener(this)
        getUserList()
    }

    override fun createObserver() {
        findViewById<SwipeRecyclerView>(R.id.userRecyclerview).setLayoutManager(LinearLayoutManager(this))
        // The adapter starts over the still-empty mList. Loaded rows arrive later through setList
        // in the deviceUserList observer.
        mAdapter = DeviceUserAdminNewAdapter(mList , 1 , devInfo)
        mAdapter.deviceBean = deviceBean
        findViewById<SwipeRecyclerView>(R.id.userRecyclerview).setAdapter(mAdapter)

        // The binding follows this activity's lifecycle and is keyed by deviceBean's id. The
        // add-user message and codes 50 and 59 each simply reload the list.
        PageLockManager.getInstance().bind(deviceBean?.deviceId, lifecycle, LockCallbacks().apply {
            on(LockMqttApi.LOCK_APP_ADD_USER){ getUserList()}
            on(50){ getUserList()}
            on(59){ getUserList()}
            // A status message is acted on only when its devId equals devInfo's id. In that case,
            // a nonzero time marks the device online (1), zero marks it offline (0), and the list
            // reloads so rows show the new state.
            on(LockMqttApi.LOCK_ACTIVE_STATUS){ it: WlMqttMessage ->
                val lock1LockStateBean1 = GsonUtils.GsonToBean(it.originalMsg,
                    LockStatusRespondBean::class.java)
                val devId = lock1LockStateBean1.devId
                if (devId == devInfo?.deviceId) {
                    if (lock1LockStateBean1.time != 0L) {
                        //在线
                        devInfo?.online = 1
                    } else {
                        //离线
                        devInfo?.online = 0
                    }
                    getUserList()
                }
            }
        })

        // Each load result chooses between the list and the empty-data view. It also ends any
        // pull-to-refresh spinner.
        mViewModel.hasData.observe(this) {
            findViewById<SwipeRecyclerView>(R.id.userRecyclerview).visibility =
                if (it) View.VISIBLE else View.GONE
            findViewById<LinearLayout>(R.id.empty_data_ll).visibility =
                if (it) View.GONE else View.VISIBLE
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        }
        // Collects the userNote of every entry in every user's userTypeList into one flat list,
        // user by user in order. For example, two users with 2 and 1 entries give 3 names. A null
        // result gives an empty name list, and the rows are still set from it.
        mViewModel.deviceUserList.observe(this) {
            // 将用户名称 转成字符串行列
            var userNameList = ArrayList<String>()
            if (it != null) {
                for (i in it.indices) {
                    for (n in it[i].userTypeList.indices) {
                        userNameList.add((it[i].userTypeList[n] as DeviceUserBeanSize).userNote)
                    }
                }
            }
            mAdapter.userNameList = userNameList
            mAdapter.setList(it)
        }
    }

    // 跳转到添加用户页面
    private fun goAddUser(){
        // Sends devInfo under "devInfo" and deviceBean under "device", so the next page gets both
        // keys.
        ARouter.getInstance().build("/device/firtstAddUser")
            .withSerializable("devInfo", devInfo).withSerializable("device", deviceBean).navigation()
    }

    /**
     * Drops a pending update reload and cancels pending timers, so no load fires after the page is
     * gone.
     */
    override fun onDestroy() {
        mHandler.removeCallbacks(runnable)
        mDisposables.clear()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBean: EventBean?) {
        // An add or delete event reloads after a 2-second Rx timer kept in mDisposables. An update
        // event reloads after a 2000 ms Handler post. Each event schedules its own reload, so
        // repeated events cause repeated loads.
        if (eventBean?.code == EventBean.DEL_DEVICE_USER || eventBean?.code == EventBean.ADD_DEVICE_USER) {
            mDisposables.add(Observable.timer(2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    getUserList()
                })
        }else if (eventBean?.code==EventBean.UPDATE_DEVICE_USER){
            mHandler.postDelayed(runnable,2000)
        }
    }

    private val runnable = Runnable {
        getUserList()
    }

    /**
     * If deviceBean is null, Kotlin's toString on null passes the text "null" as the id.
     */
    fun getUserList(){
        mViewModel.userList(deviceBean?.deviceId.toString())
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * This is the pull-to-refresh callback registered in initView.
     */
    override fun onRefresh() {
        getUserList()
    }
}

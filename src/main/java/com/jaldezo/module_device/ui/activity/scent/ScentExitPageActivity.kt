/*
 * Edits one scent alarm through four fixed setting rows (name, start time, end time, scent) plus a
 * day-cycle picker, then saves it through the view model. initView must run initAdapter before
 * initData so the list is bound before rows are added. Each row tap opens a dialog or a selection
 * page, whose result is written back into that row by position. A non-empty deviceId on the
 * incoming scentAlarmBean switches the page into edit mode, which pre-fills the rows and makes
 * saving call updateAlarm instead of addAlarm.
 */
package com.jaldezo.module_device.ui.activity.scent

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.scent.FragranceBean
import com.jaldezo.model_base.bean.scent.ScentAlarmBean
import com.jaldezo.model_base.bean.set.SettingItem
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.set.SettingListHelper.clear
import com.jaldezo.model_base.util.set.SettingListHelper.getData
import com.jaldezo.model_base.util.set.SettingListHelper.setup
import com.jaldezo.model_base.util.set.SettingListHelper.updateItem
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.module_device.R
import com.jaldezo.module_device.adapter.scent.ScentExitAlarmAdapter
import com.jaldezo.module_device.databinding.ActivityDeviceExitPageScentBinding
import com.jaldezo.module_device.model.scent.ScentExitPageViewModel
import com.jaldezo.module_device.widget.time.AlertTimePop
import com.jaldezo.module_device.widget.time.TimeDataProvider
import java.lang.ref.WeakReference

class ScentExitPageActivity : BaseActivity<ScentExitPageViewModel, ActivityDeviceExitPageScentBinding>() {

    /**
     * Only ever notified, never assigned here, so its notifyDataSetChanged calls do nothing unless
     * it is set elsewhere.
     */
    var scentExitAlarmAdapter: ScentExitAlarmAdapter? = null

    @JvmField
    var mDevId: String? = ""

    @JvmField
    var mDevType: String? = ""

    /**
     * Null or with an empty deviceId means a new alarm; otherwise it holds the alarm being edited
     * and supplies the pre-filled values and the id for updateAlarm.
     */
    @JvmField
    var scentAlarmBean: ScentAlarmBean? = null //编辑闹钟传值
    /**
     * Row labels in row order; invokeItemData matches taps against these same strings, so renaming
     * one here also requires changing the matching branch.
     */
    val alarmList = listOf("闹钟名称", "开启时间", "关闭时间", "播放气味")
    /**
     * Scent number and channel sent with the save; set from the edited alarm or from the scent
     * selection result.
     */
    var mScentNo = ""
    var mScentChannel: String? = ""

    override fun layoutId(): Int {
        return R.layout.activity_device_exit_page_scent
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAdapter()
        initData()
        initOnTrickster()
    }

    /**
     * Binds the rows and the save button. Only device-setting rows react to taps.
     */
    private fun initAdapter() {
        //-----新闹钟------
        setup(mDatabind.rcView, mViewModel.mAlarmExitData.value ?: emptyList(), onItemClick = { item, _ ->
            when (item) {
                is SettingItem.commonSettingItemItem -> {

                }

                is SettingItem.deviceSettingItemItem -> {
                    invokeItemData(item)
                }

                is SettingItem.otherSettingItemItem -> {}
            }
        })


        mDatabind.toolbar.rightTv.setOnClickListener {
            val selectedDays = mDatabind.cycleView.getSelectedCycleItems()

            // Saving stops at the first empty row, so neither view model call runs with missing
            // fields.
            if (!validateAlarmFields()) return@setOnClickListener //拦截
            // Row 0 holds the alarm name, which is passed as the first argument of both save
            // calls.
            val value = (getData(mDatabind.rcView)?.get(0) as SettingItem.deviceSettingItemItem).value
            if (scentAlarmBean?.deviceId.isNullOrEmpty()) {
                mViewModel.addAlarm(
                    value, mDevId, mScentNo, mScentChannel, selectedDays
                )
            } else {
                //编辑闹钟
                mViewModel.updateAlarm(
                    value, mDevId, mScentNo, mScentChannel, selectedDays,
                    scentAlarmBean?.id
                )
            }
        }
    }

    /**
     * Checks rows 0 to 3 in order and shows a toast for the first empty one. For example, a filled
     * name and an empty start time stop at index 1, so only that row's message appears and false
     * is returned. Returns false without a toast when the list has no data.
     */
    fun validateAlarmFields(): Boolean {
        val data = getData(mDatabind.rcView) ?: return false

        val fields = listOf(
            0 to "请编辑名称",
            1 to "请编辑开启时间",
            2 to "请编辑关闭时间",
            3 to "请编辑闹钟气味",
        )

        for ((index, message) in fields) {
            if ((data.getOrNull(index) as SettingItem.deviceSettingItemItem).value.isNullOrEmpty()) {
                ToastUtils.showShort(message)
                return false
            }
        }
        return true
    }

    /**
     * Routes a tapped row to its editor by label; a label with no matching branch does nothing.
     */
    private fun invokeItemData(item: SettingItem.deviceSettingItemItem) {
        when (item.name) {
            "关闭时间" -> {
                closeTimePop(item)
            }

            "开启时间" -> {
                openTimePop(item)
            }

            "播放气味" -> {
                skipPlaySmellPage(item)
            }

            "闹钟名称" -> {
                alarmNamePop(item)
            }
        }
    }

    /**
     * Opens the scent selection page with request code 1001 and passes the edited alarm along; the
     * choice comes back in onActivityResult.
     */
    private fun skipPlaySmellPage(item: SettingItem.deviceSettingItemItem) {
        ARouter.getInstance().build("/device/DEVICE_SMELL_SELECT_PAGE_SCENT").withString(
            "DeviceId", mDevId
        ).withSerializable("scentAlarmBean", scentAlarmBean).navigation(
            this@ScentExitPageActivity,
            1001
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to the 1001 request finishing with result code 1002. Any other pair, a
        // missing extra, or an empty list leaves the rows unchanged.
        if (requestCode == 1001 && resultCode == 1002) {
            try {
                val scentBeans =
                    data?.getSerializableExtra("result_smell_alarm") as? ArrayList<FragranceBean>
                    ?: return
                if (scentBeans.isEmpty()) return
                //拿到最后一项--播放气味产品
                val list = getData(mDatabind.rcView)
                if (list?.isEmpty() == true) return

                val commonSettingItem =
                    (list?.last() as SettingItem.deviceSettingItemItem?)
                // Only the first selected scent is used. Its channel replaces mScentChannel only
                // when it is non-null.
                scentBeans.firstOrNull()?.let {
                    mScentNo = it.no.toString()
                }
                mScentChannel = scentBeans.firstOrNull()?.channel ?: mScentChannel
                // The scent name is written into the last row, the scent row, and only that
                // position is refreshed.
                scentBeans.firstOrNull()?.name?.let {
                    commonSettingItem?.value = it
                    // ✅ 更新指定位置
                    if (list != null) {
                        commonSettingItem?.let {
                            updateItem(mDatabind.rcView, list.lastIndex, it)
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun closeTimePop(item: SettingItem.deviceSettingItemItem) {
        // The wheel is pre-set from row 2's current value, so reopening the dialog starts at the
        // end time chosen last.
        val pop = AlertTimePop(this@ScentExitPageActivity)
            .setTitle("关闭时间")
            .setDataProvider(
                TimeDataProvider(
                    mViewModel.mAlarmExitData.value?.get(2)?.value
                )
            )
        XPopup.Builder(this).asCustom(pop.setCallBack(object : AlertTimePop.OnCallBack {
            override fun confirm(wheelView1Value: Any?, wheelView2Value: Any?) {
                // Joins the two wheel values with a colon; for example, wheels at 8 and 30 give
                // "8:30", stored in row 2.
                item.value = "$wheelView1Value:$wheelView2Value"
                updateItem(mDatabind.rcView, 2, item)
            }
        })).show()
    }

    private fun openTimePop(item: SettingItem.deviceSettingItemItem) {
        val pop = AlertTimePop(this@ScentExitPageActivity)
            .setTitle("开启时间")
            .setDataProvider(
                TimeDataProvider(
                    mViewModel.mAlarmExitData.value?.get(1)?.value
                )
            )
        XPopup.Builder(this).asCustom(pop.setCallBack(object : AlertTimePop.OnCallBack {
            override fun confirm(wheelView1Value: Any?, wheelView2Value: Any?) {
                // Same flow as closeTimePop, but reads and writes row 1.
                KLog.e("气味闹钟", "$wheelView1Value---->$wheelView2Value")
                item.value = "$wheelView1Value:$wheelView2Value"
                updateItem(mDatabind.rcView, 1, item)
            }
        })).show()
    }

    /**
     * Opens a name editor pre-filled with the current name; a confirmed name goes into row 0, and
     * cancelling changes nothing.
     */
    private fun alarmNamePop(item: SettingItem.deviceSettingItemItem) {
        XPopup.Builder(this).asCustom(
            EditNameDialog(this,
                "闹钟名称",
                "请输入名称",
                "闹钟不能为空",
                item.value,
                object : EditNameDialog.OnEditViewListener {
                    override fun onNameListener(name: String) {
                        item.value = name
                        updateItem(mDatabind.rcView, 0, item)
                    }

                    override fun onCancelListener() {

                    }

                })
        ).show()
    }

    /**
     * Adds the four rows in label order, so row indices 0 to 3 match alarmList. Only the name row
     * uses the input hint; the others use the selection hint.
     */
    private fun initData() {
        //-------新 闹钟--------------
        for (i in 0..<4) {
            val valueHint = if (i == 0) {
                "请输入"
            } else {
                "请选择"
            }
            mViewModel.mAlarmExitData.value?.add(
                SettingItem.deviceSettingItemItem(
                    "setting_1",
                    alarmList[i],
                    "",
                    Color.parseColor("#4E5969"),
                    Color.parseColor("#C9CDD4"),
                    true,
                    false,
                    true,
                    valueHint,
                    null
                )
            )
        }

        //回传数据赋值
        if (!scentAlarmBean?.deviceId.isNullOrEmpty()) {
            mScentNo = scentAlarmBean?.scentNo.toString()
            mScentChannel = scentAlarmBean?.scentChannel
            for (i in 0..<4) {
                when (i) {
                    0 -> {
                        mViewModel.mAlarmExitData.value?.get(i)?.apply {
                            value = scentAlarmBean?.name.toString()
                        }
                    }

                    1 -> {
                        mViewModel.mAlarmExitData.value?.get(i)?.apply {
                            value = scentAlarmBean?.alarmStartTime.toString()
                        }
                    }

                    2 -> {
                        mViewModel.mAlarmExitData.value?.get(i)?.apply {
                            value = scentAlarmBean?.alarmEndTime.toString()
                        }
                    }

                    3 -> {
                        mViewModel.mAlarmExitData.value?.get(i)?.apply {
                            value = scentAlarmBean?.scentName.toString()
                        }
                    }
                }
            }
            scentExitAlarmAdapter?.notifyDataSetChanged()
            mDatabind.cycleView.updateSelectedDays(scentAlarmBean?.alarmTypeName)
        }
    }

    /**
     * A true addResultStatus from either add or update returns result code 10002 to the caller and
     * closes the page; false is ignored.
     */
    override fun createObserver() {
        mViewModel.mAlarmExitData.observe(this) {
            scentExitAlarmAdapter?.notifyDataSetChanged()

        }

        mViewModel.addResultStatus.observe(this) {
            if (it) {
                setResult(10002, null)
                finish()
            }
        }
    }

    /**
     * Finishes the activity for any message it receives. The weak reference lets the activity be
     * collected while messages are still queued.
     */
    class MyHandler(activity: ScentExitPageActivity) :
        Handler() {
        private val mActivity = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            if (mActivity.get() == null) {
                return
            }
            val activity = mActivity.get()
            activity?.finish()
        }
    }

    override fun onDestroy() {
        // Releases the list helper's hold on the RecyclerView while the binding is still usable,
        // before the base class tears down.
        clear(mDatabind.rcView)
        super.onDestroy()
    }

    private fun initOnTrickster() {
    }
}

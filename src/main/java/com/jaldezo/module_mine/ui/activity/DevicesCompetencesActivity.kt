/*
 * Lets the user choose which of a family's devices a member gets, then returns that choice.
 * initView pushes the injected launch fields into the view model and starts getPermitDev. The
 * deviceBean observer then fills the adapter and pre-marks devices: all of them in add mode,
 * otherwise those whose ids are already in deviceIdList. Item clicks, the select-all toggle and
 * both observers share deviceIdList, num and the iv_selector state. With role 3, submit goes
 * through the view model, and the success observer returns the list; any other role returns the
 * chosen ids at once with RESULT_OK.
 */
package com.jaldezo.module_mine.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DeviceBean
import com.jaldezo.model_base.util.GsonUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.widget.DialogDeletePop
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.adapter.DeviceCompetencesAdapter
import com.jaldezo.module_mine.databinding.ActivityDeviceCmpetencesBinding
import com.jaldezo.module_mine.model.DevicesCompetencesViewModel

/**
 * 权限管理
 */
class DevicesCompetencesActivity :
    BaseActivity<DevicesCompetencesViewModel, ActivityDeviceCmpetencesBinding>() {
    /**
     * Count of chosen items; when it equals the adapter size, the select-all icon is switched on.
     */
    var num = 0

    /**
     * Preselected ids passed in at launch; initView copies them into deviceIdList.
     */
    @JvmField
    var devList: ArrayList<String>? = ArrayList()

    @JvmField
    var memberId: Long = 0

    @JvmField
    var familyId: Long = 0

    @JvmField
    var role: Int = 0

    @JvmField
    var userRole: Int = 0

    @JvmField
    var memberName: String? = null

    @JvmField
    var isAdd: Boolean = false//判断的用户进入的权限管理页面，还是添加成员的页面选择设备
    lateinit var mAdapter: DeviceCompetencesAdapter
    /**
     * Ids currently chosen; the success observer returns them as "devList" and rmMember hands them
     * to editMember.
     */
    val deviceIdList = ArrayList<String>()
    override fun layoutId(): Int = R.layout.activity_device_cmpetences

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ViewClick()
        mDatabind.model = mViewModel
        // The deviceBean observer reads this flag, so it must be set before the device list
        // arrives.
        mViewModel.isAddDeviceList.value = isAdd
        findViewById<ImageView>(R.id.iv_selector).isSelected = isAdd
        mViewModel.memberId.value = memberId
        mViewModel.familyId.value = familyId
        mViewModel.role.value = role
        devList?.let {
            if (!it.isEmpty()) deviceIdList.addAll(it)
        }
        Log.e("TAG", "initView: ${deviceIdList.size}")
        // The third argument is true only when userRole is 0; the reply lands in deviceBean and is
        // handled in createObserver.
        mViewModel.getPermitDev(memberId.toString(), familyId.toString(), userRole == 0)
        //设置Adapter
        mAdapter = DeviceCompetencesAdapter(mViewModel.deviceBean.value)
        findViewById<RecyclerView>(R.id.device_recycler).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.device_recycler).adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.iv_select)
        // Example: with 3 devices and num 2, choosing the third makes num 3, which equals the
        // size, so select-all turns on; un-choosing any item always turns it off.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.data[position].isChoice = !mAdapter.data[position].isChoice
            if (mAdapter.data[position].isChoice) {
                deviceIdList.add(mAdapter.data[position].deviceId)
                num++
                if (num == mAdapter.data.size) {
                    findViewById<ImageView>(R.id.iv_selector).isSelected = true
                }
            } else {
                num--

                findViewById<ImageView>(R.id.iv_selector).isSelected = false
                // remove drops only the first occurrence of the id.
                deviceIdList.remove(mAdapter.data[position].deviceId)
            }

            mAdapter.notifyItemChanged(position)
        }

        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        // Shown by the adapter when its data is empty.
        mAdapter.setEmptyView(noDataEmpty())
    }

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun createObserver() {
        mViewModel.deviceBean.observe(this) { homes: MutableList<DeviceBean> ->
            //获取绑定设备列表
            mAdapter.data.clear()
            // The adapter now holds the list delivered by the view model, so isChoice changes
            // below are made on those same DeviceBean objects.
            mAdapter.setNewInstance(homes)
            //是否是最后一页
            val code = homes.size
            // An empty result ends load-more.
            if (code == 0) {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            if (mViewModel.isAddDeviceList.value == true) {

                // Add mode: every loaded device starts chosen and its id is appended.
                for (i in mAdapter.data.indices) {
                    mAdapter.data[i].isChoice = true
                    deviceIdList.add(mAdapter.data[i].deviceId)
                    num++
                }
                findViewById<ImageView>(R.id.iv_selector).isSelected = true

            } else {


                // Marks devices already in deviceIdList. Example: ids ["a"] against devices
                // "a","b" gives num 1, which is not 2, so select-all stays off.
                for (i in deviceIdList.indices) {
                    for (j in mAdapter.data.indices) {
                        if (deviceIdList[i] == mAdapter.data[j].deviceId) {
                            mAdapter.data[j].isChoice = true
                            num++
                        }
                    }
                }

                if (num == mAdapter.data.size) {
                    findViewById<ImageView>(R.id.iv_selector).isSelected = true
                }
            }

            Log.e("TAG", "initView: ${deviceIdList.size}")
            mAdapter.notifyDataSetChanged()

            // With no devices, the selection bar and submit button are hidden; the delete button
            // is hidden only in add mode.
            if (mAdapter.data.size == 0) {
                findViewById<ConstraintLayout>(R.id.con).visibility = View.GONE
                findViewById<TextView>(R.id.tv_submit).visibility = View.GONE
                if (isAdd) findViewById<TextView>(R.id.tv_delete).visibility = View.GONE
            }

        }

        // Fires after a server call succeeds; it returns the chosen ids plus whether select-all
        // was on, then closes the screen.
        mViewModel.success.observe(this) {
            if (it) {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putStringArrayList("devList", deviceIdList)
                bundle.putBoolean(
                    "isSelected",
                    findViewById<ImageView>(R.id.iv_selector).isSelected
                )
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * 无消息的时候显示的页面
     */
    private fun noDataEmpty(): View {
        val view: View = View.inflate(this, R.layout.item_message_empty, null)
        return view
    }

    /**
     * Bound to the layout through mDatabind.click, so the view calls these methods.
     */
    inner class ViewClick {
        fun selectIma() {
            val selected = findViewById<ImageView>(R.id.iv_selector).isSelected
            // If all were selected, clear every choice and reset num to 0; otherwise choose every
            // unchosen device and set num to the item count. The icon is flipped afterwards in
            // both cases.
            if (selected) {
                deviceIdList.clear()
                for (i in mAdapter.data.indices) {
                    mAdapter.data[i].isChoice = false
                }
                num = 0
            } else {
                for (i in mAdapter.data.indices) {
                    if (!mAdapter.data[i].isChoice) {
                        mAdapter.data[i].isChoice = true
                        deviceIdList.add(mAdapter.data[i].deviceId)
                    }


                }
                num = mAdapter.data.size
            }
            findViewById<ImageView>(R.id.iv_selector).isSelected =
                !findViewById<ImageView>(R.id.iv_selector).isSelected
            mAdapter.notifyDataSetChanged()
        }

        /**
         * 删除成员，弹出确认对话框
         */
        fun rmMember() {
            XPopup.Builder(this@DevicesCompetencesActivity)
                .asCustom(DialogDeletePop(this@DevicesCompetencesActivity,
                    object : DialogDeletePop.OnDeleteClickListener {
                        override fun onDeleteClick() {
                            // Role 3 unlinks the member; any other role calls editMember with 3,
                            // the name, the role and the current ids.
                            if (role == 3) {
                                mViewModel.disassociate(memberId, familyId)
                            } else {
                                mViewModel.editMember(
                                    3,
                                    memberName.toString(),
                                    role,
                                    deviceIdList
                                )
                            }
                        }
                    }, true, "\u5220\u9664\u6210\u5458\u540e\uff0c\u6b64\u6210\u5458\u5c06\u5931\u53bb\u5f53\u524d\u5bb6\u5ead\u6240\u6709\u8bbe\u5907\u7684\u7ba1\u7406\u6743\u9650\uff0c\u662f\u5426\u5220\u9664\u5f53\u524d\u6210\u5458\uff1f", "\u5220\u9664\u6210\u5458")).show()
        }

        /**
         * 提交按钮，定义了点击事件回调接口
         */
        fun submitDeviceId() {
            //更新成员下设备
            if (role == 3) {
                KLog.v(javaClass.name, "submitDeviceId")

                // The screen stays open here; it closes only when the success observer sees true.
                mViewModel.authFamilyDevice(memberId, deviceIdList, familyId)
            } else {

                KLog.v(
                    javaClass.name,
                    "submitDeviceId--2" + GsonUtils.GsonString(mViewModel.deviceBean.value)
                )
                val deviceIds = ArrayList<String>()
                // Ids are rebuilt from the isChoice flags rather than taken from deviceIdList; the
                // !! throws if the device list was never loaded.
                for (device in mViewModel.deviceBean.value!!) {
                    if (device.isChoice) {
                        deviceIds.add(device.deviceId)
                    }
                }


                val intent = Intent()
                val bundle = Bundle()
                // This result carries only "devList", not the "isSelected" flag.
                bundle.putStringArrayList("devList", deviceIds)
                intent.putExtras(bundle)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }


    }

}

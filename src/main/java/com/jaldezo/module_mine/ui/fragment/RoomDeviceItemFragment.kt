/*
 * Shows a two-column grid of scene devices for one room and sends the picked device on to its
 * scene setup page. The device list and canBeTriggered come from ChooseDeviceViewModel, which is
 * scoped to the activity, and the room comes from the arguments set in newInstance. When the
 * shared list changes, it is filtered to this room, the adapter is refilled, and an event is
 * posted that this fragment also receives, which redraws the grid. A click stores the device in
 * selectItem. "smartScent" devices first fetch capsule info through RoomViewModel, and other
 * devices go straight to jump, which routes through ARouter.
 */
package com.jaldezo.module_mine.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_scene.R
import com.jaldezo.module_scene.adapter.ScenesDeviceAdapter
import com.jaldezo.module_scene.databinding.FragmentDeviceRoomBinding
import com.jaldezo.module_scene.model.ChooseDeviceViewModel
import com.jaldezo.module_scene.model.RoomViewModel
import com.jaldezo.module_scene.ui.activity.ChooseDeviceActivity
import com.jaldezo.module_scene.utils.ScenesUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomDeviceItemFragment : BaseFragment<RoomViewModel, FragmentDeviceRoomBinding>() {
    /**
     * Scoped to the activity, so every room fragment reads the same device list and the same
     * canBeTriggered value.
     */
    private val parentViewModel: ChooseDeviceViewModel by viewModels<ChooseDeviceViewModel>({ requireActivity() })

    private lateinit var mAdapter: ScenesDeviceAdapter
    /**
     * The device clicked last. The click listener, jump and the capsule observer all use it, so a
     * capsule reply is attached to whatever item is selected when it arrives.
     */
    var selectItem: SceneDevice? = null

    private var room: RoomBean? = null

    override fun createObserver() {
        // mAdapter is lateinit and is only set in initRecyleView, so that must run before this
        // observer or onEventMessage fires.
        parentViewModel.sceneDeviceDataBean.observe(viewLifecycleOwner, { allRooms ->
            KLog.d("allRooms.deviceList", allRooms.deviceList)

            val deviceList: MutableList<SceneDevice>? = allRooms.deviceList
            KLog.d("deviceList", deviceList)
            KLog.d("deviceList.isNullOrEmpty", !deviceList.isNullOrEmpty())

            // This only makes the grid visible for now; updateSceneVisibilityAndAdapter hides it
            // again if this room has no devices.
            mDatabind.recyclerViewDevice.visibility = View.VISIBLE
            // 更新场景设备可见性和适配器
            updateSceneVisibilityAndAdapter(deviceList, mDatabind.recyclerViewDevice, mAdapter, room?.roomId)
            //加载完成后通知刷新设备图标
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
        })
        // Only smartScent clicks request this list. Null or empty shows a toast and does not
        // navigate; otherwise the capsules are stored on the selected device before jumping.
        mViewModel.capsuleInfoDetailList.observe(viewLifecycleOwner, {
            if (it.isNullOrEmpty()) {
                ToastUtils.showLong(getString(R.string.check_device_state))
            } else {
                selectItem?.capsuleInfoDetailList = it
                jump()
            }
        })
    }

    // 更新场景设备可见性和适配器
    fun updateSceneVisibilityAndAdapter(deviceList: MutableList<SceneDevice>?,
                                        recyclerView: RecyclerView, adapter: BaseQuickAdapter<SceneDevice, *>, roomId: Long?) {
        // 过滤出当前房间的设备
        val filteredList = if (roomId == 0L) deviceList
        else deviceList?.filter { it.roomId == roomId }
        // A roomId of 0L keeps the whole list. Any other value, including a null room, goes
        // through the filter and keeps only devices whose roomId equals it.
        KLog.d("filteredList", filteredList)

        // 更新 RecyclerView 的可见性
        val isEmpty = filteredList.isNullOrEmpty()
        KLog.d("isEmpty", isEmpty)
        // Shows either the grid or the noData placeholder, never both.
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        mDatabind.noData.visibility = if (isEmpty) View.VISIBLE else View.GONE

        // 更新适配器数据
        adapter.setNewInstance(if (isEmpty) arrayListOf<SceneDevice>() else filteredList as MutableList<SceneDevice>)
        // A null or empty result is replaced by a fresh empty list. Otherwise the filtered List is
        // cast to MutableList to fit setNewInstance.
        adapter.notifyDataSetChanged()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 根据传递的房间信息显示不同的设备
        if (arguments != null) {
            // room stays null if newInstance was given null.
            room = requireArguments().getSerializable(ARG_ROOM) as RoomBean?
        }

        initRecyleView()
    }

    /**
     * Receives the refresh this fragment posts after each load, and the same code from anywhere
     * else; useEventBus returning true is what registers it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventBean) {
        //刷新设备图标
        if (event.code == EventBean.REFRESH_PERMISION_CHECK) mAdapter.notifyDataSetChanged()
    }

    private fun initRecyleView() {
        mAdapter = ScenesDeviceAdapter(arrayListOf()).apply {
            // canBeTriggered is read once here, so later changes to it do not reach the adapter.
            changeType(parentViewModel.canBeTriggered)
        }

        //设置布局管理器
        val spaceInPixels = SizeUtils.dp2px(12f)
        mDatabind.recyclerViewDevice.layoutManager = GridLayoutManager(context, 2)
        mDatabind.recyclerViewDevice.adapter = mAdapter
        mDatabind.recyclerViewDevice.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                spaceInPixels,
                true
            )
        )
        mAdapter.setOnItemClickListener { adapter, view, position ->
            selectItem = mAdapter.getItem(position)
            // Every device type except smartScent jumps at once. smartScent waits for the capsule
            // list observed in createObserver.
            if ("smartScent" != selectItem?.devType) {
                jump()
            } else {
                mViewModel.info(selectItem?.deviceId)
            }
        }
    }

    fun jump() {
        selectItem?.apply {
            KLog.d("点击了设备", this)
            KLog.d("sceneType", parentViewModel.canBeTriggered)
            // A TYInfraredDIY device with learnState 0 only shows a message and never navigates.
            if (learnState == 0 && devType == "TYInfraredDIY") {
                Utils.showShort("请先学习按键，然后添加")
            } else {
                val sceneAction = ScenesUtils.initScenAction(this)
                KLog.d("sceneAction99",sceneAction)

                ScenesUtils.addParams(sceneAction)
                // canBeTriggered 0 picks the device path; any other value picks the condition
                // path. A null devType or path becomes the text "null" through toString, which the
                // check below rejects.
                val path = if (parentViewModel.canBeTriggered == 0) {
                    devType?.let { DeviceUtils.getSceneDevPath(it) }.toString()
                } else {
                    devType?.let { DeviceUtils.getSceneConditionPath(it,newAgreement) }.toString()
                }

                if (!TextUtils.isEmpty(path) && path != "null") {
                    KLog.d("path", path)
                    // The request code returns the result to ChooseDeviceActivity, and the context
                    // cast requires this fragment to be hosted there.
                    ARouter.getInstance().build(path)
                        .withSerializable("sceneAction", sceneAction)
                        .withSerializable("sceneDevice", selectItem)
                        .withSerializable("canBeTriggered", parentViewModel.canBeTriggered)
                        .navigation(
                            context as ChooseDeviceActivity,
                            ChooseDeviceActivity.requestCodeChooseDevice
                        )
                }
            }
        }
    }

    companion object {
        private const val ARG_ROOM = "room"

        @JvmStatic
        fun newInstance(room: RoomBean?): RoomDeviceItemFragment {
            return RoomDeviceItemFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ROOM, room)
                }
            }
        }
    }

    /**
     * Nothing to load here; data arrives through the observers.
     */
    override fun lazyLoadData() {

    }

    override fun layoutId() = R.layout.fragment_device_room

    override fun useEventBus(): Boolean {
        return true
    }

}

/*
 * Lists, in a two-column grid, the devices of one room that a family member can be granted, and
 * lets the user select or deselect each device or all of them at once. The device list comes from
 * a permission bean in a view model scoped to the activity and is filtered here by the room passed
 * to newInstance. Selection state lives in each DeviceRoughBean's isChoice flag, which the click
 * handlers flip in place. After a data change or a toggle the fragment posts
 * REFRESH_PERMISION_CHECK, and its own subscriber turns that into isSelectAll on this fragment's
 * view model.
 */
package com.jaldezo.module_mine.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.model_base.widget.adapter.DevicePermissionAdapter
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.FragmentDevPermissionBinding
import com.jaldezo.module_mine.model.DevPermissionFragmentViewModel
import com.jaldezo.module_mine.model.FamilyMemberDevPermissionViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyInfoDevPermissionFragment : BaseFragment<DevPermissionFragmentViewModel, FragmentDevPermissionBinding>()  {

    private lateinit var mAdapter: DevicePermissionAdapter

    /**
     * Scoped to the activity rather than this fragment, so every fragment in the same activity
     * observes the same permissionDataBean.
     */
    private val parentViewModel: FamilyMemberDevPermissionViewModel by viewModels(ownerProducer = {
        requireActivity()
    })

    /**
     * Null when no room argument was given; a roomId of 0 means the room's filter is skipped and
     * every device is shown.
     */
    private var room: RoomBean? = null
    /**
     * Passed into the adapter and also decides whether the select-all row is shown (role 0 or 2
     * only).
     */
    var userRole: Int=0

    companion object {

        @JvmStatic
        fun newInstance(room: RoomBean?,userRole: Int) =
            FamilyInfoDevPermissionFragment().apply {
                arguments = Bundle().apply {

                    putSerializable(ARG_ROOM, room)
                    putInt(USERROLE, userRole)
                }
            }

        private const val ARG_ROOM = "room"
        private const val USERROLE = "userRole"
    }

    override fun useEventBus() = true

    override fun createObserver() {
        // For room 3 and devices with roomId 3, 5 and 3, two devices remain. If room is null, the
        // filter compares each roomId with null.
        parentViewModel.permissionDataBean.observe(viewLifecycleOwner, Observer {
            //加载本房间下的设备信息
            val data = if (room?.roomId == 0L) {
                it.deviceList
            } else {

                val data = it.deviceList?.filter {
                    it.roomId == room?.roomId
                }
                data
            }
            // On an empty result the adapter is also cleared, so items from an earlier room or
            // bean do not stay in the adapter.
            if (data.isNullOrEmpty()) {
                requireView().findViewById<ImageView>(R.id.no_data).visibility= View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.recyclerView_device).visibility= View.GONE
                mAdapter.setNewInstance(ArrayList())
            } else {
                requireView().findViewById<RecyclerView>(R.id.recyclerView_device).visibility= View.VISIBLE
                // The list is already filtered, so filtering again by the same roomId inside the
                // helper keeps it unchanged; the helper also hides no_data.
                updateSceneVisibilityAndAdapter(data,requireView().findViewById(R.id.recyclerView_device),mAdapter,room?.roomId)
            }
            //比较数据是否全部选中
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
        })
    }



    /**
     * Applies the same roomId rule as createObserver, then shows either the list or the no_data
     * image, never both.
     */
    fun updateSceneVisibilityAndAdapter(
        deviceList: List<DeviceRoughBean>?,
        recyclerView: RecyclerView,
        adapter: BaseQuickAdapter<DeviceRoughBean, *>,
        roomId: Long?
    ) {
        val data = if (roomId == 0L) {
            deviceList
        } else {

          val data = deviceList?.filter {
                it.roomId == roomId
            }
           data
        }

        val isEmpty = data.isNullOrEmpty()
        recyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        requireView().findViewById<ImageView>(R.id.no_data).visibility =
            if (isEmpty) View.VISIBLE else View.GONE
        // An empty result becomes a new empty list rather than null, so the adapter always gets a
        // list.
        val dataList = if (isEmpty) ArrayList() else data
        adapter.setNewInstance(dataList as MutableList<DeviceRoughBean>?)

    }


    override fun layoutId(): Int {
        return R.layout.fragment_dev_permission
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        // Must run before initRecyleView, because the adapter is built with userRole.
        arguments?.let {
            room = it.getSerializable(ARG_ROOM) as RoomBean?
            userRole = it.getInt(USERROLE,0)
        }
        initRecyleView()
        // The select-all toggle takes its next state from cbChoseAll.isSelected and copies it to
        // every item, including items that were already in that state.
        requireView().findViewById<LinearLayout>(R.id.ll_check).setOnClickListener {
            mDatabind.cbChoseAll.isSelected = !mDatabind.cbChoseAll.isSelected
            for (child in mAdapter.data) {
                child.isChoice = mDatabind.cbChoseAll.isSelected
            }
            mAdapter.notifyDataSetChanged()
            //更新全选图标
            isAllChoose(mDatabind.cbChoseAll.isSelected)
            // The event is posted after a 500 ms delay from a coroutine; the subscriber's MAIN
            // thread mode delivers it on the main thread.
            GlobalScope.launch {
                delay(500)
                EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
            }
        }
        requireView().findViewById<LinearLayout>(R.id.ll_check).visibility= if(userRole == 0 ||userRole == 2) View.VISIBLE else View.GONE

    }


    override fun lazyLoadData() {

    }

    /**
     * Recomputes isSelectAll from the items' flags each time any REFRESH_PERMISION_CHECK event
     * arrives, including those this fragment posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: EventBean) {
        when (event.code) {
            EventBean.REFRESH_PERMISION_CHECK -> {
                //是否全部选中
                val allItemsSelected = mAdapter.data.all { it.isChoice }
                if (allItemsSelected) {
                    // all() is true for an empty list, so this check keeps isSelectAll false when
                    // there are no devices.
                    if (mAdapter.data.isNotEmpty()){
                        mViewModel.isSelectAll.value =
                            true
                    }else{
                        mViewModel.isSelectAll.value =
                            false
                    }
                } else {
                    mViewModel.isSelectAll.value =
                        false
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }




    private fun initRecyleView() {
        // 创建设备权限适配器
        mAdapter = DevicePermissionAdapter(arrayListOf(),userRole)
        // 计算间距的dp值，这里使用SizeUtils将12dp转换为像素值
        val spacing = SizeUtils.dp2px(12f)
        // 设置RecyclerView的布局管理器为网格布局（GridLayoutManager），指定为每行显示2个项
        requireView().findViewById<RecyclerView>(R.id.recyclerView_device).layoutManager = GridLayoutManager(context, 2)
        // 设置RecyclerView的适配器为之前创建的mAdapter
        requireView().findViewById<RecyclerView>(R.id.recyclerView_device).adapter = mAdapter
        // 添加一个GridSpacingItemDecoration装饰器，用于在网格布局中添加间距
        // 参数说明：
        // - 2：指定每行显示2个项
        // - spacing：指定间距的像素值
        // - true：表示是否包含edges（即边缘间距）
        requireView().findViewById<RecyclerView>(R.id.recyclerView_device).addItemDecoration(GridSpacingItemDecoration(2, spacing, true))
        // Clicks on the imagebutton child go to the child click listener below; clicks elsewhere
        // on an item go to the item click listener.
        mAdapter.addChildClickViewIds(R.id.imagebutton)
        // Flips one item and updates the select-all icon right away; for two items where only the
        // other is selected, selecting this one makes all() true and shows the checked icon.
        mAdapter.setOnItemClickListener { _, _, position ->
            // 获取当前点击位置的DeviceRoughBean对象
            val bean = mAdapter.data[position]

            val ischoice = mAdapter.data[position].isChoice
            // 反转当前项的isChoice状态
            bean.isChoice = !ischoice

            // 通知适配器数据集合中的该位置的项已更新
            mAdapter.notifyItemChanged(position)

            // 检查适配器中所有项的isChoice状态，判断是否全部被选中
            val allItemsSelected = mAdapter.data.all { it.isChoice }

            // 根据所有项的选中状态更新全选图标
            isAllChoose(allItemsSelected)
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
        }
        // Flips the item the same way as an item click but does not call isAllChoose, so here the
        // icon is not changed directly.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            mAdapter.data[position].isChoice = !mAdapter.data[position].isChoice
            mAdapter.notifyItemChanged(position)
            EventBus.getDefault().post(EventBean(EventBean.REFRESH_PERMISION_CHECK))
        }
    }

    /**
     * Changes only the drawable; cbChoseAll.isSelected stays as it was, so the next select-all
     * click still flips from that stored state.
     */
    private fun isAllChoose(isSelectAll: Boolean) {
        if (isSelectAll) {
            mDatabind.cbChoseAll.setImageResource(R.drawable.gouxuan_c)
        } else {
            mDatabind.cbChoseAll.setImageResource(R.drawable.gouxuan_n)
        }
    }

}

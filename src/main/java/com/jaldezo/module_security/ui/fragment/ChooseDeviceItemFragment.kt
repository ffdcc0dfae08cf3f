/*
 * Shows a list of SceneDevice items in a two-column grid. A caller builds the fragment through
 * newInstance, which stores the devices in the arguments bundle under "SceneDevice". initData
 * reads them back from that same key and hands them to a ChooseDeviceAdapter on the fragment's
 * RecyclerView.
 */
package com.jaldezo.module_security.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.jaldezo.model_base.base.BaseFragment
import com.jaldezo.model_base.bean.SceneDevice
import com.jaldezo.model_base.widget.GridSpacingItemDecoration
import com.jaldezo.module_main.adapter.ChooseDeviceAdapter
import com.jaldezo.module_main.model.ChooseDeviceViewModel
import com.jaldezo.module_security.R
import com.jaldezo.module_security.databinding.ChooseDeviceRvBinding
import java.util.ArrayList

class ChooseDeviceItemFragment : BaseFragment<ChooseDeviceViewModel, ChooseDeviceRvBinding>() {

    companion object {
            fun newInstance(scenesTriggerDevices: List<SceneDevice>): ChooseDeviceItemFragment {
                val args = Bundle()
                // Wrapping the list in an ArrayList gives putSerializable a Serializable list
                // whatever List type the caller passed, and initData relies on reading it back as
                // a MutableList.
                args.putSerializable("SceneDevice", ArrayList(scenesTriggerDevices))
                val fragment = ChooseDeviceItemFragment()
                fragment.arguments = args
                return fragment
            }
     }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun layoutId(): Int = R.layout.choose_device_rv

    /**
     * If the bundle has no list under "SceneDevice", or the value is not a MutableList, the as?
     * cast gives null and no grid is set up; an empty list also leaves the view untouched.
     */
    override fun initData() {
        super.initData()
        (arguments?.getSerializable("SceneDevice") as? MutableList<SceneDevice>)?.let { list ->
            arguments?.getBoolean("showRoomName", false)
            arguments?.getLong("roomId")
            arguments?.getBoolean("chose_one", false)
            if(list.isNullOrEmpty()) return@let
            val adapter = ChooseDeviceAdapter(list)
            // The span count of 2 must match the first argument of GridSpacingItemDecoration
            // below, which spaces items by 12 dp converted to pixels for the screen density.
            val layoutManager = GridLayoutManager(mDatabind.chooseDeviceRv.context, 2)
            mDatabind.chooseDeviceRv.run {
                this.layoutManager = layoutManager
                addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        ConvertUtils.dp2px(12f),
                        true
                    )
                )
                this.adapter = adapter
                adapter.setOnItemClickListener { adapter, _, position ->
                }
            }
        }
    }
}

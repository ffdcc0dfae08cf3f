/*
 * Lets the user name a new family, pick its location and choose rooms, then asks the view model to
 * create the family. Recommended rooms arrive from getDefaultRoom all checked; the user can toggle
 * them in a 3-column grid, flip them all at once or add named rooms. isSelectAll is recomputed
 * after every change to rooms, and the toolbar's right text turns the checked rooms into RoomBeans
 * for createFamily. The map screen returns city, points and address under request code 1001, and a
 * true success value closes the activity.
 */
package com.jaldezo.module_mine.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.DefaultRoom
import com.jaldezo.model_base.bean.RoomBean
import com.jaldezo.model_base.util.OnPermissionResult
import com.jaldezo.model_base.widget.EditNameDialog
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_main.adapter.bean.RoomChooseAdapter
import com.jaldezo.module_mine.R
import com.jaldezo.module_mine.databinding.ActivityEstablishFamilyBinding
import com.jaldezo.module_mine.model.EstablishFamilyViewModel
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.bean.Permissions

/**
 * 创建家庭：家庭名称、位置和要创建的房间（推荐房间默认全选）
 */
class EstablishFamilyActivity : BaseActivity<EstablishFamilyViewModel, ActivityEstablishFamilyBinding>() {

    /**
     * This list is handed to the adapter and only ever changed in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private val rooms = mutableListOf<DefaultRoom>()
    /**
     * Assigned in initView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: RoomChooseAdapter

    override fun layoutId(): Int = R.layout.activity_establish_family

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mDatabind.homeNameEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                mViewModel.familyName.value = s.toString().trim()
            }
        })
        // Recomputes the flag after each toggle: with three rooms, unchecking one gives false and
        // checking it again gives true.
        mAdapter = RoomChooseAdapter(rooms, object : RoomChooseAdapter.OnRoomClickListener {
            override fun onRoomClick(room: DefaultRoom) {
                // 全部选中时勾选“全选”
                mViewModel.isSelectAll.value = rooms.all { it.isCheck }
            }
        })
        mDatabind.roomRecycler.layoutManager = GridLayoutManager(this, 3)
        mDatabind.roomRecycler.adapter = mAdapter
        mDatabind.toolbar.setRightTvClick(object : MyToolbar.OnRightTvClick {
            override fun rightTvClick(view: View) {
                val list = ArrayList<RoomBean>()
                // Only checked rooms are sent, each named by its dicName; if none is checked,
                // createFamily gets an empty list.
                rooms.filter { it.isCheck }.forEach {
                    val room = RoomBean()
                    room.roomName = it.dicName
                    list.add(room)
                }
                mViewModel.createFamily(list)
            }
        })
        mViewModel.getDefaultRoom()
    }

    override fun createObserver() {
        mViewModel.defaultRecommendRoomList.observe(this) {
            rooms.clear()
            // Each emission replaces the whole list, so rooms added by hand are dropped, and a
            // null result leaves the list empty.
            it?.forEach { room -> room.isCheck = true; rooms.add(room) }
            // An empty list leaves select-all off, although all() on an empty list would give
            // true.
            mViewModel.isSelectAll.value = rooms.isNotEmpty()
            mAdapter.notifyDataSetChanged()
        }
        mViewModel.address.observe(this) {
            // An empty address falls back to the city.
            mDatabind.tvHomeLocation.text = if (TextUtils.isEmpty(it)) mViewModel.city.value else it
        }
        mViewModel.success.observe(this) {
            if (it) finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request code used in mapCLick; a cancelled result or one without data
        // changes nothing.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            mViewModel.city.value = data.getStringExtra("city")
            mViewModel.points.value = data.getStringExtra("points")
            mViewModel.address.value = data.getStringExtra("points") ?: data.getStringExtra("address")
        }
    }

    inner class ViewClick {
        //选择家庭位置
        fun mapCLick() {
            baseRequestPermissions(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                "使用设备的位置信息，以进行获取天气信息、WiFi名、家庭位置等场景。",
                Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
                object : OnPermissionResult {
                    override fun OnPermissionGranted() {
                        ARouter.getInstance().build("/mine/FamilyMap")
                            .navigation(this@EstablishFamilyActivity, 1001)
                    }

                    override fun OnPermissionDenied() {}
                })
        }

        //全选或全不选
        fun chooseAll() {
            // Flips the current flag, treating null as false: from false or null every room
            // becomes checked, and from true every room is unchecked.
            val all = !(mViewModel.isSelectAll.value ?: false)
            rooms.forEach { it.isCheck = all }
            mViewModel.isSelectAll.value = all
            mAdapter.notifyDataSetChanged()
        }

        //添加其他房间
        fun addOtherRoom() {
            XPopup.Builder(this@EstablishFamilyActivity)
                .asCustom(EditNameDialog(this@EstablishFamilyActivity, "添加房间", "请输入房间名称", "名称不可为空", "",
                    object : EditNameDialog.OnEditViewListener {
                        override fun onCancelListener() {}
                        override fun onNameListener(name: String) {
                            // The new room is checked, so select-all is true afterwards only if
                            // every earlier room is checked.
                            rooms.add(DefaultRoom(dicName = name, isCheck = true))
                            mViewModel.isSelectAll.value = rooms.all { it.isCheck }
                            mAdapter.notifyDataSetChanged()
                        }
                    }))
                .show()
        }
    }
}

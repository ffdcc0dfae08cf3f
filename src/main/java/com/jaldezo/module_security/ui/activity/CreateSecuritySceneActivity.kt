/*
 * Lets the user create a security scene: it fills two device lists, gates the toolbar save text on
 * the name and on both lists being visible, and passes the final create step to
 * CreateSecurityScenesViewModel. The defense list can be dragged and swipe-deleted; the linked
 * list is plain. initView builds both lists before initEditText, so updateSaveButtonState reads
 * their final visibility. Clicks go through the inner ViewClick class, which the toolbar listeners
 * and the layout binding both use. The icon choice goes out by ARouter and comes back through
 * onActivityResult, and both sides share the chosePos field.
 */
package com.jaldezo.module_security.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.SecurityBean
import com.jaldezo.model_base.util.InputValidator
import com.jaldezo.model_base.util.LengthFilterWithChinese
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.model_base.widget.ChangeConditionPop
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_security.R
import com.jaldezo.module_security.adapter.CreateSecurityDeviceAdapter
import com.jaldezo.module_security.databinding.ActivityCreateSecuritySceneBinding
import com.jaldezo.module_security.model.CreateSecurityScenesViewModel
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration

import java.util.ArrayList
import java.util.Collections

class CreateSecuritySceneActivity : BaseActivity<CreateSecurityScenesViewModel, ActivityCreateSecuritySceneBinding>() {
    /**
     * Adapter of the defense list only; the linked list builds its own local adapter. It is set in
     * initRecyclerViewDefenseDevice, so the drag listener must not fire before that runs.
     */
    lateinit var createSecurityAdapter: CreateSecurityDeviceAdapter
    /**
     * Backing list of the defense devices. mItemMoveDeviceListener swaps its entries in place, so
     * it must stay the same object that was handed to createSecurityAdapter.
     */
    lateinit var list: ArrayList<SecurityBean>
    /**
     * Icon position last returned by the icon chooser. -1 means none, and the value is sent back
     * to the chooser on the next gotoChangeIcon.
     */
    var chosePos = -1
    override fun layoutId() = R.layout.activity_create_security_scene
    /**
     * Order matters here: both lists set their visibility before initEditText calls
     * updateSaveButtonState, which reads that visibility. Each toolbar click creates a fresh
     * ViewClick, which keeps no state of its own.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerViewDefenseDevice()
        initRecyclerViewLinkDevice()
        initEditText()
        findViewById<MyToolbar>(R.id.toolbar).leftIv.setOnClickListener {
            ViewClick().back()
        }
        findViewById<MyToolbar>(R.id.toolbar).rightTv.setOnClickListener {
            ViewClick().save()
        }
    }

    private fun initEditText() {
        // Runs once up front so the save text starts in the right state before any text is typed.
        updateSaveButtonState()
        // 设置输入过滤器限制长度和内容
        mDatabind.etName.filters = arrayOf<InputFilter>(
            InputValidator.createInputFilter(),
            LengthFilterWithChinese(30)
        )
        // This watcher drives the toolbar save text. createObserver adds a second watcher on the
        // same field that drives the view model's btnEnable instead.
        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // 更新保存按钮状态
                updateSaveButtonState()
            }
        })

        mDatabind.etName.requestFocus()
        // Places the cursor after any existing text; a null text falls back to position 0.
        mDatabind.etName.setSelection(mDatabind.etName.text?.length ?: 0)
    }
    /**
     * Builds the right-side swipe menu for each defense row: a single delete item 88dp wide and
     * 92dp tall, with white size-14 text. Clicks on it reach mMenuItemClickListener.
     */
    private val mSwipeMenuCreator = SwipeMenuCreator { _, swipeRightMenu, _ ->
        val width = ConvertUtils.dp2px(88f)
        val height = ConvertUtils.dp2px(92f)
        val deleteItem = SwipeMenuItem(this).setBackgroundColorResource(R.color.color_fff76560)
            .setText(R.string.delete)
            .setTextSize(14)
            .setTextColor(Color.WHITE)
            .setWidth(width)
            .setHeight(height)

        swipeRightMenu.addMenuItem(deleteItem)
    }

    private fun initRecyclerViewDefenseDevice() {
        list = ArrayList()
        // Fills the list with ten sample beans with ids 0 to 9, each named by its id as text and
        // given 1 as the last argument; the linked list passes 2.
        for (i in 0 until 10) {
            list.add(SecurityBean(i, i.toString(), 1))
        }
        // An empty list shows the add prompt in place of the list. create() and
        // updateSaveButtonState treat this visibility as whether any defense devices were chosen.
        if (list.isEmpty()) {
            mDatabind.tvDefenseAdd.visibility = View.VISIBLE
            mDatabind.recyclerViewDefenseDevice.visibility = View.GONE
        } else {
            mDatabind.tvDefenseAdd.visibility = View.GONE
            mDatabind.recyclerViewDefenseDevice.visibility = View.VISIBLE
        }

        // 开启拖拽。
        mDatabind.recyclerViewDefenseDevice.setLongPressDragEnabled(true)
        // 开启滑动菜单。
        mDatabind.recyclerViewDefenseDevice.setSwipeItemMenuEnabled(true)
        // 侧滑菜单。
        mDatabind.recyclerViewDefenseDevice.setSwipeMenuCreator(mSwipeMenuCreator)
        // 菜单点击监听。
        mDatabind.recyclerViewDefenseDevice.setOnItemMenuClickListener(mMenuItemClickListener)
        // 触屏移动监听。
        mDatabind.recyclerViewDefenseDevice.setOnItemMoveListener(mItemMoveDeviceListener)
        // Kept in the field so the drag listener can notify this same adapter.
        createSecurityAdapter = CreateSecurityDeviceAdapter(list)

        mDatabind.recyclerViewDefenseDevice.layoutManager = LinearLayoutManager(this)
        mDatabind.recyclerViewDefenseDevice.adapter = createSecurityAdapter
        mDatabind.recyclerViewDefenseDevice.addItemDecoration(
            DefaultItemDecoration(
                ContextCompat.getColor(this, R.color.color_e7e7e7),
                ConvertUtils.dp2px(0f),
                ConvertUtils.dp2px(0.6f)
            )
        )
        createSecurityAdapter.notifyDataSetChanged()
    }

    /**
     * Click handlers. createObserver binds an instance to the layout as click, and each toolbar
     * click also creates one. As an inner class, every instance reaches the activity's bindings
     * and view model.
     */
    inner class ViewClick{
        fun gotoAddDevice(){
            // Both add actions open the same device chooser route and start it without asking for
            // a result.
            ARouter.getInstance().build("/Scurity/security_chose_device")
                .navigation()
        }
        fun gotoAddLinkDevice(){
            ARouter.getInstance().build("/Scurity/security_chose_device")
                .navigation()
        }
        /**
         * Checks run in order and stop at the first failure: an empty name, then a visible defense
         * add prompt, meaning the defense list is empty. Only when both pass is the view model
         * asked to create the scene; its success LiveData then closes the screen through
         * createObserver.
         */
        fun create(){
            val name = mDatabind.etName.text
            if (name.isEmpty()) {
                val string = getString(R.string.input_security_name_tips)
                Utils.showLong(string)
                return
            }
            if (mDatabind.tvDefenseAdd.visibility == View.VISIBLE) {
                val string = getString(R.string.chose_scene_action_tips)
                Utils.showLong(string)
                return
            }
            mViewModel.create()
        }
        fun back(){
            // Only the affirm button finishes the activity. Cancel, back press or a touch outside
            // just dismiss the popup.
            AlertPopup.AlertBuilder(this@CreateSecuritySceneActivity)
                .setMsg("退出后本次修改将会丢失，是否退出？").setMsgTextSize(15)
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(true)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText("退出")
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {
                        this@CreateSecuritySceneActivity.finish()
                    }
                }).showPopup()
        }
        fun delete(){
            AlertPopup.AlertBuilder(this@CreateSecuritySceneActivity).setMsg("确定要删除该安防场景？")
                .setDismissOnBackPressed(true)
                .setDismissOnTouchOutside(true)
                .setImgShow(false)
                .alertType(AlertPopup.Type.DEFAULT_TYPE)
                .setNegativeText(resources.getString(R.string.cancel))
                .setAffirmText("确定")
                .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                    override fun onSubmit() {

                    }
                }).showPopup()
        }
        fun save(){
            // Reads the name through findViewById rather than the binding. An empty name shows a
            // short toast and returns.
            val name = findViewById<EditText>(R.id.et_name).text
            if (name.isEmpty()) {
                Utils.showShort("场景名称未输入!")
                return
            }
        }
        fun changeCondition(){
            XPopup.Builder(this@CreateSecuritySceneActivity).asCustom(
                ChangeConditionPop.Builder(this@CreateSecuritySceneActivity).build()
                    .setListener(object : ChangeConditionPop.OnCancelListener {
                        override fun onCancelListener(type: Int) {
                            // Type 0 sets the condition text to the any-condition wording and 1 to
                            // the all-conditions wording; any other value leaves the text
                            // unchanged.
                            when (type) {
                                0 -> {
                                    findViewById<TextView>(R.id.tv_change_condition).text = "满足任一条件"
                                }

                                1 -> {
                                    findViewById<TextView>(R.id.tv_change_condition).text = "满足所有条件"
                                }

                                else -> {

                                }
                            }
                        }
                    })
            ).show()
        }
        fun gotoChangeIcon(type: Int) {
            // type doubles as the request code, so onActivityResult applies the picked icon only
            // when type is 10. The current chosePos is passed along with it.
            ARouter.getInstance()
                .build("/Scurity/security_chose_icon")
                .withInt("chosePos", chosePos)
                .withInt("type", type)
                .navigation(this@CreateSecuritySceneActivity, type)
        }
    }
    /**
     * Builds the linked list the same way with twenty sample beans, but with no drag or swipe
     * menu. Its list and adapter are locals, so no other method can reorder or notify it.
     */
    private fun initRecyclerViewLinkDevice() {
        val list = ArrayList<SecurityBean>()
        for (i in 0 until 20) {
            list.add(SecurityBean(i, i.toString(), 2))
        }
        if (list.isEmpty()) {
            mDatabind.tvLinkAdd.visibility = View.VISIBLE
            mDatabind.recyclerViewLinkDevice.visibility = View.GONE
        } else {
            mDatabind.tvLinkAdd.visibility = View.GONE
            mDatabind.recyclerViewLinkDevice.visibility = View.VISIBLE
        }
        val createSecurityAdapter = CreateSecurityDeviceAdapter(list)
        mDatabind.recyclerViewLinkDevice.layoutManager = LinearLayoutManager(this)
        mDatabind.recyclerViewLinkDevice.adapter = createSecurityAdapter
        createSecurityAdapter.notifyDataSetChanged()
    }

    /**
     * Reorders the defense list while a drag passes over rows. Adjacent swaps carry the dragged
     * item one step at a time, so each item in between shifts by one.
     */
    var mItemMoveDeviceListener: OnItemMoveListener = object : OnItemMoveListener {
        override fun onItemMove(srcHolder: RecyclerView.ViewHolder, targetHolder: RecyclerView.ViewHolder): Boolean {
            // 当Item被拖住的时候。
            val fromPosition = srcHolder.adapterPosition // 得到拖动ViewHolder的position
            val toPosition = targetHolder.adapterPosition // 得到目标ViewHolder的position
            // For example, moving from 1 to 3 swaps (1,2) then (2,3), leaving the old items 2 and
            // 3 at positions 1 and 2. Moving from 3 to 1 swaps (3,2) then (2,1).
            if (fromPosition < toPosition) {
                // 分别把中间所有的item的位置重新交换
                for (i in fromPosition until toPosition) {
                    Collections.swap(list, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(list, i, i - 1)
                }
            }
            // Notified after the swaps, so the adapter's data already matches the new order.
            // Returning true lets the drag go on.
            createSecurityAdapter.notifyItemMoved(fromPosition, toPosition)
            return true // 返回true表示处理了并可以换位置，返回false表示你没有处理并不能换位置。
        }

        override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder) {
            // 当Item被滑动删除掉的时候，在这里是无效的，因为这里没有启用这个功能。
            createSecurityAdapter.notifyDataSetChanged()
        }
    }
    override fun createObserver() {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        // Shows a toast and closes the screen once success becomes true; a false value does
        // nothing.
        mViewModel.success.observe(this){
            if (it) {
                Utils.showLong("注册成功")
                finish()
            }
        }
        mDatabind.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // 更新保存按钮状态
                mViewModel.btnEnable.value = !TextUtils.isEmpty(s) && mDatabind.recyclerViewDefenseDevice.visibility == View.VISIBLE
            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without data are ignored. chosePos is overwritten before the -1 check, so a
        // result that has data but no chosePos extra resets it to -1 and leaves the icon
        // unchanged.
        if (data == null) return
        chosePos = data.getIntExtra("chosePos", -1)
        if (chosePos == -1) return
        if (requestCode == 10) {
            // The drawable is looked up by reflection as the field named af followed by the
            // position, so position 3 reads R.drawable.af3. A position with no such field makes
            // getField throw.
            @SuppressLint("DiscouragedApi") val id = R.drawable::class.java.getField("af${chosePos}").getInt(null)
            findViewById<ImageView>(R.id.img_icon).setImageResource(id);
        }
    }

    /**
     * Colors and enables the save text only when the name is non-empty and both device lists are
     * visible; any single failing condition greys it out and disables clicks. Nothing here changes
     * the lists' visibility after initView, so afterwards typing in the name is what changes the
     * result.
     */
    private fun updateSaveButtonState() {
        // 检查名称是否为空、防护设备和关联设备是否未选择
        val isNameEmpty = findViewById<EditText>(R.id.et_name).text.isEmpty()
        val isDefenseDeviceNotSelected = findViewById<SwipeRecyclerView>(R.id.recyclerView_defense_device).visibility != View.VISIBLE
        val isLinkDeviceNotSelected = findViewById<SwipeRecyclerView>(R.id.recyclerView_link_device).visibility != View.VISIBLE

        // 根据以上条件判断是否需要禁用保存按钮
        if (isNameEmpty || isDefenseDeviceNotSelected || isLinkDeviceNotSelected) {
            mDatabind.toolbar.rightTv.setTextColor(ContextCompat.getColor(this, R.color.color_c9cdd4)) // 设置文字颜色
            mDatabind.toolbar.rightTv.isEnabled = false // 禁用点击事件
        } else {
            mDatabind.toolbar.rightTv.setTextColor(ContextCompat.getColor(this, R.color.color_23b7d2)) // 设置文字颜色
            mDatabind.toolbar.rightTv.isEnabled = true // 启用点击事件
        }
    }
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private val mMenuItemClickListener = OnItemMenuClickListener { menuBridge, adapterPosition ->
        menuBridge.closeMenu()

        val direction = menuBridge.direction // 左侧还是右侧菜单。

        // The menu is closed first, then delete runs only for right-side menu clicks, the only
        // side mSwipeMenuCreator fills.
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            delete(adapterPosition)
        }
    }
    private fun delete(position: Int){
    }
    override fun onDestroy() {
        super.onDestroy()

    }

}

/*
 * Binds shortcut entries into a staggered grid and picks one of three layouts from the item's type
 * value: 2 is a scene, 1 is a device and -1 is an empty placeholder that spans the whole row.
 * convert sends each item to updateScene or updateDevice. Those methods fill in the text and show
 * or hide the top, delete and action buttons based on editMode and the adapter position. Taps go
 * to the optional OnPanelClickListener. Switch and outlet devices get an on/off button that
 * changes its icon at once, plays a circle animation from the button's centre and shows a status
 * label near the end of the animation.
 */
package com.jaldezo.module_device.adapter.four_inch

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.ShortcutResponseBean
import com.jaldezo.model_base.util.AnimateUtils
import com.jaldezo.model_base.util.DeviceStateResult
import com.jaldezo.model_base.util.DeviceUtils
import com.jaldezo.model_base.util.SceneAdapterUtils
import com.jaldezo.model_base.widget.CircleAnimationView
import com.jaldezo.module_device.R

class FourInchShortcutShowAdapter(
    list: MutableList<ShortcutResponseBean>,
    private val clickListener:OnPanelClickListener? =null,
) : BaseMultiItemQuickAdapter<ShortcutResponseBean, BaseViewHolder>(list) {

    /**
     * Created once in init and reused by every scene row's run-button animation.
     */
    private var animateUtils : AnimateUtils
    init {
        // 2: 场景, 1: 设备, -1: 空布局
        addItemType(2, R.layout.four_inch_shortcut_show_scene_item)
        addItemType(1,R.layout.four_inch_shortcut_show_device_item)
        addItemType(-1,R.layout.four_inch_shortcut_show_empty)
        animateUtils = AnimateUtils()
    }
    /**
     * This flag is read only while a row binds. Rows change mode only after they are rebound, for
     * example by notifyDataSetChanged.
     */
    var editMode:Boolean = false

    override fun convert(holder: BaseViewHolder, item: ShortcutResponseBean) {
        // Type -1 placeholder rows match no branch here, so their layout is shown as inflated.
        when (item.itemType) {
            2 -> {
                updateScene(holder,item)
            }
            1 -> {
                updateDevice(holder,item)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == -1) {
            val layoutParams = holder.itemView.layoutParams
            // 设置为跨列显示（充满一行）
            (layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan = true
        }
    }

    private fun updateScene(holder: BaseViewHolder, item: ShortcutResponseBean){
        val showStatus = DeviceStateResult.isShowStatus(item.devType)
        // The !! is reached only after TextUtils.isEmpty has ruled out a null roomName. A null or
        // empty name falls back to the fixed label.
        holder.setText(R.id.tv_name,item.name)
            .setVisible(R.id.tv_room,showStatus)
            .setText(R.id.tv_room,if(!TextUtils.isEmpty(item.roomName) && "全屋" != item.roomName) item.roomName!! else "全屋")

        // In edit mode only the delete button responds; the run icon and the top button are
        // hidden.
        if (editMode) {
            holder.setVisible(R.id.img_click,false)
            holder.getView<ImageView>(R.id.iv_top_btn).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_del_btn).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_del_btn).setOnClickListener {
                // The position is read when the tap happens, not when the row binds. It therefore
                // reflects moves since binding, and is -1 (NO_POSITION) if the row has been
                // removed.
                clickListener?.onDelete(item,holder.bindingAdapterPosition)
            }
        }else{
            // Only rows from the fifth onward get a top button: a row at position 5 shows it, a
            // row at position 2 hides it.
            if (holder.bindingAdapterPosition >= 4) {
                holder.getView<ImageView>(R.id.iv_top_btn).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_top_btn).setOnClickListener {
                    clickListener?.onTop(item,holder.bindingAdapterPosition)
                }
            }else {
                holder.getView<ImageView>(R.id.iv_top_btn).visibility = View.GONE
            }

            holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
                clickListener?.onDetail(item,holder.bindingAdapterPosition)
            }
            holder.getView<ImageView>(R.id.iv_del_btn).visibility = View.GONE

            val executionActionList = item.executionActionList

            holder.setVisible(R.id.img_click,true)
            // A null or empty action list selects the unclickable-looking icon.
            holder.getView<ImageView>(R.id.img_click).setImageResource(if(executionActionList.isNullOrEmpty()) R.drawable.ic_scene_unclick else R.drawable.ic_scene_click)

            // Hands the action list to the shared helper along with the execution container, the
            // count view and three device image ids.
            SceneAdapterUtils.setupExecutionDeviceImages(
                holder = holder,
                executionActionList = executionActionList,
                containerId = R.id.cl_secen_execution,
                countViewId = R.id.tv_count,
                imageViewIds = listOf(R.id.img_device1, R.id.img_device2, R.id.img_device3)
            )

            if (executionActionList.isNullOrEmpty()){
                // This clears any handler left on a recycled holder by a scene that did have
                // actions, so taps on an empty scene do nothing.
                holder.getView<ImageView>(R.id.img_click).setOnClickListener(null)
            }else{
                holder.getView<ImageView>(R.id.img_click).setOnClickListener {
                    it?.let {
                        // Plays the press animation on img_click_bg for ANIMATION_DURATION before
                        // asking the listener to run the scene.
                        animateUtils.animator(holder.getView<View>(R.id.img_click_bg),it,ANIMATION_DURATION)
                        clickListener?.onOperateScene(item,holder.bindingAdapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Time in milliseconds of the last accepted action-button tap. A single value serves the whole
     * adapter, so the window covers taps on every device row.
     */
    private var lastTimeMill = 0L;
    private fun updateDevice(holder: BaseViewHolder, item: ShortcutResponseBean){
        val showStatus = DeviceStateResult.isShowStatus(item.devType)
        holder.setText(R.id.tv_name,item.name)
            .setVisible(R.id.tv_room,showStatus)
            .setText(R.id.tv_room,if(!TextUtils.isEmpty(item.roomName) && "全屋" != item.roomName) item.roomName!! else "全屋")

        val imageView = holder.getView<ImageView>(R.id.iv_device)
        // Glide ties the load to the image view's context and puts item.img into iv_device.
        Glide.with(imageView.context)
            .load(item.img)
            .into(imageView)

        // Edit mode shows only the delete button; the top, action and offline views are all
        // hidden.
        if (editMode) {
            holder.getView<ImageView>(R.id.iv_top_btn).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_del_btn).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.iv_action_btn).visibility = View.GONE
            holder.getView<TextView>(R.id.tv_offline).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_del_btn).setOnClickListener {
                clickListener?.onDelete(item,holder.bindingAdapterPosition)
            }
        }else{
            if (holder.bindingAdapterPosition >= 4) {
                holder.getView<ImageView>(R.id.iv_top_btn).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_top_btn).setOnClickListener {
                    clickListener?.onTop(item,holder.bindingAdapterPosition)
                }
            }else {
                holder.getView<ImageView>(R.id.iv_top_btn).visibility = View.GONE
            }

            holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
                clickListener?.onDetail(item,holder.bindingAdapterPosition)
            }
            holder.getView<ImageView>(R.id.iv_del_btn).visibility = View.GONE

            // Only devices that pass the switch-or-outlet check get an action button.
            if (DeviceUtils.isSwitchOrOutlet(item.devType)){
                holder.setVisible(R.id.iv_action_btn,true)

                // Any nonzero isOnline counts as online, and any nonzero onOff counts as on.
                if (item.isOnline != 0){
                    updateOnOff(item.onOff != 0, holder)
                    val circleAnimationView = holder.getView<CircleAnimationView>(R.id.circleAnimationView)
                    val statusTextView = holder.getView<TextView>(R.id.statusTextView)
                    val iv = holder.getView<ImageView>(R.id.iv_action_btn)
                    holder.getView<ImageView>(R.id.iv_action_btn).setOnClickListener {


                        // Taps closer than 1500 ms are dropped. For example, after an accepted tap
                        // at 10000, a tap at 11200 is ignored and a tap at 11600 is accepted and
                        // resets the stamp.
                        if( System.currentTimeMillis() - lastTimeMill < 1500L){
                            return@setOnClickListener
                        }else{
                            lastTimeMill = System.currentTimeMillis();
                        }

                        // Finds the button's centre on screen, then subtracts the animation view's
                        // origin. A button at (300,500) that is 80 by 80 has its centre at
                        // (340,540). With the view at (100,400), this gives (240,140).
                        val location = IntArray(2)
                        iv.getLocationOnScreen(location)
                        var x = location[0]+iv.width/2.0f;
                        var y = location[1]+iv.height/2.0f;

                        // 获取自定义view相对于屏幕的位置的坐标
                        val location2 = IntArray(2)
                        circleAnimationView.getLocationOnScreen(location2)

                        // 计算出imageView相对于自定义view的中心点坐标
                        x -= location2[0]
                        y -= location2[1]
                        // The target state is the opposite of item.onOff read at tap time: 0 means
                        // this tap turns the device on. The icon and the animation both use that
                        // state before the listener is told.
                        updateOnOff(item.onOff == 0, holder)
                        // 开始动画，并传递相对的坐标
                        circleAnimationView.startCircleAnimation(x,y,item.onOff == 0)
                        clickListener?.onOperateDevice(item, holder.bindingAdapterPosition)
                    }
                    // 设置动画状态监听器
                    circleAnimationView.setOnAnimationStateListener(object : CircleAnimationView.OnAnimationStateListener {
                        override fun onAnimationAlmostEnd(isOn: Boolean) {
                            // 在动画即将结束时显示状态
                            statusTextView.text = if (isOn) "已开启" else "已关闭"
                            statusTextView.setTextColor(Color.parseColor(if (isOn) "#23B7D2" else "#4E5969"))
                            statusTextView.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd() {
                            // INVISIBLE keeps the label's space in the layout, where GONE would
                            // let other views shift.
                            statusTextView.visibility = View.INVISIBLE
                        }
                    })
                }else{
                    // An offline switch still shows the button, but taps do nothing.
                    holder.getView<ImageView>(R.id.iv_action_btn).apply { setOnClickListener(null); isClickable = false }
                }
            }else{
                holder.setVisible(R.id.iv_action_btn,false)
            }

            // The offline label needs both a status-showing device type and isOnline equal to 0.
            holder.getView<TextView>(R.id.tv_offline).visibility = if(showStatus && item.isOnline == 0)View.VISIBLE else View.GONE
        }

        // This runs in both modes. For offline devices it greys the text and swaps in the offline
        // button drawables, overriding what updateOnOff set. The other branch restores the normal
        // colours that a recycled holder may have kept grey.
        if (showStatus &&item.isOnline == 0){
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.getColor(R.color.color_c9cdd4))
            holder.getView<TextView>(R.id.tv_room).setTextColor(context.getColor(R.color.color_c9cdd4))
            holder.setImageResource(R.id.iv_action_btn,R.drawable.guanbi_offline)
            holder.setBackgroundResource(R.id.iv_action_btn,R.drawable.close_bg_offline)
        }else{
            holder.getView<TextView>(R.id.tv_name).setTextColor(context.getColor(R.color.color_ff1d2129))
            holder.getView<TextView>(R.id.tv_room).setTextColor(context.getColor(R.color.color_86909c))

        }


    }

    /**
     * Sets the icon and background as a pair, so the button always shows a matching on or off
     * look.
     */
    private fun updateOnOff(isOn:Boolean,holder: BaseViewHolder) {
        val iconResId = if (isOn) R.drawable.kaiqi else R.drawable.guanbi
        holder.setImageResource(R.id.iv_action_btn,iconResId)

        val bgResId = if (isOn) R.drawable.open_bg else R.drawable.close_bg
        holder.setBackgroundResource(R.id.iv_action_btn,bgResId)
    }

    private fun doAction() {
    }

    companion object {
        /**
         * Length of the scene run-button animation in milliseconds.
         */
        private const val ANIMATION_DURATION = 800L // 动画时长
    }


    /**
     * Every callback gets the tapped item and its bindingAdapterPosition read at tap time.
     */
    interface OnPanelClickListener {
        fun onOperateScene(item: ShortcutResponseBean, position: Int)
        fun onOperateDevice(item: ShortcutResponseBean, position: Int)
        fun onTop(item: ShortcutResponseBean, position: Int)
        fun onDetail(item: ShortcutResponseBean, position: Int)
        fun onDelete(item: ShortcutResponseBean, position: Int)
    }
}

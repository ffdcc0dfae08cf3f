/*
 * Binds scene-panel entries of five item types onto RecyclerView rows and reports taps to an
 * optional OnPanelClickListener instead of acting on them itself. Every row first passes through
 * fixItemHeight and fixTextLines. These size cl_item and set the tv_title_1 line count from the
 * devType of the device given at construction, so all five layouts must contain both views.
 * Operate rows animate and forward the item's locIndex. Edit rows offer replace, and a delete that
 * waits for confirmation. The add-link row forwards its tap directly.
 */
package com.jaldezo.module_device.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.ScenePanelBean
import com.jaldezo.model_base.util.AnimateUtils
import com.jaldezo.model_base.widget.AlertPopup
import com.jaldezo.module_device.R

import me.hgj.jetpackmvvm.ext.util.dp2px

/**
 * 情景开关快捷面板条目适配器。
 */
class DeviceScenesPanelAdapter(
    date: MutableList<ScenePanelBean>,
    private val deviceBean: DeviceRoughBean?,
    private val listener: OnPanelClickListener?
) : BaseMultiItemQuickAdapter<ScenePanelBean, BaseViewHolder>(date) {

    /**
     * Callbacks get the bound item plus a position. onOperate receives the item's locIndex, while
     * the other three receive the holder's bindingAdapterPosition read at the moment of the tap.
     */
    interface OnPanelClickListener {
        fun onOperate(item: ScenePanelBean, position: Int)
        fun onDelete(item: ScenePanelBean, position: Int)
        fun onReplaceLink(item: ScenePanelBean, position: Int)
        fun onAddLink(item: ScenePanelBean, position: Int)
    }

    private val animateUtils: AnimateUtils = AnimateUtils()

    /**
     * Both operate types share one layout. The two edit types differ only in layout, horizontal
     * versus vertical, and convert binds them with identical code.
     */
    init {
        addItemType(ScenePanelBean.TYPE_OPERATE_SCENE, R.layout.device_recycle_item_scenes_panel_operate)
        addItemType(ScenePanelBean.TYPE_OPERATE_DEVICE, R.layout.device_recycle_item_scenes_panel_operate)
        addItemType(ScenePanelBean.TYPE_EDIT, R.layout.device_recycle_item_scenes_panel_edit_horizontal)
        addItemType(ScenePanelBean.TYPE_EDIT_VERTICAL, R.layout.device_recycle_item_scenes_panel_edit_vertical)
        addItemType(ScenePanelBean.TYPE_ADD_LINK, R.layout.device_recycle_item_scenes_panel_add_connection)
    }

    override fun convert(holder: BaseViewHolder, item: ScenePanelBean) {
        fixItemHeight(holder)
        fixTextLines(holder)

        when (item.itemType) {
            ScenePanelBean.TYPE_OPERATE_SCENE,
            ScenePanelBean.TYPE_OPERATE_DEVICE -> {
                holder.getView<TextView>(R.id.tv_title_1).text = item.sceneName
                // On a TYWirelessSwitch_4_zb device the press indicator is hidden, and this branch
                // sets no click listener on cl_item.
                if (deviceBean?.devType == "TYWirelessSwitch_4_zb") {
                    holder.getView<android.widget.ImageView>(R.id.iv_click).visibility = View.INVISIBLE
                    holder.getView<android.widget.ImageView>(R.id.iv_click_bg).visibility = View.INVISIBLE
                } else {
                    holder.getView<android.widget.ImageView>(R.id.iv_click).visibility = View.VISIBLE
                    holder.getView<android.widget.ImageView>(R.id.iv_click_bg).visibility = View.VISIBLE
                    holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
                        // Starts the press animation on iv_click_bg and iv_click with
                        // ANIMATION_DURATION, then forwards the tap with locIndex rather than the
                        // row's adapter position.
                        animateUtils.animator(
                            holder.getView<android.widget.ImageView>(R.id.iv_click_bg),
                            holder.getView<ImageView>(R.id.iv_click),
                            ANIMATION_DURATION
                        )
                        performOperate(item, item.locIndex)
                    }
                }
            }

            ScenePanelBean.TYPE_EDIT -> {
                holder.getView<TextView>(R.id.tv_title_1).text = item.sceneName
                holder.getView<TextView>(R.id.tv_replace).setOnClickListener {
                    listener?.onReplaceLink(item, holder.bindingAdapterPosition)
                }
                holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
                    // Deletion is not reported at once. performDelete first shows a confirmation
                    // popup, and the position it passes on is the one read when tv_delete was
                    // tapped.
                    performDelete(item, holder.bindingAdapterPosition)
                }
            }

            ScenePanelBean.TYPE_EDIT_VERTICAL -> {
                holder.getView<TextView>(R.id.tv_title_1).text = item.sceneName
                holder.getView<TextView>(R.id.tv_replace).setOnClickListener {
                    listener?.onReplaceLink(item, holder.bindingAdapterPosition)
                }
                holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
                    performDelete(item, holder.bindingAdapterPosition)
                }
            }

            ScenePanelBean.TYPE_ADD_LINK -> {
                // The add-link row shows locAddLinkDefaultTitle instead of sceneName.
                holder.getView<TextView>(R.id.tv_title_1).text = item.locAddLinkDefaultTitle
                holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
                    listener?.onAddLink(item, holder.bindingAdapterPosition)
                }
            }
        }
    }

    private fun performOperate(scene: ScenePanelBean, position: Int) {
        listener?.onOperate(scene, position)
    }

    /**
     * Builds an AlertPopup with the delete message, no image and a cancel button. onDelete is
     * reached only through the affirm callback.
     */
    private fun performDelete(scene: ScenePanelBean, position: Int) {
        val text = context.getString(R.string.device_delete_scene_or_device)
        AlertPopup.AlertBuilder(context)
            .setMsg(text)
            .setImgShow(false)
            .setNegativeText(context.getString(R.string.cancel))
            .setAffirmClick(object : AlertPopup.OnAffirmClickListener {
                override fun onSubmit() {
                    listener?.onDelete(scene, position)
                }
            })
            .showPopup()
    }

    /**
     * Sets the cl_item height from dp by device type: 248 dp for TYSceneSwitch_2_zb, 188 dp for
     * TYSceneSwitch_6_zb, and 120 dp for any other type or a null deviceBean. The params are
     * assigned back so a recycled view picks up the new height.
     */
    private fun fixItemHeight(holder: BaseViewHolder) {
        val itemView = holder.itemView
        val lp = holder.getView<ConstraintLayout>(R.id.cl_item).layoutParams
        when (deviceBean?.devType) {
            "TYSceneSwitch_2_zb" -> {
                lp.height = itemView.context.dp2px(248)
                holder.getView<ConstraintLayout>(R.id.cl_item).layoutParams = lp
            }
            "TYSceneSwitch_6_zb" -> {
                lp.height = itemView.context.dp2px(188)
                holder.getView<ConstraintLayout>(R.id.cl_item).layoutParams = lp
            }
            else -> {
                lp.height = itemView.context.dp2px(120)
                holder.getView<ConstraintLayout>(R.id.cl_item).layoutParams = lp
            }
        }
    }

    /**
     * TYSceneSwitch_6_zb titles get two lines. Every other devType, including an unknown one or a
     * null deviceBean, gets one, so the three named single-line cases match the default.
     */
    private fun fixTextLines(holder: BaseViewHolder) {
        val textView = holder.getView<TextView>(R.id.tv_title_1)
        when (deviceBean?.devType) {
            "TYSceneSwitch_2_zb",
            "TYWirelessSwitch_4_zb",
            "TYSceneSwitch_4_zb" -> textView.setLines(1)
            "TYSceneSwitch_6_zb" -> textView.setLines(2)
            else -> textView.setLines(1)
        }
    }

    companion object {
        /**
         * Duration handed to AnimateUtils.animator on each operate-row tap.
         */
        private const val ANIMATION_DURATION = 800L
    }
}

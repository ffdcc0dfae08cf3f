/*
 * Shows a row of common light colours as circles, with null slots standing for empty entries. In
 * "colour" mode a circle is filled with the stored colour value; in any other mode it is filled
 * from a warm-to-cold white gradient. The circle whose HSV matches the selected HSV gets a thicker
 * stroke. Only the first null slot shows an add icon. Redraws after a selection change can be
 * debounced through a main-thread Handler.
 */
package com.jaldezo.module_device.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.bean.RGBCommonColorsBean
import com.jaldezo.model_base.util.KLog
import com.jaldezo.module_device.R
import com.jaldezo.module_scene.utils.LinearGradientUtil

class LightColorAdapter(data: MutableList<RGBCommonColorsBean?>?) :
    BaseQuickAdapter<RGBCommonColorsBean?, BaseViewHolder>(R.layout.device_light_color_item, data) {

    /**
     * Compared with each item's HSV in createGradientDrawable to choose the selected stroke.
     */
    private var selectHsv: FloatArray? = null// 记录当前选中的 HSV
    private val linearGradientUtil = LinearGradientUtil(
    Color.parseColor("#FDE1A3"),Color.parseColor("#B6DAFA")
    ) // 初始化渐变工具类 暖白(Hex:#FDE1A3, RGB:253,225,163)到冷白（Hex:#B6DAFA, RGB:182,218,250）
    /**
     * lightModel must be set through setColorType before binding, because it is read on every bind
     * and a null value falls into the gradient branch.
     */
    override fun convert(holder: BaseViewHolder, item: RGBCommonColorsBean?) {
        val ivColor = holder.getView<ImageView>(R.id.iv_color)
        if(item!=null) {
            KLog.e("11有常用色")
            val gradientDrawable = createGradientDrawable(item)
            if ("colour" == lightModel) {
                gradientDrawable.setColor(item.colorValue)
            } else {//渐变
                // convertValue is scaled to a fraction, e.g. 50 becomes 0.5f, before it is passed
                // to the gradient lookup.
                gradientDrawable.setColor(linearGradientUtil.getColor(item.convertValue/100f))
            }
            ivColor.setImageDrawable(gradientDrawable)
        }else{
            KLog.e("11无常用色")
            // The position is taken from the holder at bind time so that only the earliest null
            // slot gets the add icon.
            if(isFirstEmpty(holder.bindingAdapterPosition)){
                ivColor.setImageResource(R.drawable.device_light_add)
            }else {
                ivColor.setImageResource(R.drawable.light_icon_no)
            }

        }
    }
    private var lightModel: String? = null//模式

    /**
     * 设置颜色模式
     */
    fun setColorType(colorModel: String?){
         this.lightModel = colorModel
    }
    /**
     * 判断当前位置是不是第一个空值（用于显示+号）
     */
    fun isFirstEmpty(position: Int): Boolean {
        // Scanning from the start, the first null ends the search, e.g. for [A, null, null]
        // position 1 returns true, position 2 returns false and position 0 returns false at the
        // non-null check.
        val data = data ?: return false
        if (position >= data.size) return false
        if (position < 0) return false

        // 从头开始找第一个空值
        for (i in data.indices) {
            val item = data[i]
            if (item == null) {
                return i == position
            } else if (i == position) {
                // 当前位置不是空，直接返回 false
                return false
            }
        }
        return false
    }

    private fun createGradientDrawable(colorsBean: RGBCommonColorsBean): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.OVAL
        // contentEquals compares the arrays element by element, so an equal HSV from another array
        // instance still counts as selected, and two null arrays also compare equal.
        if (selectHsv.contentEquals(colorsBean.HSV)) {
            // Stroke widths are in pixels: 5 for the selected circle and 2 for the others.
            gradientDrawable.setStroke(5, Color.parseColor("#4E5969"))
        } else {
            // 设置默认边框颜色
            gradientDrawable.setStroke(2, Color.parseColor("#1D2129"))
        }
        return gradientDrawable
    }

    // 防抖使用的 Handler
    private val handler = Handler(Looper.getMainLooper())
    private val DEBOUNCE_DELAY = 500L

    /**
     * Clearing every pending callback before posting means that, of several calls within 500 ms,
     * only the last action runs; it also drops anything else posted to this handler.
     */
    fun execute(action: Runnable) {
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(action, DEBOUNCE_DELAY)
    }

    /**
     * 设置外部初始选中颜色
     */
    fun setColorSelect(hsvArray: FloatArray?) {
        // Stores the selection without redrawing, so it should be called before the list is first
        // bound.
        selectHsv = hsvArray
    }

    /**
     * 更新选中 HSV 并刷新列表
     */
    fun updateColorSelect(hsvArray: FloatArray?) {
        updateColorSelect(hsvArray, true)
    }

    /**
     * 更新选中 HSV，支持是否走防抖
     */
    fun updateColorSelect(hsvArray: FloatArray?, isDelay: Boolean) {
        // The selection is stored at once, so rows bound before the delayed redraw already use the
        // new HSV.
        selectHsv = hsvArray
        if (isDelay) {
            execute {
                notifyDataSetChanged()
            }
        } else {
            notifyDataSetChanged()
        }
    }
}

/*
 * Binds each fan-speed item to its name, an icon and a text colour. The choice depends on the view
 * model's isOpen, airFreshState and airSpeedState values. convert first reduces power and mode to
 * a status number, then looks up the item code in per-status tables. Only the item whose code
 * equals airSpeedState gets the mode-coloured icon and text, and only in status 1 or 2. When the
 * device is off, every item shows its off-state look; otherwise items show the plain icon with
 * gray text.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.FreshSpeedBean
import com.jaldezo.module_device.model.tuya.temp_panel.TyAirFreshViewModel

class AirFreshSpeedAdapter(
    dataList: MutableList<FreshSpeedBean>,
    private val viewModel: TyAirFreshViewModel
) :
    BaseQuickAdapter<FreshSpeedBean, BaseViewHolder>(R.layout.item_air_speed, dataList) {

    override fun convert(holder: BaseViewHolder, item: FreshSpeedBean) {
        val context = holder.itemView.context

        // 设置文本和默认颜色
        holder.setText(R.id.tv_name, item.text)
        holder.setTextColor(R.id.tv_name, context.getColor(R.color.gray_86909c))

        val currentStatus = getCurrentStatus()
        val currentEaMode = viewModel.airSpeedState.value

        val imageRes = getSpeedImageResource(item, currentStatus, currentEaMode)
        holder.setImageResource(R.id.mode_image, imageRes)

        val textColorRes = getTextColorResource(item, currentStatus, currentEaMode)
        holder.setTextColor(R.id.tv_name, context.getColor(textColorRes))
    }

    // 状态映射：0 关机，1 送风，2 排风，3 其他
    private fun getCurrentStatus(): Int {
        return when {
            // Only an explicit false counts as off; a null isOpen falls through to the mode
            // checks, so an unknown power state with mode "en" still gives status 1.
            viewModel.isOpen.value == false -> 0
            viewModel.airFreshState.value == "en" -> 1
            viewModel.airFreshState.value == "cn" -> 2
            else -> 3
        }
    }

    // 资源映射表
    private val baseImageMap = mapOf(
        "low" to R.drawable.difeng,
        "middle" to R.drawable.zhongfeng,
        "high" to R.drawable.gaofeng,
        "auto" to R.drawable.zidong
    )

    /**
     * Keyed by status, then by item code; status 3 has no row and never reaches this table, so it
     * always uses baseImageMap.
     */
    private val imageResMaps = mapOf(
        0 to mapOf(
            "low" to R.drawable.guanjidifeng,
            "middle" to R.drawable.guanjizhongfeng,
            "high" to R.drawable.guanjigaofeng,
            "auto" to R.drawable.guanjizidong
        ),
        1 to mapOf(
            "low" to R.drawable.songfengdifeng,
            "middle" to R.drawable.songfengzhongfeng,
            "high" to R.drawable.songfenggaofeng,
            "auto" to R.drawable.songfengzidong
        ),
        2 to mapOf(
            "low" to R.drawable.paifengdifeng,
            "middle" to R.drawable.paifengzhongfeng,
            "high" to R.drawable.paifenggaofeng,
            "auto" to R.drawable.paifengzidong
        )
    )

    /**
     * Every entry in a row has the same colour, so the status alone decides the colour.
     */
    private val colorResMaps = mapOf(
        0 to mapOf(
            "low" to R.color.color_c9cdd4,
            "middle" to R.color.color_c9cdd4,
            "high" to R.color.color_c9cdd4,
            "auto" to R.color.color_c9cdd4
        ),
        1 to mapOf(
            "low" to R.color.mode_4AA,
            "middle" to R.color.mode_4AA,
            "high" to R.color.mode_4AA,
            "auto" to R.color.mode_4AA
        ),
        2 to mapOf(
            "low" to R.color.color_23b7d2,
            "middle" to R.color.color_23b7d2,
            "high" to R.color.color_23b7d2,
            "auto" to R.color.color_23b7d2
        )
    )

    private fun getSpeedImageResource(
        item: FreshSpeedBean,
        currentStatus: Int,
        currentEaMode: String?
    ): Int {
        // 特殊处理状态1和2的当前模式
        if ((currentStatus == 1 || currentStatus == 2) && item.code == currentEaMode) {
            // Example: status 2 with airSpeedState "high" gives the "high" item paifenggaofeng; a
            // code missing from the table falls back to difeng.
            return imageResMaps[currentStatus]?.get(item.code) ?: R.drawable.difeng
        }

        // 默认逻辑
        return when (currentStatus) {
            // When the device is off, every item uses its off icon, whether or not it is the
            // current speed.
            0 -> imageResMaps[0]?.get(item.code) ?: baseImageMap[item.code] ?: R.drawable.difeng
            else -> baseImageMap[item.code] ?: R.drawable.difeng
        }
    }

    private fun getTextColorResource(
        item: FreshSpeedBean,
        currentStatus: Int,
        currentEaMode: String?
    ): Int {
        // 特殊处理状态1和2的当前模式
        if (currentStatus == 1 && item.code == currentEaMode) {
            return colorResMaps[1]?.get(item.code) ?: R.color.mode_4AA
        }
        if (currentStatus == 2 && item.code == currentEaMode) {
            return colorResMaps[2]?.get(item.code) ?: R.color.color_23b7d2
        }

        // 默认逻辑
        return when (currentStatus) {
            // Example: status 3 (device on, mode neither "en" nor "cn") gives every item
            // gray_86909c, as do the items that are not current in statuses 1 and 2.
            0 -> colorResMaps[0]?.get(item.code) ?: R.color.color_c9cdd4
            else -> R.color.gray_86909c
        }
    }
}

/*
 * Binds each fresh-air mode item to its name and to a style taken from TyAirFreshViewModel's
 * isOpen and airFreshState values. Items with mode "en" use the send-mode drawables, and items
 * with mode "cn" use the exhaust-mode ones. Each mode has three looks: disabled when the device is
 * off, inactive when it is on but the other mode is current, and active when it is on and
 * airFreshState equals the item's mode. The adapter does not observe the view model, so the list
 * shows new state only after it is rebound.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.FreshModeBean
import com.jaldezo.module_device.model.tuya.temp_panel.TyAirFreshViewModel

class AirFreshModeAdapter(
    dataList: MutableList<FreshModeBean>,
    private val viewModel: TyAirFreshViewModel
) :
    BaseQuickAdapter<FreshModeBean, BaseViewHolder>(R.layout.item_air_mode, dataList) {

    override fun convert(holder: BaseViewHolder, item: FreshModeBean) {
        holder.setText(R.id.tv_name, item.text)
        updateItemAppearance(holder, item)
    }

    private fun updateItemAppearance(holder: BaseViewHolder, item: FreshModeBean) {
        // A null isOpen counts as off, so until the first value arrives every item shows the
        // disabled look.
        val state = viewModel.isOpen.value ?: false
        val isEaState = viewModel.airFreshState.value

        // An item with any other mode gets only its text set, so it keeps whatever colour and
        // background its recycled holder last had.
        when (item.mode) {
            "en" -> updateSendModeAppearance(holder, state, isEaState)
            "cn" -> updateExhaustModeAppearance(holder, state, isEaState)
        }
    }

    private fun updateSendModeAppearance(holder: BaseViewHolder, state: Boolean, isEaState: String?) {
        when {
            // Both conditions must hold; for example, isOpen true with airFreshState "cn" falls
            // through to the inactive branch.
            state && isEaState == "en" -> {
                // 送风模式：开启状态且选中
                setSendModeActive(holder)
            }
            state -> {
                // 送风模式：开启状态但未选中
                setSendModeInactive(holder)
            }
            else -> {
                // 送风模式：关闭状态
                setSendModeDisabled(holder)
            }
        }
    }

    private fun updateExhaustModeAppearance(holder: BaseViewHolder, state: Boolean, isEaState: String?) {
        when {
            state && isEaState == "cn" -> {
                // 排风模式：开启状态且选中
                setExhaustModeActive(holder)
            }
            state -> {
                // 排风模式：开启状态但未选中
                setExhaustModeInactive(holder)
            }
            else -> {
                // 排风模式：关闭状态
                setExhaustModeDisabled(holder)
            }
        }
    }

    private fun setSendModeActive(holder: BaseViewHolder) {
        holder.setTextColor(R.id.tv_name, getColor(R.color.mode_4AA))
        holder.setBackgroundResource(R.id.mode_image, R.drawable.songfengmoshi1)
    }

    private fun setSendModeInactive(holder: BaseViewHolder) {
        holder.setBackgroundResource(R.id.mode_image, R.drawable.songfengmoshi2)
        holder.setTextColor(R.id.tv_name, getColor(R.color.gray_86909c))
    }

    private fun setSendModeDisabled(holder: BaseViewHolder) {
        holder.setTextColor(R.id.tv_name, getColor(R.color.color_c9cdd4))
        holder.setBackgroundResource(R.id.mode_image, R.drawable.songfengmoshi0)
    }

    private fun setExhaustModeActive(holder: BaseViewHolder) {
        holder.setBackgroundResource(R.id.mode_image, R.drawable.paifengmoshi1)
        holder.setTextColor(R.id.tv_name, getColor(R.color.color_23b7d2))
    }

    private fun setExhaustModeInactive(holder: BaseViewHolder) {
        holder.setBackgroundResource(R.id.mode_image, R.drawable.paifengmoshi2)
        holder.setTextColor(R.id.tv_name, getColor(R.color.gray_86909c))
    }

    private fun setExhaustModeDisabled(holder: BaseViewHolder) {
        holder.setBackgroundResource(R.id.mode_image, R.drawable.paifengmoshi0)
        holder.setTextColor(R.id.tv_name, getColor(R.color.color_c9cdd4))
    }

    /**
     * Resolves a colour resource to its colour int through the adapter's context.
     */
    private fun getColor(colorRes: Int): Int {
        return context.getColor(colorRes)
    }
}

/*
 * Bottom popup that lists gateways so the user can pick one that is online. On creation it shows
 * either an empty-state block or a RecyclerView bound to deviceList through BaseCommonAdapter. The
 * list area is capped in height once there are more than four entries. Offline gateways are greyed
 * and marked in their label. Tapping an online entry reports it through GateWayCallBack and closes
 * the popup, while offline taps do nothing.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.base.BaseCommonAdapter
import com.jaldezo.model_base.bean.GatewayListAndStatus
import me.hgj.jetpackmvvm.ext.util.dp2px

class ZigbeePopup(
    context: Context,
    var deviceList: MutableList<GatewayListAndStatus>,
    private val click: GateWayCallBack
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.zigbee_pop

    override fun onCreate() {
        super.onCreate()
        // Views exist only after super.onCreate inflates getImplLayoutId, so setup must follow it.
        setupViews()
    }

    private fun setupViews() {
        // The empty and list states toggle the same two views in opposite directions.
        if (deviceList.isEmpty()) {
            showEmptyView()
        } else {
            showDeviceList()
        }
        setupCancelButton()
    }

    private fun showEmptyView() {
        findViewById<LinearLayout>(R.id.ll_empty).visibility = View.VISIBLE
        findViewById<RecyclerView>(R.id.rv_list).visibility = View.GONE
    }

    private fun showDeviceList() {
        findViewById<LinearLayout>(R.id.ll_empty).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE

        // 动态设置 RecyclerView 高度
        findViewById<RelativeLayout>(R.id.rv_wrapper).layoutParams = findViewById<RelativeLayout>(R.id.rv_wrapper).layoutParams.apply {
            // With 5 gateways the wrapper is fixed at 250dp and scrolls, and with 3 it wraps its
            // content.
            if (deviceList.size > 4) {
                height = dp2px(250)
            } else {
                height = LayoutParams.WRAP_CONTENT
            }
        }
        findViewById<RecyclerView>(R.id.rv_list).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rv_list).adapter = createAdapter()
    }

    private fun createAdapter() = BaseCommonAdapter(
        list = deviceList,
        layoutId = R.layout.item_gate_way,
        baseConvert = object : BaseCommonAdapter.BaseConvert<GatewayListAndStatus> {
            override fun convert(holder: BaseViewHolder?, item: GatewayListAndStatus) {
                holder?.getView<TextView>(R.id.tv_gateway)?.apply {
                    // Offline gateways get a suffix after their name and the grey colour below.
                    text = if (isOnline(item)) {
                        item.gatewayName
                    } else {
                        "${item.gatewayName} | 离线"
                    }
                    setTextColor(
                        context.getColor(
                            if (isOnline(item)) R.color.color_1d2129
                            else R.color.gray_86909c
                        )
                    )
                }
            }
        }
    ).apply {
        // The adapter is built on deviceList itself, so the click position indexes that same list.
        setOnItemClickListener { _, _, position ->
            val device = deviceList[position]
            // Offline entries swallow the tap and the popup stays open.
            if (isOnline(device)) {
                click.selectGateWay(device)
                dismiss()
            }
        }
    }

    private fun setupCancelButton() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
    }

    /**
     * Only a value of exactly 1 counts as online, and any other value is treated as offline.
     */
    private fun isOnline(device: GatewayListAndStatus) = device.online == 1

    interface GateWayCallBack {
        fun selectGateWay(device: GatewayListAndStatus)
    }
}

/*
 * Lets a user pick a cloud storage plan for one device and pay for it with WeChat or Alipay. The
 * view model's serverData fills two grids: the top grid holds retention options, and the children
 * of the selected option fill the duration grid, whose selected value is shown as the total price.
 * toPay sends the device id, pay way and both selected ids to createOrder. The view model answers
 * with either a WeChat request, which goes straight to the WeChat API, or an Alipay order string,
 * which is paid on a worker thread. The WeChat outcome returns as a PAY_FINISH EventBus event and
 * the Alipay outcome through mHandler, and both lead to the same result screen.
 */
package com.jaldezo.module_device.ui.activity

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.AlipayResult
import com.jaldezo.model_base.bean.CloudServerBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.Utils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityCloudPayBinding
import com.jaldezo.module_device.model.CloudServerPayViewModel
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CloudServerPayActivity : BaseActivity<CloudServerPayViewModel, ActivityCloudPayBinding>(), OnItemClickListener {

    /**
     * Tags the Alipay result message so mHandler can tell it apart from any other message.
     */
    private val SDK_PAY_FLAG = 1

    /**
     * Filled from the launching intent's "devId" extra by the ARouter injector, and left empty
     * when that extra is absent; it is passed to the view model and to every route opened here.
     */
    @JvmField
    var devId = ""

    private lateinit var saveDayAdapter: DurationAdapter
    private lateinit var durationAdapter: DurationAdapter

    override fun layoutId(): Int {
        return R.layout.activity_cloud_pay
    }

    /**
     * Both adapters start empty and share this activity as their click listener, so onItemClick
     * tells them apart by identity. Data is requested last, once both grids have adapters to
     * receive it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()
        mDatabind.topBar.setRightTvClick(object : MyToolbar.OnRightTvClick{
            override fun rightTvClick(view: View) {
               // Opens the order list for the same device.
               ARouter.getInstance().build("/device/cloudOrderList").withString("devId",devId).navigation()
            }
        })
        saveDayAdapter = DurationAdapter(DurationAdapter.SAVE_TIME_TYPE, arrayListOf())
        durationAdapter = DurationAdapter(DurationAdapter.SERVER_DURATION_TYPE, arrayListOf())
        saveDayAdapter.setOnItemClickListener(this)
        durationAdapter.setOnItemClickListener(this)
        mDatabind.saveTimeRv.layoutManager = GridLayoutManager(this, 3)
        mDatabind.saveTimeRv.adapter = saveDayAdapter
        mDatabind.durationRv.layoutManager = GridLayoutManager(this, 3)
        mDatabind.durationRv.adapter = durationAdapter

        mViewModel.getServerData(devId)
    }

    override fun createObserver() {
        mViewModel.serverData.observe(this){ serverList ->
            saveDayAdapter.setNewInstance(serverList)
            // For a non-empty list the grid uses two columns when there are at most two options
            // and three otherwise, so 2 options give two columns and 5 give three; the first
            // option's children then fill the duration grid.
            if (serverList.size>0){
                (mDatabind.saveTimeRv.layoutManager as GridLayoutManager).spanCount = if (serverList.size>2) 3 else 2
                serverList[0].child?.let {
                    durationAdapter.setNewInstance(it)
                    // The duration adapter starts with selectPosition 1, so a one-entry child list
                    // would be indexed past its end; resetting to 0 keeps the price lookup in
                    // range.
                    if (durationAdapter.selectPosition >= durationAdapter.data.size) durationAdapter.selectPosition = 0
                    mDatabind.totalPriceTv.text = durationAdapter.data[durationAdapter.selectPosition].value
                }
            }
        }
        //微信支付请求
        mViewModel.payReq.observe(this) { req ->
            val api = WXAPIFactory.createWXAPI(this, req.appId, true)
            // The outcome does not return here; it arrives later as a PAY_FINISH event in
            // onMessageEvent.
            api.sendReq(req)
        }
        //阿里支付请求
        mViewModel.alipayReq.observe(this) { data ->
            Thread {
                // payV2 blocks until the Alipay flow returns, so it runs on its own thread, and
                // the result map is handed to mHandler to update the UI.
                val aliPay: PayTask = PayTask(this)
                val result: Map<String, String> = aliPay.payV2(data, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }.start()
        }
    }

    // 支付宝支付结果回调
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                val result =
                    AlipayResult(msg.obj as Map<String, String>)
                val resultInfo = result.result
                val resultStatus = result.resultStatus
                // Only status "9000" is treated as success: it opens the result screen with code
                // 200 and the displayed price, posts EventBean(0) and closes this screen. Any
                // other status opens the result screen with code 201 and leaves this activity
                // open.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ARouter.getInstance().build("/main/pay_result")
                        .withInt("result_code",200)//支付成功
                        .withString("amount_value", mDatabind.totalPriceTv.text.toString())
                        .withString("devId", devId)
                        .navigation()

                    EventBus.getDefault().post(EventBean(0))
                    finish()
                } else {
                        ARouter.getInstance().build("/main/pay_result")
                           .withString("devId", devId)
                            .withInt("result_code",201)
                            .navigation()
                }
            }
        }
    }

    /**
     * Handles taps on both grids. The selection is stored before the redraw so that convert
     * highlights the new cell. A tap in the retention grid swaps in that option's children and
     * keeps the previous duration index if it still fits. An option with no children empties the
     * duration grid, shows "0.00" and returns early, so no lookup is made on an empty list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        (adapter as DurationAdapter).selectPosition = position
        adapter.notifyDataSetChanged()
        if (adapter == saveDayAdapter) {
            adapter.data[position].child?.let {
                durationAdapter.setNewInstance(it)
                if (durationAdapter.selectPosition >= durationAdapter.data.size) durationAdapter.selectPosition =
                    0
            } ?: run {
                durationAdapter.setNewInstance(arrayListOf())
                mDatabind.totalPriceTv.text = "0.00"
                return
            }
        }
        // For example, choosing the second of three durations shows data[1].value as the total.
        mDatabind.totalPriceTv.text = durationAdapter.data[durationAdapter.selectPosition].value
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * WeChat reports its result through this event on the main thread. An errCode of 0 takes the
     * same success path as Alipay's "9000", and any other code takes the failure path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?){
       when(event?.code){
           EventBean.PAY_FINISH ->{
               val resp = event.eventObject as BaseResp
               if (resp.errCode==0){
                   ARouter.getInstance().build("/main/pay_result")
                       .withInt("result_code",200)//支付成功
                       .withString("amount_value", mDatabind.totalPriceTv.text.toString())
                       .withString("devId", devId)
                       .navigation()

                   EventBus.getDefault().post(EventBean(0))
                   finish()
               }else{
                   ARouter.getInstance().build("/main/pay_result")
                       .withString("devId", devId)
                       .withInt("result_code",201)
                       .navigation()

               }
           }
       }

    }

    /**
     * One adapter class serves both grids, and type decides which views are hidden and which
     * fields are bound. selectPosition holds the only selection state, and the activity reads it
     * to find the chosen item.
     */
    class DurationAdapter(val type: Int, dataList: MutableList<CloudServerBean>) :
        BaseQuickAdapter<CloudServerBean, BaseViewHolder>(R.layout.item_duration_layout, dataList) {

        companion object {
            const val SAVE_TIME_TYPE = 101
            const val SERVER_DURATION_TYPE = 102
        }

        private val duration = "%d个月"
        private val originalPrice = "原价：%s元"
        /**
         * The retention grid starts on its first item and the duration grid on its second.
         */
        var selectPosition = if (type == SAVE_TIME_TYPE) 0 else 1
        override fun convert(holder: BaseViewHolder, item: CloudServerBean) {
            // Pulls back a selection left over from a longer list; for example, a selection of 1
            // with a one-item list becomes 0.
            if (selectPosition >= data.size) selectPosition = 0
            // Retention cells hide the original price, duration and unit views, and duration cells
            // hide the day unit. The cell whose layout position matches selectPosition gets the
            // selected background and accent colours.
            holder.setGone(R.id.original_price_tv, type == SAVE_TIME_TYPE)
                .setGone(R.id.duration_tv, type == SAVE_TIME_TYPE)
                .setGone(R.id.unit_tv, type == SAVE_TIME_TYPE)
                .setGone(R.id.day_unit, type == SERVER_DURATION_TYPE)
                .setBackgroundResource(
                    R.id.root_layout,
                    if (holder.layoutPosition == selectPosition) R.drawable.pay_selected_bg else R.drawable.pay_normal_bg
                )
                .setTextColorRes(
                    R.id.price_tv,
                    if (holder.layoutPosition == selectPosition) R.color.color_65c2c3 else R.color.color_15
                )
            when (type) {
                SAVE_TIME_TYPE -> {
                    holder.setTextColorRes(
                        R.id.day_unit,
                        if (holder.layoutPosition == selectPosition) R.color.color_65c2c3 else R.color.color_15
                    )
                        .setText(R.id.price_tv, item.value)
                }

                // Duration cells show the price, the name and a struck-through original price. The
                // original price is hidden when it is empty or "0.00", so "0.00" is hidden and
                // "30.00" shows as "原价：30.00元".
                SERVER_DURATION_TYPE -> {
                    holder.setText(R.id.price_tv, item.value)
                        .setText(R.id.duration_tv, item.name)
                        .setText(R.id.original_price_tv, String.format(originalPrice, item.originalPrice))
                        .setTextColorRes(
                            R.id.duration_tv,
                            if (holder.layoutPosition == selectPosition) R.color.color_65c2c3 else R.color.color_15
                        )
                        .setTextColorRes(
                            R.id.unit_tv,
                            if (holder.layoutPosition == selectPosition) R.color.color_65c2c3 else R.color.color_15
                        )
                        .setTextColorRes(
                            R.id.original_price_tv,
                            if (holder.layoutPosition == selectPosition) R.color.color_40 else R.color.color_b9
                        )
                        .setVisible(
                            R.id.original_price_tv,
                            !TextUtils.isEmpty(item.originalPrice) && item.originalPrice != "0.00"
                        )
                    // Assigning flags replaces any flags already on this paint, leaving only
                    // strike-through and anti-aliasing.
                    holder.getView<TextView>(R.id.original_price_tv).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                }
            }
        }
    }

    /**
     * Bound to the layout as its click handler; it is an inner class so it can reach the adapters
     * and the view model.
     */
    inner class ViewClick {
        fun agreementClick() {
            ARouter.getInstance().build("/main/web_view").withString("url", Constant.CLOUD_AGREEMENT).navigation()
        }

        fun toPay() {
            // Maps the checked radio button to the pay way code sent to createOrder; when neither
            // button is checked it falls back to "1", the same code as WeChat.
            val payWay = when (mDatabind.payWayRg.checkedRadioButtonId) {
                R.id.wx_rb -> "1"
                R.id.ali_rb -> "2"
                else -> "1"
            }
            // A WeChat payment is refused before any order is created when the WeChat package is
            // not installed.
            if (payWay == "1" && !AppUtils.isAppInstalled("com.tencent.mm")) {
                Utils.showShort("请先安装微信")
                return
            }
            // With no durations there is nothing to order, which happens after choosing a
            // retention option that has no children.
            if (durationAdapter.data.isEmpty()) return
            mViewModel.createOrder(
                devId,
                payWay,
                durationAdapter.data[durationAdapter.selectPosition].id,
                saveDayAdapter.data[saveDayAdapter.selectPosition].id
            )
        }
    }
}

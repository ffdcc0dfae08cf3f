/*
 * Runs the cloud-storage purchase screen for devId. It loads plans from the view model, shows
 * storage periods in a two-column grid and the chosen period's durations in a horizontal list, and
 * shows the selected duration's price. Pay sends the selected duration and period ids, plus a
 * channel, to createOrder. The view model then emits either a WeChat request or an Alipay order
 * string. Both payment outcomes go to the same result page, and only on success does the screen
 * also post EventBean(0) and finish.
 */
package com.jaldezo.module_device.ui.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jaldezo.model_base.base.BaseActivity
import com.jaldezo.model_base.bean.AlipayResult
import com.jaldezo.model_base.bean.CloudServerBean
import com.jaldezo.model_base.bean.EventBean
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.model_base.util.KLog
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.model_base.widget.MyToolbar
import com.jaldezo.module_device.R
import com.jaldezo.module_device.databinding.ActivityCloudPay1Binding
import com.jaldezo.module_device.model.CloudServerPayViewModel
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CloudServerPay1Activity : BaseActivity<CloudServerPayViewModel, ActivityCloudPay1Binding>() {

    /**
     * Both adapters start empty and are filled by the serverData observer, and each keeps its own
     * selected index.
     */
    private lateinit var saveDayAdapter: CloudSaveAdapter
    private lateinit var durationAdapter: CloudDurationAdapter

    /** Filled from the "devId" extra by the ARouter syringe */
    @JvmField
    var devId: String = ""

    override fun layoutId(): Int {
        return R.layout.activity_cloud_pay1
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ViewClick()

        mDatabind.topBar.setRightIvClick(object : MyToolbar.OnRightIvClick {
            override fun rightIvClick(view: View) {
                ARouter.getInstance().build("/device/cloudOrderList")
                    .withString("devId",devId)
                    .navigation()
            }

        })

        saveDayAdapter = CloudSaveAdapter(ArrayList())
        durationAdapter = CloudDurationAdapter(ArrayList())
        saveDayAdapter.setOnItemClickListener { adapter, view, position ->
            saveDayAdapter.setSelectPosition(position)
            // Switching storage period swaps in that period's durations; the duration selection
            // index is kept unless it falls past the end of the new list.
            durationAdapter.setNewData(saveDayAdapter.data[position].child)
            // Setting the current index again runs the bounds check against the new list. For
            // example, index 2 with a new two-item list resets to 0. The call also redraws the
            // list.
            durationAdapter.setSelectPosition(durationAdapter.getSelectPosition())
            // updatePrice indexes into the duration list directly, so it is skipped when the new
            // period has no durations.
            if (durationAdapter.data.isNotEmpty()) updatePrice()
        }
        durationAdapter.setOnItemClickListener { adapter, view, position ->
            durationAdapter.setSelectPosition(position)
            updatePrice()
        }
        // Periods show two per row, and durations scroll sideways in one row.
        mDatabind.saveTimeRv.layoutManager = GridLayoutManager(this, 2)
        mDatabind.saveTimeRv.adapter = saveDayAdapter

        mDatabind.durationRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.durationRv.adapter = durationAdapter
        // Results arrive through serverData, which createObserver handles.
        mViewModel.getServerData(devId)
    }

    override fun createObserver() {
        // The duration list here is always taken from period 0, whatever index the period adapter
        // holds.
        mViewModel.serverData.observe(this) {
            saveDayAdapter.setNewInstance(it)
            // With an empty plan list, or a first period without child, the duration list and
            // price keep their previous contents.
            if (it.size>0){
                saveDayAdapter.data[0].child?.let {
                    durationAdapter.setNewInstance(it)
                    // Durations start at index 1, so this resets the selection to 0 only when the
                    // first period has a single duration.
                    durationAdapter.setSelectPosition(durationAdapter.getSelectPosition())
                    updatePrice()
                }
            }
        }
        // Builds a WeChat API for the request's appId and sends the request. The outcome comes
        // back as a PAY_FINISH event in onMessageEvent.
        mViewModel.payReq.observe(this) {
            val msgApi = WXAPIFactory.createWXAPI(
                this,
                it.appId,
                true
            )
            msgApi.sendReq(it)
        }
        mViewModel.alipayReq.observe(this) {
            // payV2 blocks until Alipay returns, so it runs on its own thread. The result map goes
            // back through mHandler so that views and navigation are used on the main thread.
            Thread { // 构造PayTask 对象
                val alipay = PayTask(this@CloudServerPay1Activity) // 调用支付接口，获取支付结果
                val result: Map<String, String> =
                    alipay.payV2(it, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }.start()
        }
    }

    /**支付宝回调*/
    private val SDK_PAY_FLAG = 1
    /**
     * Built during activity construction on the main thread, so it delivers on the main looper. It
     * handles only SDK_PAY_FLAG messages carrying a payV2 result map.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak") object : Handler() {
        @SuppressLint("SetTextI18n")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // The cast holds because only the Alipay thread sends SDK_PAY_FLAG messages,
                    // and their obj is the map from payV2.
                    val payResult = AlipayResult(msg.obj as Map<String, String>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo = payResult.result // 同步返回需要验证的信息
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知
                        ARouter.getInstance().build("/main/pay_result")
                            .withInt("result_code", 200)
                            .withString("amount_value",mDatabind.totalPriceTv.text.toString())
                            .withString("devId",devId)
                            .navigation()
                        EventBus.getDefault().post(EventBean(0))
                        // The failure branch does not finish, so the user returns to this screen
                        // and can pay again.
                        finish()
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知
                        ARouter.getInstance().build("/main/pay_result")
                            .withString("devId",devId)
                            .withInt("result_code", 201).navigation()
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread and handles the WeChat payment response, wrapped in an EventBean
     * with code PAY_FINISH.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBean?) {
        if (event != null) {
            when (event.code) {
                EventBean.PAY_FINISH -> {
                    // For PAY_FINISH, eventObject carries the WeChat BaseResp. errCode 0 is
                    // success, and any other code, such as a user cancel, is a failure.
                    val baseResp = event.eventObject as BaseResp
                    if (baseResp.errCode == 0) {
                        // amount_value is the displayed price text, for example "¥ 30", so it
                        // keeps the prefix that updatePrice adds.
                        ARouter.getInstance().build("/main/pay_result")
                            .withInt("result_code", 200)
                            .withString("amount_value",mDatabind.totalPriceTv.text.toString())
                            .withString("devId",devId)
                            .navigation()
                        EventBus.getDefault().post(EventBean(0))
                        finish()
                    } else {
                        ARouter.getInstance().build("/main/pay_result")
                            .withString("devId",devId)
                            .withInt("result_code", 201).navigation()
                    }
                }
            }
        }
    }

    /**
     * Formats the selected duration's value, so value "30" shows as "¥ 30". The duration list must
     * be non-empty, because the index is used without a check.
     */
    fun updatePrice(){
        mDatabind.totalPriceTv.text = String.format("¥ %s", durationAdapter.data[durationAdapter.getSelectPosition()].value)
    }

    inner class ViewClick {
        /** 去支付 */
        fun toPay() {
            //1表示微信支付，2表示支付宝
            var payChannel = "1"
            // If neither radio button is checked, the channel stays "1" (WeChat).
            when (mDatabind.payWayRg.checkedRadioButtonId) {
                R.id.wx_rb -> {
                    payChannel = "1"
                }
                R.id.ali_rb -> {
                    payChannel = "2"
                }
            }
            // With no durations loaded there is no duration id to order with, so the payment is
            // dropped and only logged.
            if (durationAdapter.data.size <=0) {
                KLog.w("服务时长size=${durationAdapter.data.size} 取消支付！")
                return
            }

            // The installed-app check applies only to the WeChat channel, and Alipay skips it.
            if (payChannel == "1" && !AppUtils.isAppInstalled("com.tencent.mm")) {
                ToastUtils.showLong("请先安装微信")
                return
            }
            // Disabling the button for 1500 ms keeps rapid taps from starting several createOrder
            // calls.
            mDatabind.tvPay.isEnabled = false
            mDatabind.tvPay.postDelayed( {
                mDatabind.tvPay.isEnabled = true
            }, 1500)
            // The duration id is passed before the period id, and each is read at its adapter's
            // current selected index.
            mViewModel.createOrder(devId,payChannel,durationAdapter.data[durationAdapter.getSelectPosition()].id,saveDayAdapter.data[saveDayAdapter.getSelectPosition()].id)
        }

        /** 协议*/
        fun agreementClick() {
            // Opens the cloud agreement URL from Constant in the web view route.
            ARouter.getInstance()
                .build("/main/web_view")
                .withString("url", Constant.CLOUD_AGREEMENT)
                .navigation()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }



    /**
     * 时长适配器
     */
    class DurationAdapter(val type: Int,dataList: MutableList<CloudServerBean>) :BaseQuickAdapter<CloudServerBean, BaseViewHolder>(
        R.layout.item_duration_layout,dataList) {
        /**
         * Period-type lists start with item 0 selected, and any other type starts with item 1.
         */
        var selectPosition = if (type == SAVE_TIME_TYPE){
            0
        }else {
            1
        }
        private val duration = "%d个月"
        private val originalPrice = "原价：%s元"

        override fun convert(helper: BaseViewHolder, item: CloudServerBean) {
            // Checked on every bind. With one item and selectPosition 1, the first bind resets it
            // to 0 before any highlight is drawn.
            if (selectPosition >= data.size) selectPosition = 0
            // The period type hides the original price, duration and unit views, and the duration
            // type hides the day unit.
            helper.setGone(R.id.original_price_tv,type == SAVE_TIME_TYPE)
                .setGone(R.id.duration_tv, type == SAVE_TIME_TYPE)
                .setGone(R.id.unit_tv, type == SAVE_TIME_TYPE)
                .setGone(R.id.day_unit, type == SERVER_DURATION_TYPE)
                .setBackgroundResource(R.id.root_layout,
                    if(helper.layoutPosition == selectPosition) R.drawable.pay_selected_bg
                    else R.drawable.pay_normal_bg
                ).setTextColorRes(R.id.price_tv,
                    if (helper.layoutPosition == selectPosition) R.color.color_fff53f3f
                    else R.color.color_ff1d2129
                )

            when(type){
                SERVER_DURATION_TYPE->{
                    helper.getView<TextView>(R.id.price_tv).textSize = 30f
                    helper.setText(R.id.price_tv,item.value)
                        .setText(R.id.duration_tv, item.name)
                        .setText(R.id.original_price_tv, String.format(originalPrice, item.originalPrice))
                        .setTextColorRes(R.id.unit_tv,
                            if (helper.layoutPosition == selectPosition) R.color.color_fff53f3f
                            else R.color.color_ff1d2129)
                        .setTextColorRes(R.id.original_price_tv,
                            if (helper.layoutPosition == selectPosition) R.color.color_40
                            else R.color.color_b9)
                        .setVisible(R.id.original_price_tv,!TextUtils.isEmpty(item.originalPrice)
                                && item.originalPrice != "0.00")

                    // Flags are set on each bind because recycled rows reuse the same TextView.
                    helper.getView<TextView>(R.id.original_price_tv).paint
                        .flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    // Duration cards are given a larger minimum size (128×168 dp) than period
                    // cards (164×64 dp).
                    helper.getView<ConstraintLayout>(R.id.root_layout).minWidth = PixelUtils.dip2px(context,128f)
                    helper.getView<ConstraintLayout>(R.id.root_layout).minHeight = PixelUtils.dip2px(context,168f)
                }
                SAVE_TIME_TYPE->{
                    helper.setTextColorRes(R.id.day_unit, if (helper.layoutPosition == selectPosition) R.color.color_fff53f3f
                        else R.color.color_ff1d2129)
                        .setText(R.id.price_tv,item.value)
                    helper.getView<ConstraintLayout>(R.id.root_layout).minWidth = PixelUtils.dip2px(context,164f)
                    helper.getView<ConstraintLayout>(R.id.root_layout).minHeight = PixelUtils.dip2px(context,64f)
                }
            }

        }

        /**
         * These values select which of the two layouts convert applies for the adapter's type.
         */
        companion object{
            const val SAVE_TIME_TYPE = 101
            const val SERVER_DURATION_TYPE = 102
        }
    }

    /**
     * Adapter for the period grid. It keeps one selected index, starting at 0, which the activity
     * reads to choose the period id and its child durations.
     */
    class CloudSaveAdapter(dataList: MutableList<CloudServerBean>) :
        BaseQuickAdapter<CloudServerBean, BaseViewHolder>(
            R.layout.item_cloud_time_day, dataList
        ) {
        private var selectPosition = 0

        fun setSelectPosition(selectPosition: Int) {
            // An out-of-range index falls back to 0, not to the last item. For example, index 5 in
            // a three-item list selects item 0.
            if (selectPosition >= data.size) {
                this.selectPosition = 0
            } else {
                this.selectPosition = selectPosition
            }
            // The whole list is redrawn so that the old row loses its highlight and the new one
            // gains it.
            notifyDataSetChanged()
        }

        fun getSelectPosition(): Int {
            return selectPosition
        }

        /**
         * A row is drawn as selected when its adapterPosition equals selectPosition, which changes
         * both the text colours and the background.
         */
        override fun convert(helper: BaseViewHolder, item: CloudServerBean) {
            helper.setText(R.id.tv_cloud_time, item.value)
                .setTextColorRes(
                    R.id.tv_cloud_time,
                    if (selectPosition == helper.adapterPosition) R.color.color_fff53f3f else R.color.device_color_1D2129
                )
                .setTextColorRes(
                    R.id.tv_cloud_time_unit,
                    if (selectPosition == helper.adapterPosition) R.color.color_fff53f3f else R.color.device_color_1D2129,
                )
                .setBackgroundResource(R.id.root_view, if(selectPosition == helper.adapterPosition) R.drawable.pay_selected_bg
                    else R.drawable.pay_normal_bg
                )
        }
    }

    /**
     * Adapter for the duration row. Its initial index is 1, so the second duration is pre-selected
     * when at least two are loaded.
     */
    class CloudDurationAdapter(data: MutableList<CloudServerBean>) :
        BaseQuickAdapter<CloudServerBean, BaseViewHolder>(
            R.layout.item_cloud_duration, data
        ) {
        private var selectPosition = 1

        fun setSelectPosition(selectPosition: Int) {
            if (selectPosition >= data.size) {
                this.selectPosition = 0
            } else {
                this.selectPosition = selectPosition
            }
            notifyDataSetChanged()
        }

        fun getSelectPosition(): Int {
            return selectPosition
        }

        override fun convert(helper: BaseViewHolder, item: CloudServerBean) {
            // The original price and discount tag appear only when originalPrice is non-empty and
            // not "0.00".
            val hasOriginPrice = !TextUtils.isEmpty(item.originalPrice) && "0.00" != item.originalPrice

            helper.setText(R.id.duration_tv, item.name)
                .setText(R.id.price_tv, item.value)
                .setText(R.id.original_price_tv, String.format("原价:%s",item.originalPrice))
                .setVisible(R.id.original_price_tv,hasOriginPrice)
                .setVisible(R.id.discount_tag_iv,hasOriginPrice)
                .setTextColorRes(
                    R.id.price_tv,
                    if (selectPosition == helper.adapterPosition) R.color.color_fff53f3f else R.color.device_color_1D2129
                )
                .setTextColorRes(
                    R.id.price_unit_tv,
                    if (selectPosition == helper.adapterPosition) R.color.color_fff53f3f else R.color.device_color_1D2129,
                )
                .setBackgroundResource(R.id.root_view, if(selectPosition == helper.adapterPosition) R.mipmap.device_cloud_selected_bg
                    else R.mipmap.device_cloud_unselected_bg
                )
            // The strike-through is reapplied on every bind because recycled rows reuse the same
            // TextView.
            helper.getView<TextView>(R.id.original_price_tv).paint
                .flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

}

/*
 * Shows a bottom sheet of four fan-speed rows, each paired by index with a numeric code, and
 * preselects the row whose code equals the integer value of show. Every row also carries the mode
 * value passed in, unchanged. Tapping a row makes it the only selected one, reports its code and
 * wind string to the listener, and dismisses. Confirm reports the current code and text, and
 * cancel closes without a callback.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.AcWindBean
import com.jaldezo.model_base.widget.adapter.DialogAcWindAdapter

import com.lxj.xpopup.core.BottomPopupView

class DialogAcFeatureWindPop(
    context: Context,
    show:String,
    mode:Int,
    val listener: OnModeClickListener
) : BottomPopupView(context) {

    val timeInOrder = listOf("低风","中风","高风","自动")
    /**
     * Codes pair with labels by index, so "自动" maps to 0; for example, show "3" preselects the
     * third row.
     */
    val windList = listOf(1,2,3,0)
    /**
     * This starts as the preselected row's code (0 if none matches), so an immediate confirm reports it and the original show text.
     */
    var timeLong = 0
    lateinit var mAdapter: DialogAcWindAdapter
    var mList:List<AcWindBean> = ArrayList()
    var timeStr1:String = show
    var mode1 = mode

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_wind_pop
    }

    override fun onCreate() {
        super.onCreate()

        mList = timeInOrder.mapIndexedTo(ArrayList(timeInOrder.size)){index, s ->
            AcWindBean(s,timeStr1.toInt() == windList[index],mode1,windList[index])
        }

        // timeLong only changes when a row matched; otherwise it stays 0.
        mList.firstOrNull { it.select }?.let { timeLong = it.type }

        mAdapter = DialogAcWindAdapter(mList)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (index in mAdapter.data.indices){
                mAdapter.data[index].select = index == position
            }
            timeLong = mAdapter.data[position].type
            timeStr1 = mAdapter.data[position].wind
            mAdapter.notifyDataSetChanged()
            listener.onTimeLongListener(timeLong,timeStr1)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener.onTimeLongListener(timeLong,timeStr1)
            dismiss()
        }
    }

    interface OnModeClickListener{
        fun onTimeLongListener(time:Int,strTime:String)
    }
}

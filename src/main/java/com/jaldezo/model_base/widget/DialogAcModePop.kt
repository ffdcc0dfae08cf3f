/*
 * Shows a bottom sheet of four air-conditioner mode rows, each paired by index with a numeric
 * code. The preselected row is found in one of two ways, chosen by type: by label text, or by the
 * integer value of show. Tapping a row makes it the only selected one, reports its code and mode
 * string to the listener, and dismisses. Confirm reports the current code and text without
 * changing them, and cancel dismisses without a callback.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.AcModeBean
import com.jaldezo.model_base.widget.adapter.DialogAcModeAdapter

import com.lxj.xpopup.core.BottomPopupView

class DialogAcModePop(
    context: Context,
    show:String,
    val listener: OnModeClickListener,
    val type:Int = 0
) : BottomPopupView(context) {

    val timeInOrder = listOf("制冷模式","制热模式","除湿模式","送风模式")
    /**
     * Codes pair with labels by index, so the lists must keep the same length and order.
     */
    val mode = listOf(0,1,4,3)
    val modeList = listOf("cold","hot","dry","wind")
    /**
     * This holds the code of the preselected row (0 if none) until a row is tapped, so an immediate
     * confirm reports that code with the original show text.
     */
    var timeLong = 0
    lateinit var mAdapter: DialogAcModeAdapter
    var mList:ArrayList<AcModeBean> = ArrayList()
    var timeStr1:String = show

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_mode_pop
    }

    override fun onCreate() {
        super.onCreate()

        // type 1 selects by mode name text, otherwise by numeric mode code
        if (type == 1){
            // Matching is by substring, so show need not be numeric here, and a short text can
            // mark several rows selected at once.
            mList = timeInOrder.mapIndexedTo(ArrayList(timeInOrder.size)){index, s ->
                AcModeBean(s,timeInOrder[index].contains(timeStr1),mode[index])
            }
        }else{
            // Here show must be an integer string, or toInt() throws NumberFormatException.
            mList = timeInOrder.mapIndexedTo(ArrayList(timeInOrder.size)){index, s ->
                AcModeBean(s,mode[index] == timeStr1.toInt(),mode[index])
            }
        }

        // When several rows match, the first one supplies the code; when none match, timeLong
        // stays 0.
        timeLong = mList.firstOrNull { it.select }?.type ?: timeLong
        mAdapter = DialogAcModeAdapter(mList)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (index in mAdapter.data.indices){
                mAdapter.data[index].select = index == position
            }
            timeLong = mAdapter.data[position].type
            timeStr1 = mAdapter.data[position].mode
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

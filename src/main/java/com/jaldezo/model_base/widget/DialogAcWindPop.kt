/*
 * Shows a bottom sheet of four entries, one per label in timeInOrder, each paired by index with a
 * value in windList, and reports the chosen value to the caller. onCreate builds the list, marks
 * the entry that matches the show string, and seeds timeLong from it. With type 1 the show string
 * is matched as a substring of a label; otherwise it is parsed as an integer and compared with the
 * windList values. Tapping an entry moves the selection, reports it and closes the sheet at once,
 * while confirm reports whatever timeLong and timeStr1 already hold.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.AcWindBean
import com.jaldezo.model_base.widget.adapter.DialogAcWindAdapter

class DialogAcWindPop(
    context: Context,
    show: String,
    mode: Int,
    val listener: OnModeClickListener,
    val type:Int = 0
) : BottomPopupView(context) {

    lateinit var mAdapter: DialogAcWindAdapter
    var timeLong = 0
    var mList:List<AcWindBean> = mutableListOf()
    var timeStr1:String = show
    var mode1:Int = mode
    val timeInOrder = listOf("低风", "中风", "高风", "自动")
    /**
     * Parallel to timeInOrder: index i of one belongs with index i of the other, so both lists
     * must keep the same length and order.
     */
    val windList = listOf(1, 2, 3, 0)

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ac_wind_pop
    }



    override fun onCreate() {
        super.onCreate()
        mList = if(type == 1){
            timeInOrder.mapIndexed { index, s ->
                AcWindBean(s, timeInOrder[index].contains(timeStr1), mode1, windList[index])
            }
        }else{
            timeInOrder.mapIndexed { index, s ->
                AcWindBean(s, timeStr1.toInt() == windList[index], mode1, windList[index])
            }
        }
        // Leaves timeLong at 0 when no entry matched; for example, a show of "5" with type 0
        // matches none of 1, 2, 3 or 0.
        mList.firstOrNull { it.select }?.let { timeLong = it.type }
        mAdapter = DialogAcWindAdapter(mList)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        //条目点击事件
        mAdapter.setOnItemClickListener { adapter, view, position ->
            for (j in (mAdapter.data)!!.indices) {
                (mAdapter.data as MutableList<AcWindBean>)[j].select = j == position
            }
            timeLong =(mAdapter.data as MutableList<AcWindBean>)[position].type
            timeStr1 =(mAdapter.data as MutableList<AcWindBean>)[position].wind

            mAdapter.notifyDataSetChanged()
            listener.onTimeLongListener(timeLong,timeStr1)
            dismiss()

        }


        //button点击事件
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // Without tapping an item first, this reports the preselected level (0 if none) and the original show string.
            listener.onTimeLongListener(timeLong,timeStr1)
            dismiss()
        }
    }


    interface OnModeClickListener {
        fun onTimeLongListener(time: Int,strTime:String)
    }
}

/*
 * Shows a bottom sheet for picking one of five fixed durations and reports the pick in minutes
 * together with its label. onCreate turns each label into a TimeLongBean, marks the one equal to
 * the show text, and seeds timeLong from it. List taps move the single mark and update timeLong
 * and timeStr1. Only the confirm button passes those two values to the listener before dismissing;
 * cancel dismisses without calling it.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.R
import com.jaldezo.model_base.bean.TimeLongBean
import com.jaldezo.model_base.widget.adapter.DialogTimeLongAdapter

class DialogTimeLongPop(
    context: Context,
    show: String,
    val listener: OnTimeLongClickListener
) :
    BottomPopupView(context) {

    val timeInOrder = listOf("10分钟", "30分钟", "1小时", "4小时", "8小时")
    lateinit var mAdapter: DialogTimeLongAdapter
    var mList = ArrayList<TimeLongBean>()
    /**
     * This starts as the length of the entry matching `show`, or 10 if none matches, and follows
     * each tapped entry.
     */
    var timeLong = 10
    /**
     * Starts as the show text even when it matches no entry, so confirming without a tap returns
     * that text paired with 10.
     */
    var timeStr1 = show

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_time_long_pop
    }

    override fun onCreate() {
        super.onCreate()

        mList = timeInOrder.map { time ->
            TimeLongBean(
                timeName = time,
                timeBoolean = time == timeStr1,
                time = when {
                    // Minute labels keep their number, e.g. 30分钟 gives 30; hour labels below are
                    // multiplied by 60, e.g. 4小时 gives 4 * 60 = 240.
                    time.endsWith("分钟") -> time.replace("分钟", "").toInt()
                    time.endsWith("小时") -> time.replace("小时", "").toInt() * 60
                    else -> 0
                }
            )
        }.toCollection(ArrayList())
        mList.firstOrNull { it.timeBoolean }?.let { timeLong = it.time }
        mAdapter = DialogTimeLongAdapter(mList)

        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter

        mAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until mAdapter.data.size) {
                // Clears every other mark, so exactly one entry is checked after a tap.
                mAdapter.data[i].timeBoolean = i == position
            }
            timeLong = mAdapter.data[position].time
            timeStr1 = mAdapter.data[position].timeName
            mAdapter.notifyDataSetChanged()
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            listener.onTimeLongListener(timeLong, timeStr1)
            dismiss()
        }
    }

    interface OnTimeLongClickListener {
        fun onTimeLongListener(time: Int, strTime: String)
    }
}

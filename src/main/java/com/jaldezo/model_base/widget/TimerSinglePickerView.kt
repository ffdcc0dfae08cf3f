/*
 * A one-wheel form of the timer picker: the wheel is filled with 0 to 59 at construction, and its
 * selection is sent to a single callback as a two-digit string or read back as an index. The init
 * block inflates and binds the views before initWheelView sets the adapter, the selection listener
 * and the styling, so that order must stay.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.jaldezo.model_base.R

class TimerSinglePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val wheelview1: WheelView
    val viewWheelBackground: View

    val textView1: TextView
    val tvTitle: TextView

    // 声明回调接口
    private var onCallBack: wheelViewOnCallBack? = null

    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_timer_single_picker, this, true)
        // 绑定视图
        wheelview1 = findViewById(R.id.wheelview1)
        viewWheelBackground = findViewById(R.id.view_background)
        textView1 = findViewById(R.id.textView1)
        tvTitle = findViewById(R.id.tv_title)

        // 初始化WheelView数据（0-59）
        val list = (0..59).toList()
        initWheelView(list)

        // Stops a scrolling parent from intercepting drags on the wheel between down and up or
        // cancel; returning false lets the wheel still process the event.
        val mOnTouchListener = OnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE ->
                    v.parent.requestDisallowInterceptTouchEvent(true)

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> v.parent.requestDisallowInterceptTouchEvent(false)
            }
            false
        }
        wheelview1.setOnTouchListener(mOnTouchListener)
    }

    /**
     * 初始化WheelView
     *
     * @param mOptionsItem1
     */
    fun initWheelView(
        mOptionsItem1: List<Int>
    ) {
        wheelview1.adapter = ArrayWheelAdapter(mOptionsItem1)
        // The listener rereads the wheel instead of using the index it is passed, and nothing is
        // sent until setCallBack has been called.
        wheelview1.setOnItemSelectedListener {
            onCallBack?.value(getWheelView1Value())
        }
        // 设置WheelView样式
        setupWheelView(wheelview1)
    }

    /**
     * 设置WheelView样式
     *
     * @param wheelView WheelView实例
     */
    fun setupWheelView(wheelView: WheelView) {
        wheelView.setTextColorCenter(Color.BLACK)
        wheelView.setTextColorOut(Color.GRAY)
        wheelView.setDividerColor(Color.TRANSPARENT)
        wheelView.setItemsVisibleCount(5)
        wheelView.setLineSpacingMultiplier(2.5f)
        wheelView.setGravity(Gravity.CENTER) // 设置文本居中
    }

    /**
     * 设置WheelView1的位置
     *
     * @param position 要设置的位置
     */
    fun setWheelView1Position(position: Int) {
        // Out-of-range positions, and every position when no adapter is set (zero items), are
        // ignored rather than clamped.
        val currentCount = wheelview1.adapter?.itemsCount ?: 0
        if (position in 0 until currentCount) {
            wheelview1.currentItem = position
        }
    }

    /**
     * 获取wheelview1的值
     */
    fun getWheelView1Value(): Any {
        val currentPosition = wheelview1.currentItem
        // The item is padded to two digits, so 9 becomes "09".
        val item = wheelview1.adapter.getItem(currentPosition)
        // 将 item 转换为两位数格式
        return String.format("%02d", item)
    }

    /**
     * 秒
     */
    fun getCombinedValue(): Int {
        // Returns the index, not the item; this equals the second count only while the list is
        // 0..59, so index 30 gives 30.
        val hours = wheelview1.currentItem
        return hours
    }

    fun setCallBack(onCallBack: wheelViewOnCallBack) {
        // Replaces any earlier callback.
        this.onCallBack = onCallBack
    }

    interface wheelViewOnCallBack {
        fun value(wheelView1Value: Any)
    }
}

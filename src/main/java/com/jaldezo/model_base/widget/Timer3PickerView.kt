/*
 * Shows three wheels side by side, each filled with the numbers 0 to 59 at construction, and
 * reports the selection as two-digit strings or as a total second count. The init block inflates
 * the layout and binds the views, then calls initWheelView, which gives each wheel an adapter, a
 * selection listener and the shared styling. Every selection listener reads all three wheels, so a
 * change on any one wheel passes the whole triple to the callback registered with setCallBack. The
 * position setters and getCombinedValue work on wheel indices, while the value getters format the
 * adapter item found at the current index.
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

class Timer3PickerView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr){
    val wheelview1: WheelView
    val wheelview2: WheelView
    val wheelview3: WheelView
    val viewWheelBackground: View

    val textView1: TextView
    val textView2: TextView
    val textView3: TextView
    val tvTitle: TextView

    // 声明回调接口
    private var onCallBack: wheelViewOnCallBack? = null

    /**
     * Binding must finish before initWheelView runs, because that method reads the wheel fields;
     * with the default lists the index and the item match, so index 7 holds 7.
     */
    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_timer_3_picker, this, true)
        // 绑定视图
        wheelview1 = findViewById(R.id.wheelview1)
        wheelview2 = findViewById(R.id.wheelview2)
        wheelview3 = findViewById(R.id.wheelview3)
        viewWheelBackground = findViewById(R.id.view_background)
        textView1 = findViewById(R.id.textView1)
        textView2 = findViewById(R.id.textView2)
        textView3 = findViewById(R.id.textView3)
        tvTitle = findViewById(R.id.tv_title)

        // 初始化WheelView数据（0-59）
        val list = (0..59).toList()
        initWheelView(list,list,list)

        // While a finger is down or moving on a wheel, the parent is asked not to intercept, so a
        // scrolling container does not take over the vertical drag; up or cancel hands control
        // back. Returning false leaves the event to the wheel's own handling.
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
        // One listener instance can serve all three wheels because it acts on whichever view it
        // receives.
        wheelview1.setOnTouchListener(mOnTouchListener)
        wheelview2.setOnTouchListener(mOnTouchListener)
        wheelview3.setOnTouchListener(mOnTouchListener)
    }

    /**
     * 初始化WheelView
     *
     * @param mOptionsItem1
     * @param mOptionsItems2
     * @param mOptionsItems3
     */
    fun initWheelView(
        mOptionsItem1: List<Int>,
        mOptionsItems2: List<Int>,
        mOptionsItems3: List<Int>
    ) {
        wheelview1.adapter = ArrayWheelAdapter(mOptionsItem1)
        // Each listener ignores the index it is given and rereads all three wheels, so the
        // callback gets the current triple; while no callback is set, a selection does nothing.
        wheelview1.setOnItemSelectedListener {
            onCallBack?.value(getWheelView1Value(),getWheelView2Value(),getWheelView3Value())
        }

        // 设置WheelView样式
        setupWheelView(wheelview1)

        wheelview2.adapter = ArrayWheelAdapter(mOptionsItems2)
        wheelview2.setOnItemSelectedListener {
            onCallBack?.value(getWheelView1Value(),getWheelView2Value(),getWheelView3Value())

        }

        // 设置WheelView样式
        setupWheelView(wheelview2)

        wheelview3.adapter = ArrayWheelAdapter(mOptionsItems3)
        wheelview3.setOnItemSelectedListener {
            onCallBack?.value(getWheelView1Value(),getWheelView2Value(),getWheelView3Value())
        }

        // 设置WheelView样式
        setupWheelView(wheelview3)
    }

    /**
     * 设置WheelView样式
     *
     * @param wheelView WheelView实例
     */
    fun setupWheelView(wheelView: WheelView) {
        // Shows five rows with a black centre row and gray outer rows, and hides the dividers;
        // calling this again on a styled wheel simply reapplies the same values.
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
        // A missing adapter counts as zero items, so every position is ignored; with 60 items,
        // position 59 is applied and 60 or -1 is dropped without any error.
        val currentCount = wheelview1.adapter?.itemsCount ?: 0
        if (position in 0 until currentCount) {
            wheelview1.currentItem = position
        }
    }

    /**
     * 设置WheelView2的位置
     *
     * @param position 要设置的位置
     */
    fun setWheelView2Position(position: Int) {
        // The same range check as for wheel 1, applied to wheel 2's own item count.
        val currentCount = wheelview2.adapter?.itemsCount ?: 0
        if (position in 0 until currentCount) {
            wheelview2.currentItem = position
        }
    }

    /**
     * 设置WheelView3的位置
     *
     * @param position 要设置的位置
     */
    fun setWheelView3Position(position: Int) {
        // The same range check, applied to wheel 3's own item count.
        val currentCount = wheelview3.adapter?.itemsCount ?: 0
        if (position in 0 until currentCount) {
            wheelview3.currentItem = position
        }
    }

    /**
     * 获取wheelview1的值
     *
     */
    fun getWheelView1Value(): Any {
        val currentPosition = wheelview1.currentItem
        // The %02d format pads single digits, so item 5 gives "05" and item 42 stays "42".
        val item = wheelview1.adapter.getItem(currentPosition)
        // 将 item 转换为两位数格式
        return String.format("%02d", item)
    }

    /**
     * 获取wheelview2的值
     *
     */
    fun getWheelView2Value(): String {
        val currentPosition = wheelview2.currentItem
        val item = wheelview2.adapter.getItem(currentPosition)
        // 将 item 转换为两位数格式
        return String.format("%02d", item)
    }

    /**
     * 获取wheelview3的值
     *
     */
    fun getWheelView3Value(): String {
        val currentPosition = wheelview3.currentItem
        val item = wheelview3.adapter.getItem(currentPosition)
        // 将 item 转换为两位数格式
        return String.format("%02d", item)
    }

    /**
     * 时分秒转为秒
     *
     */
    fun getCombinedValue(): Int {
        // Uses wheel indices, not adapter items, so the result matches the shown time only when
        // each list starts at 0 and rises by 1, as the default 0..59 lists do; indices 1, 2 and 3
        // give 3600 + 120 + 3 = 3723.
        val hours = wheelview1.currentItem
        val minutes = wheelview2.currentItem
        val seconds = wheelview3.currentItem
        return hours * 3600 + minutes * 60 + seconds
    }

    fun setCallBack(onCallBack: wheelViewOnCallBack) {
        // Replaces any earlier callback, so only one listener is held at a time.
        this.onCallBack = onCallBack
    }

    /**
     * Values arrive in wheel order as two-digit strings, typed as Any.
     */
    interface wheelViewOnCallBack {
        fun value(
            wheelView1Value: Any,
            wheelView2Value: Any,
            wheelView3Value: Any
        )
    }
}

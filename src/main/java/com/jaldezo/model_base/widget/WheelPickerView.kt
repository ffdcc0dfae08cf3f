/*
 * Shows two scrolling number wheels with labels and a title, and reports the picked pair as
 * zero-padded strings. Construction inflates the layout, binds the child views, then reads two
 * optional number lists from XML attributes and loads them through initWheelView. That call gives
 * each wheel an adapter, the shared look from setupWheelView, and a selection listener. Each
 * listener reads both wheels and passes the two formatted values to the callback stored by
 * setCallBack. getCombinedValue turns the two positions into a single count, treating the second
 * wheel as sixtieths of the first.
 */
package com.jaldezo.model_base.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.jaldezo.model_base.R

class WheelPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Kotlin runs init blocks and property initializers in source order, so the inflate must come
     * first or the findViewById calls below would find nothing.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_wheel_picker, this, true)
    }

    @JvmField
    val wheelview1: WheelView = findViewById(R.id.wheelview1)
    @JvmField
    val wheelview2: WheelView = findViewById(R.id.wheelview2)
    @JvmField
    val viewWheelBackground: View = findViewById(R.id.view_background)


    val textView1: TextView = findViewById(R.id.textView1)
    val textView2: TextView = findViewById(R.id.textView2)
    val tvTitle: TextView = findViewById(R.id.tv_title)

    val wheelView1: WheelView
        get() = wheelview1

    val wheelView2: WheelView
        get() = wheelview2

    /**
     * Runs after the views are bound, so initWheelView can use them.
     */
    init {
        val a =
            context.theme.obtainStyledAttributes(attrs, R.styleable.WheelPickerView, 0, 0)

        // A missing attribute gives null and falls back to 0..59, and any entry that is not an
        // integer throws NumberFormatException.
        val mOptionsItem1 =
            a.getTextArray(R.styleable.WheelPickerView_optionsItem1)?.map { it.toString().toInt() } ?: (0..59).toList()

        val mOptionsItems2 =
            a.getTextArray(R.styleable.WheelPickerView_optionsItem2)?.map { it.toString().toInt() } ?: (0..59).toList()
        // Gives the TypedArray back once both arrays have been read.
        a.recycle()


        initWheelView(mOptionsItem1, mOptionsItems2)

    }

    fun getViewWheelBackground(): View = viewWheelBackground

    // 添加初始化数据的方法
    fun initWheelView(mOptionsItem1: List<Int>?, mOptionsItems2: List<Int>?) {
        // 初始化第一个 WheelView
        wheelview1.adapter = ArrayWheelAdapter(mOptionsItem1)
        // The callback is optional, so a selection before setCallBack does nothing.
        wheelview1.setOnItemSelectedListener {
            onCallBack?.value(getWheelView1Value(), getWheelView2Value())
        }
        setupWheelView(wheelview1)

        // 初始化第二个 WheelView
        wheelview2.adapter = ArrayWheelAdapter(mOptionsItems2)
        wheelview2.setOnItemSelectedListener {
            onCallBack?.value(getWheelView1Value(), getWheelView2Value())
        }
        setupWheelView(wheelview2)
    }

    /**
     * Replaces only the second wheel's items and listener, and the first wheel is left as it was.
     */
    fun initWheelView2(mOptionsItems2: List<Int>?) {
        // 初始化第二个 WheelView
        wheelview2.adapter = ArrayWheelAdapter(mOptionsItems2)
        wheelview2.setOnItemSelectedListener {
            onCallBack?.value(getWheelView1Value(), getWheelView2Value())
        }
        setupWheelView(wheelview2)
    }

    // 设置第一个 TextView 的文本
    fun setTitle1(title1: String?) {
        textView1.text = title1
    }

    // 设置第二个 TextView 的文本
    fun setTitle2(title2: String?) {
        textView2.text = title2
    }

    fun setupWheelView(wheelView: WheelView) {
        wheelView.apply {
            setTextColorCenter(Color.BLACK)
            setTextColorOut(Color.GRAY)
            setDividerColor(Color.TRANSPARENT)
            setItemsVisibleCount(5)
            setLineSpacingMultiplier(2.5f)
            setGravity(Gravity.CENTER)
        }
    }

    // 提供获取两个WheelView的方法
    //wheelview1
    fun getWheelview1(): WheelView {
        return wheelview1
    }

    fun gettvTitle(): TextView {
        return tvTitle
    }

    //wheelview2
    fun getWheelview2(): WheelView {
        return wheelview2
    }

    // 获取选中的值
    fun getSelectedValues(): Pair<Int, Int> {
        return Pair(
            wheelview1.currentItem,
            wheelview2.currentItem
        )
    }

    // 设置选中位置
    fun setWheelView1Position(position: Int) {
        // Positions outside the adapter's range are ignored, and with no adapter the count is 0,
        // so every position is ignored.
        if (position >= 0 &&
            position < (wheelview1.adapter?.itemsCount ?: 0)
        ) {
            wheelview1.currentItem = position
        }
    }

    // 设置选中位置
    fun setWheelView2Position(position: Int) {
        if (position >= 0 &&
            position < (wheelview2.adapter?.itemsCount ?: 0)
        ) {
            wheelview2.currentItem = position
        }
    }

    fun getWheelView1Value(): Any {
        val currentItem = wheelview1.currentItem
        val value = wheelview1.adapter.getItem(currentItem)
        // %02d pads to two digits, so an item of 5 gives "05".
        return String.format("%02d", value)
    }

    // 调用处按属性读取选中值
    val wheelView1Value: Any @JvmName("wheelView1ValueProp") get() = getWheelView1Value()
    val wheelView2Value: String @JvmName("wheelView2ValueProp") get() = getWheelView2Value()
    val combinedValue: Int @JvmName("combinedValueProp") get() = getCombinedValue()
    /**
     * Renamed on the JVM so it does not clash with the getter of the textView1 property.
     */
    @JvmName("textView1Fun") fun getTextView1(): TextView = textView1
    @JvmName("textView2Fun") fun getTextView2(): TextView = textView2

    fun getWheelView2Value(): String {
        val currentItem = wheelview2.currentItem
        val value = wheelview2.adapter.getItem(currentItem)
        return String.format("%02d", value)
    }

    // 获取组合后的值
    fun getCombinedValue(): Int {
        val position1 = wheelview1.currentItem
        val position2 = wheelview2.currentItem
        // Uses positions, not item values: positions 2 and 15 give 2*60+15 = 135. With the default
        // 0..59 lists, positions equal values.
        return (position1 * 60) + position2
    }

    private var onCallBack: wheelViewOnCallBack? = null

    //回调
    fun setCallBack(onCallBack: wheelViewOnCallBack) {
        this.onCallBack = onCallBack
    }

    interface wheelViewOnCallBack {
        //两个 wheelview 的具体值
        fun value(wheelView1Value: Any, wheelView2Value: Any)
    }
}

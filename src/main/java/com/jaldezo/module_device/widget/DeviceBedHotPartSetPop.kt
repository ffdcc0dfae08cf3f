/*
 * Shows a bottom sheet of four toggleable views, preselects them from a 、-separated text, and on
 * confirm returns a text rebuilt from the current selection. In onCreate, setShow parses the text
 * into four boolean flags and setState copies those flags onto the views' selected state. Each
 * click flips one flag and calls setState again, and getLastText turns the flags back into text,
 * so the flags are the only state shared by parsing, display and output.
 */
package com.jaldezo.module_device.widget

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.jaldezo.model_base.constant.Constant
import com.jaldezo.module_device.R

class DeviceBedHotPartSetPop(
    context: Context,
    private val show: String,
    var onClick: OnClick
) : BottomPopupView(context) {
    /**
     * Selection flags for oneView to fourView; parsing and output both pair them as one/two and
     * three/four.
     */
    private var one = false
    private var two = false
    private var three = false
    private var four = false
    private var oneView: View? = null
    private var twoView: View? = null
    private var threeView: View? = null
    private var fourView: View? = null

    private val leftBody = "左-全身"
    private val rightBody = "右-全身"

    override fun getImplLayoutId(): Int {
        return R.layout.popup_part_hot_layout
    }

    override fun onCreate() {
        super.onCreate()

        oneView = findViewById(R.id.right_top_view)
        twoView = findViewById(R.id.right_bottom_view)
        threeView = findViewById(R.id.left_top_view)
        fourView = findViewById(R.id.left_bottom_view)

        // Only the first two segments are applied; any later segments are ignored.
        if (show.contains("、")) {
            val strings = show.split("、".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            setShow(strings[0])
            setShow(strings[1])
        } else {
            setShow(show)
        }


        setState()

        oneView?.setOnClickListener {
            // Stops the last selected view from being deselected, so clicks never take the
            // selection down to none.
            if (one) {
                if (!two && !three && !four) return@setOnClickListener
            }
            one = !one
            setState()
        }

        twoView?.setOnClickListener {
            if (two) {
                if (!one && !three && !four) return@setOnClickListener
            }
            two = !two
            setState()
        }

        threeView?.setOnClickListener {
            if (three) {
                if (!one && !two && !four) return@setOnClickListener
            }
            three = !three
            setState()
        }

        fourView?.setOnClickListener {
            if (four) {
                if (!one && !two && !three) return@setOnClickListener
            }
            four = !four
            setState()
        }

        findViewById<View>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            onClick.getLastShow(getLastText())
            dismiss()
        }
    }

    private fun getLastText(): String {
        val texts = arrayListOf<String>()

        // When both flags of a pair are set they collapse into the whole-body text. For example,
        // one, three and four set gives the one-only text, then rightBody, joined by 、.
        if (one && two) texts.add(leftBody) else if (one) texts.add("左-背") else if (two) texts.add("左-臀腿")

        if (three && four) texts.add(rightBody) else if (three) texts.add("右-背") else if (four) texts.add("右-臀腿")

        return texts.joinToString("、")
    }

    private fun setShow(text: String) {
        // Matches text against its position in Constant.HEAT_PART_TEXT: indexes 0–3 set a single
        // flag, 4 sets one and two, and 5 sets three and four. Text that matches no entry leaves
        // every flag unchanged.
        for ((index, it) in Constant.HEAT_PART_TEXT.toList().withIndex()) {
            if (text == it) {
                when (index) {
                    0 -> one = true
                    1 -> two = true
                    2 -> three = true
                    3 -> four = true
                    4 -> {
                        one = true;two = true
                    }

                    5 -> {
                        three = true;four = true
                    }
                }
            }
        }
    }

    private fun setState() {
        // The !! relies on onCreate having already looked up all four views.
        if (one) oneView!!.isSelected = true else oneView!!.isSelected = false
        if (two) twoView!!.isSelected = true else twoView!!.isSelected = false
        if (three) threeView!!.isSelected = true else threeView!!.isSelected = false
        if (four) fourView!!.isSelected = true else fourView!!.isSelected = false
    }

    override fun getPopupWidth(): Int {
        return super.getPopupWidth()
    }

    override fun getPopupHeight(): Int {
        return super.getPopupHeight()
    }

    interface OnClick {
        fun getLastShow(text: String)
    }
}

/*
 * A settings-row view that inflates its own child layout and configures it once from XML
 * attributes in the init block. That includes which content widget shows, its image size and
 * picture, the title, subtitle, edit field, left labels, arrow, bottom divider and red dots. Each
 * public setter afterwards changes one child by looking it up by id, and getters hand out the
 * children themselves. The only attribute value kept for later use is rightTextBoolean, which
 * showRightArrow reads to choose between GONE and INVISIBLE.
 */
package com.jaldezo.model_base.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.jaldezo.model_base.R

class MyRelativeLayoutSetting @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * True makes iv_content visible, false makes tv_content visible; the other one keeps whatever
     * visibility the inflated layout gives it.
     */
    private val mTextOrImageView: Boolean
    private var editBoolean = false

    private var redDot = false
    private var redDotCenter = false
    private var hint: String? = null
    private var leftBoolean = false
    private var leftStr: String? = null
    private var left2Str: String? = null
    private var left2Boolean = false
    private val tvName: String?
    private var subtitle: String? = null
    private val tvContent: String?
    private val rightBoolean: Boolean
    private val viewBoolean:Boolean
    private var imgRes: Int = 0
    private var rightColorRes: Int = 0
    /**
     * Nonzero means a hidden arrow stays INVISIBLE and keeps its space, while zero makes it GONE.
     */
    private var rightTextBoolean: Int = 0
    /**
     * Pixel sizes for iv_content, defaulting to 45 by 27 dp; at density 2.0 that is 90 by 54 px.
     */
    private var imageWidth:Int = 0
    private var imageHeight:Int =0

    /**
     * Each getter below calls findViewById on every access, so nothing is cached and the result
     * reflects the current child.
     */
    val content: TextView
        get() = findViewById(R.id.tv_content)

    val back: ImageView
        get() = findViewById(R.id.iv_back)

    val ivImage: ImageView
        get() = findViewById(R.id.iv_content)

    val leftText: TextView
        get() = findViewById(R.id.tv_left)

    fun setLeftText(str: String) {
        findViewById<TextView>(R.id.tv_left).text = str
    }

    val nameText: TextView
        get() = findViewById(R.id.tv_name)


    val left2View: TextView
        get() = findViewById(R.id.tv_left2)

    init {
        // Passing this as root attaches the inflated children to this layout, so every later
        // findViewById depends on this running first.
        LayoutInflater.from(context).inflate(R.layout.my_relative_setting, this as ViewGroup)
        // Every attribute is read between here and recycle(), and the array must not be touched
        // after it is recycled.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MyRelativeLayout)
        mTextOrImageView = array.getBoolean(R.styleable.MyRelativeLayout_contentImageOrTextBoolean, false)
        rightBoolean = array.getBoolean(R.styleable.MyRelativeLayout_rightBoolean, false)
        viewBoolean = array.getBoolean(R.styleable.MyRelativeLayout_bottomView,true)
        imageWidth = array.getDimensionPixelSize(R.styleable.MyRelativeLayout_imageWidth,dpToPx(45))
        imageHeight = array.getDimensionPixelSize(R.styleable.MyRelativeLayout_imageHeight,dpToPx(27))
        findViewById<ImageView>(R.id.iv_content).run {
            val params = layoutParams
            params.width = imageWidth
            params.height = imageHeight
            layoutParams = params
        }

        imgRes = array.getResourceId(R.styleable.MyRelativeLayout_rightImage, 0)
        // Holds an already resolved color int, not a resource id, and is applied to tv_content's
        // text further down.
        rightColorRes = array.getColor(R.styleable.MyRelativeLayout_contentTextColor, resources.getColor(R.color.color_9c))
        if (mTextOrImageView) {
            this.findViewById<ImageView>(R.id.iv_content).visibility = View.VISIBLE
        } else {
            this.findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
        }
        rightTextBoolean = array.getInt(R.styleable.MyRelativeLayout_rightTextBoolean,0)
        findViewById<ImageView>(R.id.iv_back).run {
            // With rightBoolean true the arrow is VISIBLE. With it false and rightTextBoolean 0
            // the arrow is GONE, and with it false and rightTextBoolean 1 it is INVISIBLE.
            visibility = if (rightBoolean) View.VISIBLE else if ((rightTextBoolean == 0) && !rightBoolean) View.GONE else View.INVISIBLE
        }
        // The bottom divider defaults to visible when bottomView is not set.
        findViewById<View>(R.id.view).visibility = if (viewBoolean) View.VISIBLE else View.INVISIBLE

        // A resource id of 0 means rightImage was not given, so nothing is loaded and iv_content
        // keeps its layout image.
        if (imgRes != 0) {
            Glide.with(getContext()).load(imgRes).into(findViewById<ImageView>(R.id.iv_content))
        }

        tvName = array.getString(R.styleable.MyRelativeLayout_titleName)
        subtitle = array.getString(R.styleable.MyRelativeLayout_subtitle)
        tvContent = array.getString(R.styleable.MyRelativeLayout_contentText)
        findViewById<TextView>(R.id.tv_name).text = tvName
        findViewById<TextView>(R.id.tv_content).text = tvContent
        findViewById<TextView>(R.id.tv_content).setTextColor(rightColorRes)
        // TextUtils.isEmpty treats both a missing attribute (null) and "" as empty, so the
        // subtitle view is removed from layout.
        if (TextUtils.isEmpty(subtitle)) {
            findViewById<TextView>(R.id.subtitle_tv).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.subtitle_tv).text = subtitle
            findViewById<TextView>(R.id.subtitle_tv).visibility = View.VISIBLE
        }
        editBoolean = array.getBoolean(R.styleable.MyRelativeLayout_editShow, false)
        hint = array.getString(R.styleable.MyRelativeLayout_editHint)
        if (editBoolean) {
            findViewById<EditText>(R.id.edit).visibility = View.VISIBLE
            findViewById<EditText>(R.id.edit).hint = hint
        } else {
            findViewById<EditText>(R.id.edit).visibility = View.GONE
        }
        leftBoolean = array.getBoolean(R.styleable.MyRelativeLayout_leftBoolean, false)
        leftStr = array.getString(R.styleable.MyRelativeLayout_leftText)
        if (leftBoolean) {
            findViewById<TextView>(R.id.tv_left).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_left).text = leftStr
        } else {
            findViewById<TextView>(R.id.tv_left).visibility = View.GONE
        }

        left2Str = array.getString(R.styleable.MyRelativeLayout_left2Text)
        left2Boolean = array.getBoolean(R.styleable.MyRelativeLayout_left2Boolean, false)
        if (left2Boolean) {
            findViewById<TextView>(R.id.tv_left2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_left2).text = left2Str
        } else {
            findViewById<TextView>(R.id.tv_left2).visibility = View.GONE
        }

        redDot = array.getBoolean(R.styleable.MyRelativeLayout_showRedDot, false)
        findViewById<View>(R.id.red_dot).visibility = if (redDot) View.VISIBLE else View.GONE

        redDotCenter = array.getBoolean(R.styleable.MyRelativeLayout_showRedDotCenter, false)
        findViewById<View>(R.id.red_dot_center).visibility = if (redDotCenter) View.VISIBLE else View.GONE
        array.recycle()

    }

    /**
     * Loads the drawable into iv_content through Glide, replacing any rightImage set in init.
     */
    @BindingAdapter("setRightImage")
    fun setRightImage(reImg: Drawable) {
        Glide.with(context).load(reImg).into(findViewById<ImageView>(R.id.iv_content))
    }

    @BindingAdapter("onRightImgClick")
    fun rightImageClick(click: View.OnClickListener) {
        findViewById<ImageView>(R.id.iv_content).setOnClickListener(click)
    }

    /**
     * Hiding uses INVISIBLE, so the divider's space in the row is kept.
     */
    @BindingAdapter("setBottomViewVisible")
    fun setBottomViewVisible(showBottomView: Boolean) {
        findViewById<View>(R.id.view).visibility = if (showBottomView) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Takes pixel values, not dp, and overrides the size set in init; reassigning layoutParams
     * makes the view lay itself out again.
     */
    fun setImageSize(width:Int,height:Int){
        findViewById<ImageView>(R.id.iv_content).run {
            val params = layoutParams
            params.width = width
            params.height = height
            layoutParams = params
        }
   }

    @BindingAdapter("setRightText")
    fun setRightText(rightText: String?) {
        // A null argument leaves the current content text unchanged.
        rightText?.run {
            findViewById<TextView>(R.id.tv_content).text = this
        }
    }

    @BindingAdapter("showRightArrow")
    fun showRightArrow(showRight: Boolean) {
        // Applies the same three-way rule as init, but uses showRight in place of the rightBoolean
        // attribute.
        findViewById<ImageView>(R.id.iv_back).visibility = if (showRight) View.VISIBLE else if ((rightTextBoolean == 0) && !showRight) View.GONE else View.INVISIBLE
    }

    @BindingAdapter("showRedDot")
    fun showRedDot(showDot: Boolean) {
        findViewById<View>(R.id.red_dot).visibility = if (showDot) View.VISIBLE else View.GONE
    }

    @BindingAdapter("showRedDotCenter")
    fun showRedDotCenter(showDot: Boolean) {
        findViewById<View>(R.id.red_dot_center).visibility = if (showDot) View.VISIBLE else View.GONE
    }

    /**
     * Always makes the subtitle visible, even for an empty string, unlike the init path which
     * hides it.
     */
    @BindingAdapter("showSubtitle")
    fun showSubtitle(subtitle: String) {
        findViewById<TextView>(R.id.subtitle_tv).text = subtitle
        findViewById<TextView>(R.id.subtitle_tv).visibility = View.VISIBLE
    }


    /**
     * Returns the field's current text even when the edit field is GONE.
     */
    fun getEditText(): String {
        return findViewById<EditText>(R.id.edit).text.toString()
    }

    fun getEditView(): EditText {
        return findViewById(R.id.edit)
    }

    fun getRightText(): TextView {
        return findViewById(R.id.tv_content)
    }

    /**
     * Uses system display metrics and truncates, so 45 dp at density 2.625 gives 118.125 and
     * returns 118.
     */
    fun dpToPx(dp: Int): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (dp * metrics.density).toInt()
    }
}

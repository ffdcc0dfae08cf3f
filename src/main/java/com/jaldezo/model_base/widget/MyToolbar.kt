/*
 * Builds a title bar from a layout with a back icon, a title, an optional centre block holding a
 * title and a time, and right-side text and icons. The constructor reads the XML attributes once
 * into fields and applies them in initView. After that, the setters, show methods and binding
 * adapters change the inflated views directly, and only a few of them also update the fields.
 * Click callbacks are kept in nullable fields and read by listeners set on the views. The back
 * icon finishes the hosting Activity until setLeftIvClick replaces that listener.
 */
package com.jaldezo.model_base.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.jaldezo.model_base.R
import com.jaldezo.model_base.util.NoDoubleClickListener
import com.jaldezo.model_base.util.PixelUtils

class MyToolbar @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(mContext, attrs, defStyleAttr) {
    /**
     * These three hold color resource ids, not colors. init resolves them as fallbacks when the
     * matching attribute is absent.
     */
    private var defaultTitleTextColor = R.color.bar_title_color
    private var defaultRightTextColor = R.color.color_23b7d2
    private var defaultBgColor = R.color.white
    private var mTitleText: String?
    private var mBgColor: Int
    private var mTitleColor: Int
    private var mRightText: CharSequence?
    private var mRightColor: Int
    private var mRightImg: Drawable?
    private var mLeftImg: Drawable?
    private var mShowLeftIcon: Boolean
    private var mShowRightIcon: Boolean
    private var mShowRightText: Boolean

    init {
        // Inflating into this view must come first, because initView finds the child views by id.
        View.inflate(mContext, R.layout.my_toolabr, this)
        val tArray = mContext.obtainStyledAttributes(attrs, R.styleable.MyToolbar)
        mTitleText = tArray.getString(R.styleable.MyToolbar_title_text)
        // When an attribute is missing, getColor returns the resolved default. For example, with
        // no bar_background set, the bar takes the white resource.
        mBgColor = tArray.getColor(R.styleable.MyToolbar_bar_background, mContext.resources.getColor(defaultBgColor))
        mTitleColor = tArray.getColor(R.styleable.MyToolbar_title_text_color, mContext.resources.getColor(defaultTitleTextColor))
        mRightText = tArray.getString(R.styleable.MyToolbar_right_text)
        mRightColor = tArray.getColor(R.styleable.MyToolbar_right_text_color, mContext.resources.getColor(defaultRightTextColor))
        mRightImg = tArray.getDrawable(R.styleable.MyToolbar_right_icon)
        mLeftImg = tArray.getDrawable(R.styleable.MyToolbar_left_icon)
        // The back icon defaults to shown, while the right icon and the right text stay hidden
        // unless their attributes turn them on.
        mShowLeftIcon = tArray.getBoolean(R.styleable.MyToolbar_show_left_icon, true)
        mShowRightIcon = tArray.getBoolean(R.styleable.MyToolbar_show_right_icon, false)
        mShowRightText = tArray.getBoolean(R.styleable.MyToolbar_show_right_text, false)
        initView()
        // The array is recycled only after every value has been copied into fields, and it must
        // not be read after this.
        tArray.recycle()
    }

    private fun initView() {
        findViewById<TextView>(R.id.issue_title).text = mTitleText
        findViewById<TextView>(R.id.issue_title).setTextColor(mTitleColor)
        findViewById<ConstraintLayout>(R.id.cl_main).setBackgroundColor(mBgColor)
        //如果输出源里设置资源文件  赋值给视图
        if (mRightImg != null) {
            findViewById<ImageView>(R.id.right_icon).setImageDrawable(mRightImg)
        }
        //设置图片显示状态
        if (mShowRightIcon) {
            findViewById<ImageView>(R.id.right_icon).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.right_icon).visibility = View.GONE
        }
        // The right text and its color are applied even while the text is hidden, so a later
        // showRightText(true) reveals them ready-made.
        findViewById<TextView>(R.id.right_text).text = mRightText
        findViewById<TextView>(R.id.right_text).setTextColor(mRightColor)
        if (mShowRightText) {
            findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.right_text).visibility = View.GONE
        }
        // With no left_icon attribute, the back icon falls back to icon_back.
        if (mLeftImg == null) {
            findViewById<ImageView>(R.id.iv_back).setImageResource(R.drawable.icon_back)
        } else {
            findViewById<ImageView>(R.id.iv_back).setImageDrawable(mLeftImg)
        }
        //返回按钮的点击事件
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            (mContext as Activity).finish() }
        // When tapped, the back listener set above casts the context to Activity. The toolbar
        // therefore needs an Activity context unless setLeftIvClick replaces that listener.
        if (mShowLeftIcon) {
            findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
        }
    }

    @BindingAdapter("setRightTextVisible") fun setRightTextVisible(rightTextVisible: Boolean) {
       // This stores the flag as well. showRightText changes only the view's visibility.
       this.mShowRightText = rightTextVisible
        if (mShowRightText) {
            findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.right_text).visibility = View.GONE
        }
    }

    @BindingAdapter("setTitle") fun setTitle(title: String?) {
        findViewById<TextView>(R.id.issue_title).text = title
    }

    @BindingAdapter("setTitleMaxWidth") fun setTitleMaxWidth(pxValue: Float) {
        // The value passes through PixelUtils.dip2px before it becomes the title's max width.
        findViewById<TextView>(R.id.issue_title).maxWidth = PixelUtils.dip2px(mContext, pxValue)
    }

    @BindingAdapter("setRightTv") fun setRightTv(right: CharSequence) {
        mRightText = right
        findViewById<TextView>(R.id.right_text).text = mRightText
    }

    /**
     * Reads the view, so it reflects setTitle rather than the attribute.
     */
    // 调用处按属性读写标题
    var title: String?
        @JvmName("titleProp") get() = getTitleText()
        /**
         * The JvmName annotations give the accessors their own JVM names. The setter's default
         * name, setTitle(String), would clash with the setTitle method above.
         */
        @JvmName("titlePropSet") set(value) = setTitle(value)

    fun getTitleText(): String {
       // TextView keeps an empty text rather than null, so an unset title reads back as an empty
       // string.
       return findViewById<TextView>(R.id.issue_title).text.toString()
    }

    fun setOnTitleClick(titleClick:View.OnClickListener?){
        findViewById<TextView>(R.id.issue_title).setOnClickListener(titleClick)
    }

    fun setRightIv(rightImg: Drawable?) {
        // A null drawable leaves the current image as it is. setRightIvClick, by contrast, passes
        // its drawable straight through.
        if (rightImg != null) {
            findViewById<ImageView>(R.id.right_icon).setImageDrawable(rightImg)
        }
    }

    //添加按钮的点击回调
    private var mRightIvClick: OnRightIvClick? = null
    //传入资源文件以及回调函数
    fun setRightIvClick(rightIvClick: OnRightIvClick?, drawable1: Drawable?) {
        // This changes only the image and the click. The icon stays hidden unless show_right_icon
        // or showRightIcon(true) has made it visible.
        mRightIvClick = rightIvClick
        findViewById<ImageView>(R.id.right_icon).setImageDrawable(drawable1)
        findViewById<ImageView>(R.id.right_icon).setOnClickListener { v -> mRightIvClick!!.rightIvClick(v) }
    }
    //传入资源文件以及回调函数
    fun setRightIv2Click(rightIvClick: OnRightIvClick?, drawable1: Drawable?) {
        // right_icon2 gets no field. The callback is captured directly, and the icon is made
        // visible here, unlike right_icon.
        findViewById<ImageView>(R.id.right_icon2).setImageDrawable(drawable1)
        findViewById<ImageView>(R.id.right_icon2).setOnClickListener { v -> rightIvClick!!.rightIvClick(v) }
        findViewById<ImageView>(R.id.right_icon2).visibility = View.VISIBLE
    }
    //添加按钮的点击回调
    fun setRightIvClick(rightIvClick: OnRightIvClick?) {
        mRightIvClick = rightIvClick
        // This overload keeps the current image and wraps the callback in NoDoubleClickListener.
        findViewById<ImageView>(R.id.right_icon).setOnClickListener(object : NoDoubleClickListener() {
            override fun NoDoubleClick(v: View?) {
                mRightIvClick!!.rightIvClick(v!!)
            }
        })
    }

    //定义点击回调函数
    private var mRightTvClick: OnRightTvClick? = null
    //添加按钮的点击回调
    fun setRightTvClick(rightTvClick: OnRightTvClick?) {
        mRightTvClick = rightTvClick
        // Only the listener is stored here. After showRightTextEnable(false) the view is disabled,
        // and a disabled TextView delivers no clicks.
        findViewById<TextView>(R.id.right_text).setOnClickListener { v -> mRightTvClick!!.rightTvClick(v) }
    }

    //定义左按钮点击回调
    private var mLeftIvClick: OnLeftIvClick? = null
    //添加左按钮的点击回调
    fun setLeftIvClick(leftIvClick: OnLeftIvClick?) {
        mLeftIvClick = leftIvClick
        // Replaces the default finish-on-tap listener set in initView.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { v -> mLeftIvClick!!.leftClick(v) }
    }

    //对外提供方法 控制右侧按钮显示
    fun showRightIcon(isShow: Boolean) {
        if (isShow) {
            findViewById<ImageView>(R.id.right_icon).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.right_icon).visibility = View.GONE
        }
    }

    //对外提供方法 控制中间标题栏显示并设置标题和时间
    fun showLineTitle(isShow: Boolean, title: String?, timeTv: String?) {
        if (isShow) {
            findViewById<LinearLayout>(R.id.lineCenterTitle).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.lineCenterTitle).visibility = View.GONE
        }
        // The title and time are written even when the block is hidden.
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvTime).text =  timeTv
    }

    //对外提供方法 控制左侧按钮显示
    fun showLeftIcon(isShow: Boolean) {
        if (isShow) {
            findViewById<ImageView>(R.id.iv_back).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_back).visibility = View.GONE
        }
    }

    //设置右侧文字是否可用  颜色将有所变化  并且不能点击
    fun showRightTextEnable(isEnable: Boolean) {
        findViewById<TextView>(R.id.right_text).isEnabled = isEnable
        // Enabling restores the color read at construction, which overwrites any color set on the
        // view in the meantime.
        if (isEnable) {
            findViewById<TextView>(R.id.right_text).setTextColor(mRightColor)
        } else {
            findViewById<TextView>(R.id.right_text).setTextColor(mContext.resources.getColor(R.color.color_c9cdd4))
        }
    }
    //对外提供方法 控制右侧文字显示
    fun showRightText(isShow: Boolean) {
        if (isShow) {
            findViewById<TextView>(R.id.right_text).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.right_text).visibility = View.GONE
        }
    }

    fun getRightTv(): TextView {
        return findViewById<TextView>(R.id.right_text)
    }

    fun getRightIv(): ImageView {
        return findViewById<ImageView>(R.id.right_icon)
    }

    fun getLeftIv(): ImageView {
        return findViewById<ImageView>(R.id.iv_back)
    }

    // Property forms of the three getters above, for the callers that write toolbar.rightTv
    val rightTv: TextView @JvmName("rightTvView") get() = getRightTv()
    val rightIv: ImageView @JvmName("rightIvView") get() = getRightIv()
    val leftIv: ImageView @JvmName("leftIvView") get() = getLeftIv()

    fun setTopPadding(padding: Int) {
        // Inside a LinearLayout subclass, LayoutParams means LinearLayout.LayoutParams, so the
        // cast holds only when cl_main's params are of that type.
        val layoutParams = findViewById<ConstraintLayout>(R.id.cl_main).layoutParams as LayoutParams
            // The height grows by the padding, and the same amount becomes top padding, so the
            // space below keeps its size. For example, a 44 px bar given padding 24 becomes 68 px
            // with 44 px left for content. Each call adds again, and the sum assumes a fixed pixel
            // height.
            layoutParams.height = layoutParams.height + padding
        findViewById<ConstraintLayout>(R.id.cl_main).layoutParams = layoutParams
        findViewById<ConstraintLayout>(R.id.cl_main).setPadding(0, padding, 0, 0)
    }

    //按钮点击的回调接口
    fun interface OnLeftIvClick {
        fun leftClick(view: View)
    }

    //按钮点击的回调接口
    fun interface OnRightIvClick {
        fun rightIvClick(view: View)
    }

    //定义右侧文字回调接口
    fun interface OnRightTvClick {
        fun rightTvClick(view: View)
    }
}

/*
 * Builds a settings-style row by inflating my_relative into itself, then reading MyRelativeLayout
 * attributes in init to set the title, subtitle, right-side content (text or image), arrow,
 * divider, input box, two left labels and red dots. After construction, callers and data binding
 * change the row through setters and view accessors, which look children up by id on each call
 * instead of caching them. Only tvContent, redDotCenter and rightTextBoolean are read after init:
 * setRightText stores new text, and showRedDotCenter redraws tv_content from tvContent, adding a
 * dot image in front when the flag is set.
 */
package com.jaldezo.model_base.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.jaldezo.model_base.R

class MyRelativeLayout@JvmOverloads constructor(
    mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr) {
    private val mTextOrImageView:Boolean//content左侧显示图片或文字命令符:true 图片  false文字
    private val rightBoolean:Boolean //是否显示右侧箭头
    private var rightTextBoolean = 0 // 不显示箭头时: 0 为 GONE, 其他为 INVISIBLE
    /**
     * Image size in pixels. The defaults come from dpToPx, e.g. 45 dp at density 2.0 gives 90 px
     * wide and 27 dp gives 54 px high.
     */
    private  var imageWidth = 0
    private  var imageHeight = 0
    /**
     * Drawable resource id from the rightImage attribute. 0 means it is not set, and then no Glide
     * load happens; otherwise it is loaded into iv_content, the same view that image mode shows.
     */
    private var imgRes = 0//设置图片
    /**
     * Holds a resolved color value from getColor, not a resource id, so it goes straight to
     * setTextColor.
     */
    private  var rightColorRes = 0
    private val tvName:String?
    private var subtitle:String?
    private var tvContent:String?
    private val viewBoolean:Boolean
    /**
     * The edit, left and left2 flags and strings are read only inside init; changing them later
     * does not touch the views.
     */
    private var editBoolean = false
    private var hint:String?=null
    private var leftBoolean = false
    private var leftStr:String?=null
    private var left2Str:String?=null
    private var left2Boolean = false
    private var redDot = false
    /**
     * Kept in step by showRedDotCenter so that setRightText can redraw new text with the same dot
     * state.
     */
    private  var redDotCenter = false

    init {
        // Inflation must come first: every findViewById below finds children of my_relative
        // attached to this layout.
        LayoutInflater.from(mContext).inflate(R.layout.my_relative, this)
        val attributes = mContext.obtainStyledAttributes(attrs, R.styleable.MyRelativeLayout)
        mTextOrImageView = attributes.getBoolean(R.styleable.MyRelativeLayout_contentImageOrTextBoolean, false)
        val isImage = mTextOrImageView
        rightBoolean = attributes.getBoolean(R.styleable.MyRelativeLayout_rightBoolean, false)
        viewBoolean = attributes.getBoolean(R.styleable.MyRelativeLayout_bottomView, true)
        val isView = viewBoolean
        // getDimensionPixelSize returns pixels, so the fallback is converted from dp too.
        imageWidth =  attributes.getDimensionPixelSize(R.styleable.MyRelativeLayout_imageWidth, dpToPx(45))
        imageHeight =  attributes.getDimensionPixelSize(R.styleable.MyRelativeLayout_imageHeight, dpToPx(27))
        val iv = findViewById<ImageView>(R.id.iv_content)
        val layoutParams = iv.layoutParams
        layoutParams.width = imageWidth
        layoutParams.height = imageHeight
        // Reassigning the params object makes the view request a new layout at the new size.
        iv.layoutParams = layoutParams


        imgRes = attributes.getResourceId(R.styleable.MyRelativeLayout_rightImage, 0)
        // Falls back to color_9c when contentTextColor is not set.
        rightColorRes =  attributes.getColor(R.styleable.MyRelativeLayout_contentTextColor, resources.getColor(R.color.color_9c))
        //是否显示图片
        if (isImage){
            findViewById<ImageView>(R.id.iv_content).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
        }

        // 0 (the default) makes a hidden arrow GONE so its space is freed; any other value makes
        // it INVISIBLE, keeping its width reserved.
        rightTextBoolean = attributes.getInt(R.styleable.MyRelativeLayout_rightTextBoolean, 0)
        findViewById<ImageView>(R.id.iv_back).visibility = if (rightBoolean)
            // E.g. rightBoolean false with rightTextBoolean 1 gives INVISIBLE; with
            // rightTextBoolean 0 it gives GONE.
            View.VISIBLE else if (rightTextBoolean == 0 && !rightBoolean) View.GONE else View.INVISIBLE
        // The divider is shown by default; hiding uses INVISIBLE, so it keeps its space.
        findViewById<View>(R.id.view).visibility = if (isView) View.VISIBLE else View.INVISIBLE
        if (imgRes != 0){
            Glide.with(context).load(imgRes).into(findViewById<ImageView>(R.id.iv_content))
        }

        tvName = attributes.getString(R.styleable.MyRelativeLayout_titleName)
        subtitle = attributes.getString(R.styleable.MyRelativeLayout_subtitle)
        tvContent = attributes.getString(R.styleable.MyRelativeLayout_contentText)
        findViewById<TextView>(R.id.tv_name).text = tvName
        findViewById<TextView>(R.id.tv_content).text = tvContent
        findViewById<TextView>(R.id.tv_content).setTextColor(rightColorRes)
        // A null or empty subtitle takes subtitle_tv out of the layout.
        if (TextUtils.isEmpty(subtitle)) findViewById<View>(R.id.subtitle_tv).visibility = View.GONE else {
            findViewById<TextView>(R.id.subtitle_tv).text = subtitle
            findViewById<TextView>(R.id.subtitle_tv).visibility = View.VISIBLE
        }
        editBoolean = attributes.getBoolean(R.styleable.MyRelativeLayout_editShow, false)
        hint = attributes.getString(R.styleable.MyRelativeLayout_editHint)
        if (editBoolean) {
            findViewById<View>(R.id.edit).visibility = View.VISIBLE
            findViewById<EditText>(R.id.edit).hint = hint
        } else findViewById<View>(R.id.edit).visibility = View.GONE
        leftBoolean = attributes.getBoolean(R.styleable.MyRelativeLayout_leftBoolean, false)
        leftStr = attributes.getString(R.styleable.MyRelativeLayout_leftText)
        if (leftBoolean) {
            findViewById<View>(R.id.tv_left).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_left).text = leftStr
        } else findViewById<View>(R.id.tv_left).visibility = View.GONE

        left2Str = attributes.getString(R.styleable.MyRelativeLayout_left2Text)
        left2Boolean = attributes.getBoolean(R.styleable.MyRelativeLayout_left2Boolean, false)
        if (left2Boolean) {
            findViewById<View>(R.id.tv_left2).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_left2).text = left2Str
        } else findViewById<View>(R.id.tv_left2).visibility = View.GONE
        redDot = attributes.getBoolean(R.styleable.MyRelativeLayout_showRedDot, false)
        findViewById<View>(R.id.red_dot).visibility = if (redDot) View.VISIBLE else View.GONE
        redDotCenter = attributes.getBoolean(R.styleable.MyRelativeLayout_showRedDotCenter, false)
        // Runs after tv_content got its plain text above and overwrites it, with either the same
        // plain text or the dot-prefixed span.
        showRedDotCenter(redDotCenter)
        // The TypedArray is read only above this line; it must not be used after recycle.
        attributes.recycle()

    }

    /**
     * Each accessor looks the child up on every access and returns the live view, so callers can
     * change it directly.
     */
    val content: TextView
        get() = findViewById(R.id.tv_content)
    val back: ImageView
        get() = findViewById(R.id.iv_back)
    val ivImage: ImageView
        get() = findViewById(R.id.iv_content)
    val leftText: TextView
        get() = findViewById(R.id.tv_left)

    /**
     * 设置左侧文本内容
     */
    fun setLeftText(str : String){
        findViewById<TextView>(R.id.tv_left).text = str
    }

    val nameText: TextView
        get() = findViewById(R.id.tv_name)
    val left2View: TextView
        get() = findViewById(R.id.tv_left2)

    /**
     * 设置右侧的图片
     * @param reImg
     */
    @BindingAdapter(value = ["setRightImage"])
    fun setRightImage(reImg: Drawable) {
        // Replaces any image set from the rightImage attribute; Glide loads it into iv_content
        // asynchronously.
        Glide.with(context).load(reImg).into(findViewById<ImageView>(R.id.iv_content))
    }

    @BindingAdapter(value = ["onRightImgClick"])
    fun rightImageClick(click:OnClickListener) {
        // Only the image view gets the listener, not the whole row.
        findViewById<ImageView>(R.id.iv_content).setOnClickListener(click)
    }
    /**
     * 设置bottomview是否显示
     * @param showBottomView
     */
    @BindingAdapter(value = ["setBottomViewVisible"])
    fun setBottomViewVisible(showBottomView: Boolean) {
        // Uses INVISIBLE for hiding, as init does, so the divider keeps its space.
        findViewById<View>(R.id.view).visibility = if (showBottomView) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Sizes are taken as pixels as given, unlike the dp defaults in init; use dpToPx to pass dp
     * sizes.
     */
    fun setImageSize(width : Int, height : Int){
        val iv = findViewById<ImageView>(R.id.iv_content)
        val layoutParams = iv.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        findViewById<ImageView>(R.id.iv_content).layoutParams = layoutParams
    }

    /**
     * 设置右侧文本内容
     * @param rightText
     */
    @BindingAdapter(value = ["setRightText"])
    fun setRightText(rightText:String?) {
        // Null is ignored and the current text stays. Non-null text is stored and then drawn
        // through showRedDotCenter, so a center dot set earlier stays in front of the new text.
        if (rightText != null){
            tvContent = rightText
            showRedDotCenter(redDotCenter)
        }

    }

    /**
     * 是否显示右侧箭头
     * @param showRight
     */
    @BindingAdapter(value = ["showRightArrow"])
    fun showRightArrow(showRight:Boolean) {
        // Same rule as in init with showRight in place of rightBoolean; rightTextBoolean still
        // chooses GONE or INVISIBLE.
        findViewById<ImageView>(R.id.iv_back).visibility = if (showRight) View.VISIBLE else if (rightTextBoolean == 0 &&
                    !showRight
        ) View.GONE else View.INVISIBLE
    }

    /**
     * 是否显示红点
     * @param showDot
     */
    @BindingAdapter(value = ["showRedDot"])
    fun showRedDot(showDot:Boolean) {
        findViewById<View>(R.id.red_dot).visibility = if (showDot) View.VISIBLE else View.GONE
    }

    @BindingAdapter(value = ["showRedDotCenter"])
    fun showRedDotCenter(showDot: Boolean) {
        // Stored so that later setRightText calls keep this choice.
        redDotCenter = showDot
        if (showDot) {
            // Two leading spaces: the first is drawn as the dot image, the second leaves a gap
            // before the text. E.g. tvContent "3" gives "  3" with index 0 shown as the dot.
            val spannableString = SpannableString("  $tvContent")
            var drawable = ContextCompat.getDrawable(context, R.drawable.right_top_red)
            if (drawable != null) {
                // An ImageSpan draws its drawable at these bounds, here an 8 dp square.
                drawable.setBounds(0, 0, dpToPx(8), dpToPx(8))
            }
            // ALIGN_BASELINE puts the bottom of the dot on the text baseline.
            val span: ImageSpan? = drawable?.let { ImageSpan(it, DynamicDrawableSpan.ALIGN_BASELINE) }
            // The span covers only index 0; EXCLUSIVE_EXCLUSIVE keeps it from spreading over text
            // inserted at either edge.
            spannableString.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This local view shadows the field, which has already been read into spannableString.
            val tvContent = findViewById<TextView>(R.id.tv_content)
            tvContent.text = spannableString
        } else {
            val tvRight = findViewById<TextView>(R.id.tv_content)
            // Plain text without the leading spaces.
            tvRight.text = tvContent
        }
    }

    val editText: String
        get() = findViewById<EditText>(R.id.edit).text.toString()
    val editView: EditText
        get() = findViewById(R.id.edit)

    @SuppressLint("CutPasteId")
    fun getRightText(): TextView = findViewById(R.id.tv_content)

    //dp 转 px
    fun dpToPx(dp: Int): Int {
        // Uses the system display density instead of this view's context resources. The result is
        // truncated, e.g. 8 dp at density 2.75 is 22.0 and gives 22, and at 1.5 gives 12.
        val scale = Resources.getSystem().displayMetrics.density
        return (dp * scale).toInt()
    }

    // 以 getXxx() 调用的地方（如 AddFamilyActivity）用的取值方法，与上面的属性相同
    @JvmName("contentView") fun getContent(): TextView = content
    @JvmName("backView") fun getBack(): ImageView = back
    @JvmName("ivImageView") fun getIvImage(): ImageView = ivImage
    @JvmName("editTextValue") fun getEditText(): String = editText
    @JvmName("editTextView") fun getEditView(): EditText = editView
}

/*
 * Builds a fixed-size round control of six fragrance segments around a central switch, each with a
 * background image, an arrow, a name and a remaining-percentage label placed by angle around the
 * layout center. reDraw installs the bean list, or six empty placeholders, then clears and
 * rebuilds every child view in a fixed order. Segment taps and switch clicks change bean status
 * and report to OnFragranceClick, guarded by isExcute, which nothing in this class clears. The
 * update methods and resetStatus restyle the existing views by matching each view's tagged bean;
 * status 1 means playing and 0 means stopped.
 */
package com.jaldezo.module_device.widget.scent

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.ToastUtils
import com.jaldezo.model_base.bean.scent.FragranceBean
import com.jaldezo.model_base.util.PixelUtils
import com.jaldezo.module_device.R
import kotlin.math.cos
import kotlin.math.sin

/**
 * All three constructors call the empty initData and initView; no child views exist until reDraw
 * runs, which onAttachedToWindow triggers.
 */
class SmartScentLayout : ConstraintLayout {


    /**
     * The control is a fixed 321dp square; onAttachedToWindow forces this size onto the layout
     * params, so an XML width or height is overridden.
     */
    private val mWidth = PixelUtils.dip2px(context, 321f)
    private val mHeight = PixelUtils.dip2px(context, 321f)
    /**
     * The mutable offset is reset to 14dp, 40dp and 60dp by the arrow, name and percentage
     * builders, so it only holds a meaningful value inside the method that last set it.
     */
    private var mOffset = PixelUtils.dip2px(context, 14f)
    /**
     * Segment images are half the layout size; top-centered, their bottom-center edge lands
     * exactly on the layout center, which is the rotation pivot.
     */
    private val mPieChartW = mWidth / 2
    private val mPieChartH = mHeight / 2
    private val mSwitchW = PixelUtils.dip2px(context, 90f)
    private val mSwitchH = PixelUtils.dip2px(context, 90f)

    private val mArrowW = PixelUtils.dip2px(context, 10f)
    private val mArrowH = PixelUtils.dip2px(context, 10f)

    /**
     * Set only in onAttachedToWindow; a reDraw before attach would place arrows and labels around
     * (0, 0).
     */
    private var centerX = 0
    private var centerY = 0


    /**
     * Each list holds one view per bean, in bean order, with the bean as its tag; reDraw clears
     * and refills them, and the update methods scan them by tag.
     */
    private val mPieChartViews = ArrayList<ImageView>()
    private val mArrowViews = ArrayList<ImageView>()
    private val mNameViews = ArrayList<TextView>()
    private val mNumberViews = ArrayList<TextView>()

    /**
     * Starts empty, so the first reDraw on attach substitutes six placeholders unless setData
     * supplied beans earlier.
     */
    private var fragranceBeans: List<FragranceBean> = ArrayList()


    constructor(context: Context) : super(context) {
        initData()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initData()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initData()
        initView()
    }

    fun initData() {

    }

    fun initView() {

    }


    /**
     * Set true when a play or stop request is sent; while true, further segment taps and switch
     * clicks return without action until setIsExcute(false) is called.
     */
    var isExcute = false

    /**
     * 设置执行标志为true时，则代表有场景正在执行，需要等待执行完毕 才能进行其他操作
     */
    fun setIsExcute(isExcute: Boolean) {
        this.isExcute = isExcute
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The control must already have layout params from its parent here, since they are read
        // and modified in place.
        val lp = layoutParams
        lp.width = mWidth
        lp.height = mHeight
        layoutParams = lp
        // With a square layout both center values equal half the side, matching the segment pivot.
        centerX = mWidth / 2
        centerY = mPieChartH
        // Every attach rebuilds all children from the current list, so status changes already made
        // on the beans are reflected.
        reDraw(fragranceBeans)
    }


    /**
     * 绘制下方图层
     */
    fun initFragrancePieChartView() {
        var fragrancePieChartView: ImageView
        for (i in fragranceBeans.indices) {
            val fragranceBean = fragranceBeans[i]
            fragrancePieChartView = ImageView(context)
            //存储到视图里面
            fragrancePieChartView.tag = fragranceBean

            // The status checks come first, so an empty bean with status 0 or 1 still gets a
            // status image; a non-empty bean with any other status gets no image.
            if (fragranceBean.status == 0) {
                fragrancePieChartView.setImageResource(R.drawable.fragrance_status_third)
            } else if (fragranceBean.status == 1) {
                fragrancePieChartView.setImageResource(R.drawable.fragrance_status_four)
            } else if (fragranceBean.isEmpty) {
                fragrancePieChartView.setImageResource(R.drawable.fragrance_status_first)
            }

            //存储下方图层  方便后续操作
            mPieChartViews.add(fragrancePieChartView)

            // Top-centered at half size with the pivot at its bottom center, the image rotates
            // about the layout center.
            val lp = LayoutParams(mPieChartW, mPieChartH)
            lp.startToStart = ConstraintSet.PARENT_ID
            lp.endToEnd = ConstraintSet.PARENT_ID
            lp.topToTop = ConstraintSet.PARENT_ID
            fragrancePieChartView.pivotX = mPieChartW / 2f
            fragrancePieChartView.pivotY = mPieChartH.toFloat()
            fragrancePieChartView.layoutParams = lp

            // Set initial rotation
            fragrancePieChartView.rotation = 120f + i * 60

            // Add the view to the layout
            addView(fragrancePieChartView)
        }

        // The segment overlay covers the whole control and turns taps into beans; added after the
        // images it sits above them, while the switch and labels added later sit above it.
        val pieChartSegment = PieChartSegment(
            context,
            fragranceBeans,
            centerX,
            centerY,
            mPieChartW
        )
        // Add the segment to the layout
        pieChartSegment.layoutParams = LayoutParams(mPieChartW * 2, mPieChartH * 2)
        addView(pieChartSegment)

        // Set the click listener for the segments
        pieChartSegment.setOnSegmentClickListener(object : PieChartSegment.OnSegmentClickListener {
            override fun onSegmentClick(fragranceBean: FragranceBean) {
                // Tapping an empty capsule or one at "0%" only shows a toast and does not touch
                // isExcute.
                if (fragranceBean.isEmpty) {
                    ToastUtils.showShort("胶囊未插入，请插入胶囊")
                } else if ("0%" == fragranceBean.lifePct) {
                    ToastUtils.showShort("胶囊余量为零，请购买更换")
                } else {
                    //执行标识，必须等待使用完毕后才能切换场景
                    if (isExcute) return
                    isExcute = true

                    // isExcute is set before switchScent, so it stays true even when no listener
                    // is registered.
                    switchScent(fragranceBean)
                }
            }
        })

    }

    /**
     * Toggles only the non-empty bean equal to the tapped one: status 1 becomes 0 and is sent to
     * stop, any other status becomes 1 and is sent to playSingle. Other beans keep their status,
     * and no view is restyled here; that is left to the update methods.
     */
    fun switchScent(fragranceBean: FragranceBean) {
        val offlineFragranceBeen: ArrayList<FragranceBean> = ArrayList<FragranceBean>()
        val onlineFragranceBeen: ArrayList<FragranceBean> = ArrayList<FragranceBean>()
        for (i in fragranceBeans.indices) {
            val fragrance = fragranceBeans[i]
            if (fragrance.isEmpty) {
                continue
            }
            val isChecked = fragrance == fragranceBean
            if (isChecked) {
                if (fragrance.status != 1) {
                    fragrance.status = 1
                    onlineFragranceBeen.add(fragrance)
                } else {
                    fragrance.status = 0
                    offlineFragranceBeen.add(fragrance)
                }
            }
        }

        // Without a listener the status has still been flipped, but nothing is reported.
        if (onFragranceClick != null) {
            if (onlineFragranceBeen.size > 0) {
                // The 3000 passed as the interval is the only value this class sends to
                // playSingle.
                onFragranceClick!!.playSingle(3000, onlineFragranceBeen)
            }

            if (offlineFragranceBeen.size > 0) {
                onFragranceClick!!.stop(offlineFragranceBeen)
            }
        }
    }

    /**
     * Copies the given bean's status into the matching tagged bean and shows the playing image for
     * status 1, otherwise the stopped image; empty segments are never changed.
     */
    fun updatePieChartViews(fragranceBean: FragranceBean) {
        for (i in mPieChartViews.indices) {
            val fragrancePieChartView = mPieChartViews[i]
            val fragrancePieBean = fragrancePieChartView.tag as FragranceBean
            if (fragrancePieBean.isEmpty) {
                continue
            }
            val isChecked = fragrancePieBean == fragranceBean
            if (isChecked) {
                fragrancePieBean.status = fragranceBean.status
                fragrancePieChartView.setImageResource(if (fragrancePieBean.status == 1) R.drawable.fragrance_status_four else R.drawable.fragrance_status_third)
            }
        }
    }


    /**
     * Arrows are shown only while their bean plays; this also hides arrows that were visible only
     * because the bean was loading.
     */
    fun updateArrowViews(fragranceBean: FragranceBean) {
        for (item in mArrowViews) {
            val fragrancePieBean = item.tag as FragranceBean
            if (fragrancePieBean.isEmpty) {
                continue
            }
            val isChecked = fragrancePieBean == fragranceBean
            if (isChecked) {
                fragrancePieBean.status = fragranceBean.status
                item.visibility = if (fragrancePieBean.status == 1) VISIBLE else GONE
            }
        }
    }


    /**
     * Turns the switch to its active image when any bean, empty or not, has a status other than 0.
     * This is broader than initSwitchView, which checks only for status 1.
     */
    fun updateSwitch(fragranceBean: FragranceBean) {
        var isIntercept = false
        for (currentFgrance in fragranceBeans) {
            val isChecked = currentFgrance == fragranceBean
            if (isChecked) {
                currentFgrance.status = fragranceBean.status
            }
            if (!isIntercept) {
                if (currentFgrance.status != 0) {
                    isIntercept = true
                }
            }
        }
        // imgV3 is lateinit, so calling this or resetStatus before the first reDraw throws.
        imgV3.setImageResource(if (isIntercept) R.drawable.fragrance_switch else R.drawable.fragrance_switch_normal)
    }


    /**
     * Puts every view in its stopped look and sets every non-empty bean's status to 0; empty beans
     * keep their status.
     */
    fun resetStatus() {
        for (item in mArrowViews) {
            item.visibility = GONE
        }

        imgV3.setImageResource(R.drawable.fragrance_switch_normal)

        for (view in mPieChartViews) {
            val fragrancePieBean = view.tag as FragranceBean
            if (fragrancePieBean.isEmpty) {
                continue
            }
            fragrancePieBean.status = 0
            view.setImageResource(R.drawable.fragrance_status_third)
        }

        for (view in mNameViews) {
            val fragranceText = view.tag as FragranceBean
            view.setTextColor(if (fragranceText.isEmpty) Color.parseColor("#C9CDD4") else Color.BLACK)
        }

        for (view in mNumberViews) {
            view.setTextColor(Color.BLACK)
            val fragranceNumber = view.tag as FragranceBean
            // After a reset only depleted ("0%") capsules keep their percentage visible.
            view.visibility = if ("0%" == fragranceNumber.lifePct) VISIBLE else GONE
        }
    }

    /**
     * Names: empty beans always get the muted color, and the matching bean gets white when playing
     * or black otherwise. Percentages: the matching one is recolored the same way, then every
     * non-empty label is shown when its status is non-zero or its value is "0%".
     */
    fun updateTextColor(fragranceBean: FragranceBean) {
        for (view in mNameViews) {
            val fragranceText = view.tag as FragranceBean
            if (fragranceText.isEmpty) {
                view.setTextColor(Color.parseColor("#C9CDD4"))
                continue
            }
            val isChecked = fragranceText == fragranceBean
            if (isChecked) {
                fragranceText.status = fragranceBean.status
                view.setTextColor(if (fragranceText.status == 1) Color.WHITE else Color.BLACK)
            }
        }


        for (view in mNumberViews) {
            val fragranceNumber = view.tag as FragranceBean
            if (fragranceNumber.isEmpty) {
                continue
            }
            val isChecked = fragranceNumber == fragranceBean
            if (isChecked) {
                fragranceNumber.status = fragranceBean.status
                view.setTextColor(if (fragranceNumber.status == 1) Color.WHITE else Color.BLACK)
            }
            view.visibility =
                if (fragranceNumber.status == 0) GONE else VISIBLE
            view.visibility = if ("0%" == fragranceNumber.lifePct) VISIBLE else view.visibility
        }
    }

    /**
     * The central switch, created by initSwitchView on each reDraw.
     */
    private lateinit var imgV3 : ImageView

    fun initSwitchView() {
         imgV3 =  ImageView(context)
        // Checks run in order: all six empty, then all six at "0%", then the isExcute guard. The
        // counts compare against 6, matching the six placeholders reDraw creates.
        imgV3.setOnClickListener {

            var emptyCount = 0
            for (fragranceBean in fragranceBeans) {
                if (fragranceBean.isEmpty) {
                    emptyCount++
                }
            }
            if (emptyCount >= 6) {
                ToastUtils.showShort("胶囊未插入，请插入胶囊")
                return@setOnClickListener
            }

            var fragranceCount = 0
            for (fragranceBean in fragranceBeans) {
                if ("0%" == fragranceBean.lifePct) {
                    fragranceCount++
                }
            }
            if (fragranceCount >= 6) {
                ToastUtils.showShort("胶囊余量为0，请购买更换")
                return@setOnClickListener
            }


            if (isExcute) return@setOnClickListener
            //执行标识，必须等待使用完毕后才能切换场景
            isExcute = true

            // 当前是否有正在播放的香型
            var isIntercept = false
            for (item in fragranceBeans) {
                if (item.status == 1) {
                    isIntercept = true
                    break
                }
            }
            // playRandom(true) when no bean has status 1, meaning start; playRandom(false) when
            // one is playing, meaning stop.
            onFragranceClick?.playRandom(!isIntercept)
        }

        var isIntercept = false
        for (item in fragranceBeans) {
            if (item.status == 1) {
                isIntercept = true
                break
            }
        }

        imgV3.setImageResource(if (isIntercept) R.drawable.fragrance_switch else R.drawable.fragrance_switch_normal)
        val vl = LayoutParams(mSwitchW, mSwitchH)
        vl.startToStart = ConstraintSet.PARENT_ID
        vl.endToEnd = ConstraintSet.PARENT_ID
        vl.topToTop = ConstraintSet.PARENT_ID
        // Centers the switch vertically on the layout center. For example, if mPieChartH is 480
        // and mSwitchH is 270, the margin is 345 and the switch spans 345 to 615, centered on 480.
        vl.topMargin = mPieChartH - mSwitchH / 2
        imgV3.layoutParams = vl
        addView(imgV3)
    }


    fun reDraw(beans: List<FragranceBean>?) {
        // A null or empty list becomes six placeholder beans with channels "1" to "6", marked
        // loading and empty, so the ring always draws.
        if (beans == null || beans.isEmpty()) {
            val default = ArrayList<FragranceBean>()
            // 添加6个模拟数据
            for (i in 0..5) {
                val temp = FragranceBean().apply {
                    channel = (i + 1).toString()
                    isLoading = true
                    isEmpty = true

                }
                default.add(temp)
            }
            fragranceBeans = default
        } else {
            fragranceBeans = beans
        }
        // Removing all children and clearing the lists stops repeated calls from stacking
        // duplicate views.
        removeAllViews()
        mNumberViews.clear()
        mPieChartViews.clear()
        mNameViews.clear()
        mArrowViews.clear()


        // The call order sets the z-order: segment images, the tap overlay, the switch, arrows,
        // names, percentages. It also creates imgV3 before updateSwitch or resetStatus can use it.
        initFragrancePieChartView()
        initSwitchView()
        initIndicateView()
        initNameView()
        initFragranceNumView()
    }


    /**
     * 指示器
     */
    fun initIndicateView() {
        // Arrows use fixed 60° steps whatever the list size, so index i sits at midangle (i + 0.5)
        // * 60: 30°, 90° and so on. Since screen y grows downward, angles run clockwise from the
        // right.
        mOffset = PixelUtils.dip2px(context, 14f)
        for (index in fragranceBeans.indices) {

            val fragranceBean = fragranceBeans[index]
            val startAngle = Math.toRadians(index * 60.0)
            val endAngle = Math.toRadians((index + 1) * 60.0)

            // Calculate the middle angle between the start and end angles
            val midAngle = (startAngle + endAngle) / 2

            // Calculate the offset coordinates from the center
            val offsetX = (centerX + (mSwitchW / 2f - mOffset) * cos(midAngle)).toInt()
            // The radius is half the switch width minus 14dp, which rings the arrows just inside
            // the switch's edge.
            val offsetY = (centerY + (mSwitchH / 2f - mOffset) * sin(midAngle)).toInt()

            val view = ImageView(context)
            view.setImageResource(if (fragranceBean.isLoading) R.drawable.fragrance_torrow_default else R.drawable.fragrance_torrow)
            view.tag = fragranceBean
            val vl = LayoutParams(mArrowW, mArrowH)
            vl.startToStart = ConstraintSet.PARENT_ID
            vl.topToTop = ConstraintSet.PARENT_ID
            // Subtracting half the arrow size puts the arrow's center, not its corner, on the
            // computed point.
            vl.leftMargin = offsetX - mArrowW / 2
            vl.topMargin = offsetY - mArrowH / 2
            view.layoutParams = vl
            // Turns each arrow by its midangle plus 90 degrees, for example 120° for index 0, so
            // it follows its segment's direction.
            view.rotation = (midAngle * (180 / Math.PI) + 90).toFloat()
            addView(view)
            mArrowViews.add(view)
            // Shown while playing, and also while loading, so placeholder arrows are visible.
            view.visibility = if (fragranceBean.status == 1 || fragranceBean.isLoading) VISIBLE else GONE

        }
    }

    /**
     * 胶囊名称
     */
    fun initNameView() {
        // Calculate the angle for each segment
        val angle = 360.0 / fragranceBeans.size

        // Draw the fragrance names within each segment
        for (index in fragranceBeans.indices) {

            val fragranceBean = fragranceBeans[index]

            // Convert start and end angles to radians
            val startAngle = Math.toRadians(index * angle)
            val endAngle = Math.toRadians((index + 1) * angle)

            // Calculate the middle angle between the start and end angles
            val midAngle = (startAngle + endAngle) / 2

            // Create a TextView for the fragrance name
            var view = TextView(context)
            view.text = fragranceBean.name

            view.setTextColor(Color.WHITE)
            view.tag = fragranceBean

            view.setTextColor(
                if (fragranceBean.status == 1) Color.WHITE else if (fragranceBean.isEmpty) Color.parseColor(
                    "#C9CDD4"
                ) else Color.BLACK
            )

            // Measuring before layout gives the text's natural size, which is needed to center the
            // label on its polar point.
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val textWidth: Int = view.measuredWidth
            val textHeight: Int = view.measuredHeight

            // Calculate the offset coordinates from the center
            mOffset = PixelUtils.dip2px(context, 40f)
            val offsetX = (centerX + (mPieChartW - mOffset) * kotlin.math.cos(midAngle)).toInt()
            val offsetY = (centerY + (mPieChartH - mOffset) * kotlin.math.sin(midAngle)).toInt()

            Log.d(
                "PieChart",
                "Index: $index, Name: ${fragranceBean.name}, Coordinates: ($offsetX, $offsetY), Text Size: ($textWidth, $textHeight)"
            )

            val degreeAngle = (midAngle * (180 / Math.PI)).toFloat()

            // Midangles for indices 0 to 2 are 30, 90 and 150, giving rotations 300, 360 and 420.
            // Indices 3 to 5 at 210, 270 and 330 get -60, 0 and 60. Bottom and top labels end up
            // upright and the side labels slant with their segment.
            if (index == 0 || index == 1 || index == 2) {
                // 1, 2, 3 顺时针旋转
                view.pivotX = textWidth / 2f
                view.pivotY = textHeight / 2f
                view.rotation =
                    degreeAngle + 270
            } else {
                // 4, 5, 6 逆时针旋转
                view.rotation = (degreeAngle - 270)
            }

            val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            lp.startToStart = ConstraintSet.PARENT_ID
            lp.topToTop = ConstraintSet.PARENT_ID
            lp.leftMargin = offsetX - textWidth / 2
            lp.topMargin = offsetY - textHeight / 2
            view.layoutParams = lp

            // Add the view to the layout
            addView(view)
            mNameViews.add(view)

        }
    }

    /**
     * 胶囊余量
     */
    fun initFragranceNumView() {
        // Calculate the angle for each segment
        val angle = 360.0 / fragranceBeans.size

        // Draw the remaining percentages within each segment
        for (index in fragranceBeans.indices) {

            val fragranceBean = fragranceBeans[index]

            // Convert start and end angles to radians
            val startAngle = Math.toRadians(index * angle)
            val endAngle = Math.toRadians((index + 1) * angle)

            // Calculate the middle angle between the start and end angles
            val midAngle = (startAngle + endAngle) / 2

            // Percentages sit 60dp inside the outer radius, 20dp nearer the center than the names.
            mOffset = PixelUtils.dip2px(context, 60f)
            // Calculate the offset coordinates from the center
            val offsetX = (centerX + (mPieChartW - mOffset) * kotlin.math.cos(midAngle)).toInt()
            val offsetY = (centerY + (mPieChartH - mOffset) * kotlin.math.sin(midAngle)).toInt()

            val view = TextView(context)
            view.text = fragranceBean.lifePct
            view.setTextColor(if (fragranceBean.status == 1) Color.WHITE else Color.BLACK)

            // Initially shown only for non-empty beans with a non-zero status.
            view.visibility =
                if (!fragranceBean.isEmpty && fragranceBean.status != 0) {
                    VISIBLE
                } else {
                    GONE
                }

            view.tag = fragranceBean
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
            val textWidth: Int = view.measuredWidth
            val textHeight: Int = view.measuredHeight

            val lp = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            lp.startToStart = ConstraintSet.PARENT_ID
            lp.topToTop = ConstraintSet.PARENT_ID
            lp.leftMargin = offsetX - textWidth / 2
            lp.topMargin = offsetY - textHeight / 2
            view.layoutParams = lp

            val degreeAngle = (midAngle * (180 / Math.PI)).toFloat()
            if (index == 0 || index == 1 || index == 2) {
                // 1, 2, 3 顺时针旋转
                view.pivotX = view.measuredWidth / 2f
                view.pivotY = view.measuredHeight / 2f
                view.rotation = degreeAngle + 270
            } else {
                view.rotation = (degreeAngle - 270)
            }

            addView(view)
            mNumberViews.add(view)
        }
    }


    /**
     * Replaces the list without rebuilding any view; the new beans take effect on the next reDraw,
     * including the one on attach.
     */
    fun setData(datas: ArrayList<FragranceBean>) {
        this.fragranceBeans = datas
    }


    /**
     * 香型点击回调
     */
    interface OnFragranceClick {


        /**
         * isStart is true when no bean was playing at click time.
         */
        fun playRandom(isStart: Boolean)

        fun playSingle(interval: Int, startFragranceBeans: java.util.ArrayList<FragranceBean>)

        fun playMix(
            interval: Int,
            startFragranceBeans: java.util.ArrayList<FragranceBean>,
            fragranceBeans: List<FragranceBean>
        )

        /**
         * Receives the bean whose status switchScent just changed from 1 to 0.
         */
        fun stop(stopFragranceBeans: java.util.ArrayList<FragranceBean>)

    }

    /**
     * When null, taps still change bean status and set isExcute, but no request is sent.
     */
    var onFragranceClick: OnFragranceClick? = null


    fun setDeviceId(deviceId: String) {
    }


}

// Stands in for the Kotlin Android Extensions synthetic view properties of this layout (the plugin is gone); it uses the app's R and widgets, so it lives with the app sources.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_message

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldezo.module_message.R

/**
 * Each getter repeats findViewById on every read and casts to a non-null type. A missing id or a
 * different view class fails at the read, not at compile time.
 */
val Activity.my_family: android.widget.TextView get() = findViewById<View>(R.id.my_family) as android.widget.TextView
val Fragment.my_family: android.widget.TextView get() = requireView().findViewById<View>(R.id.my_family) as android.widget.TextView
val Activity.my_tool: com.jaldezo.model_base.widget.MyToolbar get() = findViewById<View>(R.id.my_tool) as com.jaldezo.model_base.widget.MyToolbar
val Fragment.my_tool: com.jaldezo.model_base.widget.MyToolbar get() = requireView().findViewById<View>(R.id.my_tool) as com.jaldezo.model_base.widget.MyToolbar
/**
 * tab is the flyco CommonTabLayout and vp is the androidx ViewPager. Nothing here links the two,
 * so tab selection and page changes have to be wired by the caller.
 */
val Activity.tab: com.flyco.tablayout.CommonTabLayout get() = findViewById<View>(R.id.tab) as com.flyco.tablayout.CommonTabLayout
val Fragment.tab: com.flyco.tablayout.CommonTabLayout get() = requireView().findViewById<View>(R.id.tab) as com.flyco.tablayout.CommonTabLayout
val Activity.tv_type: android.widget.TextView get() = findViewById<View>(R.id.tv_type) as android.widget.TextView
val Fragment.tv_type: android.widget.TextView get() = requireView().findViewById<View>(R.id.tv_type) as android.widget.TextView
val Activity.iv_edit: android.widget.ImageView get() = findViewById<View>(R.id.iv_edit) as android.widget.ImageView
val Fragment.iv_edit: android.widget.ImageView get() = requireView().findViewById<View>(R.id.iv_edit) as android.widget.ImageView
/**
 * vp is typed as the androidx.viewpager ViewPager, not ViewPager2, so a ViewPager2 under this id
 * fails the cast.
 */
val Activity.vp: androidx.viewpager.widget.ViewPager get() = findViewById<View>(R.id.vp) as androidx.viewpager.widget.ViewPager
val Fragment.vp: androidx.viewpager.widget.ViewPager get() = requireView().findViewById<View>(R.id.vp) as androidx.viewpager.widget.ViewPager

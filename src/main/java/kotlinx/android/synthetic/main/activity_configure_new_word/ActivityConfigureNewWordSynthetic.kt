// Stands in for the Kotlin Android Extensions synthetic view properties of this layout (the plugin is gone); it uses the app's R and widgets, so it lives with the app sources.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_configure_new_word

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldezo.module_device.R

val Activity.my_password: com.jaldezo.model_base.ui.MyRelativeLayout get() = findViewById<View>(R.id.my_password) as com.jaldezo.model_base.ui.MyRelativeLayout
val Fragment.my_password: com.jaldezo.model_base.ui.MyRelativeLayout get() = requireView().findViewById<View>(R.id.my_password) as com.jaldezo.model_base.ui.MyRelativeLayout
val Activity.my_wifi: com.jaldezo.model_base.ui.MyRelativeLayout get() = findViewById<View>(R.id.my_wifi) as com.jaldezo.model_base.ui.MyRelativeLayout
val Fragment.my_wifi: com.jaldezo.model_base.ui.MyRelativeLayout get() = requireView().findViewById<View>(R.id.my_wifi) as com.jaldezo.model_base.ui.MyRelativeLayout
val Activity.tv_no_connect_wifi: android.widget.TextView get() = findViewById<View>(R.id.tv_no_connect_wifi) as android.widget.TextView
val Fragment.tv_no_connect_wifi: android.widget.TextView get() = requireView().findViewById<View>(R.id.tv_no_connect_wifi) as android.widget.TextView
val Activity.scroll_view: androidx.core.widget.NestedScrollView get() = findViewById<View>(R.id.scroll_view) as androidx.core.widget.NestedScrollView
val Fragment.scroll_view: androidx.core.widget.NestedScrollView get() = requireView().findViewById<View>(R.id.scroll_view) as androidx.core.widget.NestedScrollView

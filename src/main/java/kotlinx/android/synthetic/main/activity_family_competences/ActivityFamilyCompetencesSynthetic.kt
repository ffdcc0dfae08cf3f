// Stands in for the Kotlin Android Extensions synthetic view properties of this layout (the plugin is gone); it uses the app's R and widgets, so it lives with the app sources.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_family_competences

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldezo.module_mine.R

/**
 * Each property below runs findViewById again on every read and caches nothing, so keep the result
 * in a local when it is used repeatedly. The Activity form needs setContentView to have run first.
 * Before that the lookup gives null, and the cast to a non-null type throws.
 */
val Activity.toolbar: com.jaldezo.model_base.widget.MyToolbar get() = findViewById<View>(R.id.toolbar) as com.jaldezo.model_base.widget.MyToolbar
/**
 * The Fragment form goes through requireView(). It throws IllegalStateException before
 * onCreateView has returned a view and after onDestroyView.
 */
val Fragment.toolbar: com.jaldezo.model_base.widget.MyToolbar get() = requireView().findViewById<View>(R.id.toolbar) as com.jaldezo.model_base.widget.MyToolbar
/**
 * The cast is not checked at compile time. If the element with this id is some other view class,
 * the read throws ClassCastException.
 */
val Activity.my_re_phone: com.jaldezo.model_base.ui.MyRelativeLayout get() = findViewById<View>(R.id.my_re_phone) as com.jaldezo.model_base.ui.MyRelativeLayout
val Fragment.my_re_phone: com.jaldezo.model_base.ui.MyRelativeLayout get() = requireView().findViewById<View>(R.id.my_re_phone) as com.jaldezo.model_base.ui.MyRelativeLayout
val Activity.my_re_family: com.jaldezo.model_base.ui.MyRelativeLayout get() = findViewById<View>(R.id.my_re_family) as com.jaldezo.model_base.ui.MyRelativeLayout
val Fragment.my_re_family: com.jaldezo.model_base.ui.MyRelativeLayout get() = requireView().findViewById<View>(R.id.my_re_family) as com.jaldezo.model_base.ui.MyRelativeLayout
/**
 * The same property names, such as toolbar, are declared for other layouts in other packages. The
 * import decides which one a call binds to, and importing two such packages by wildcard makes a
 * shared name ambiguous.
 */
val Activity.my_re_device: com.jaldezo.model_base.ui.MyRelativeLayout get() = findViewById<View>(R.id.my_re_device) as com.jaldezo.model_base.ui.MyRelativeLayout
val Fragment.my_re_device: com.jaldezo.model_base.ui.MyRelativeLayout get() = requireView().findViewById<View>(R.id.my_re_device) as com.jaldezo.model_base.ui.MyRelativeLayout
val Activity.tv1: android.widget.TextView get() = findViewById<View>(R.id.tv1) as android.widget.TextView
val Fragment.tv1: android.widget.TextView get() = requireView().findViewById<View>(R.id.tv1) as android.widget.TextView
/**
 * fc_recycler is typed as the plain androidx RecyclerView, so the element with this id must be
 * that class or a subclass of it.
 */
val Activity.fc_recycler: androidx.recyclerview.widget.RecyclerView get() = findViewById<View>(R.id.fc_recycler) as androidx.recyclerview.widget.RecyclerView
val Fragment.fc_recycler: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<View>(R.id.fc_recycler) as androidx.recyclerview.widget.RecyclerView

// Stands in for the Kotlin Android Extensions synthetic view properties of this layout (the plugin is gone); it uses the app's R and widgets, so it lives with the app sources.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_device_temporary_password

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldezo.module_device.R

val Activity.recyclerView: androidx.recyclerview.widget.RecyclerView get() = findViewById<View>(R.id.recyclerView) as androidx.recyclerview.widget.RecyclerView
val Fragment.recyclerView: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<View>(R.id.recyclerView) as androidx.recyclerview.widget.RecyclerView
val Activity.toolbar: com.jaldezo.model_base.widget.MyToolbar get() = findViewById<View>(R.id.toolbar) as com.jaldezo.model_base.widget.MyToolbar
val Fragment.toolbar: com.jaldezo.model_base.widget.MyToolbar get() = requireView().findViewById<View>(R.id.toolbar) as com.jaldezo.model_base.widget.MyToolbar
val Activity.tv_submit: android.widget.TextView get() = findViewById<View>(R.id.tv_submit) as android.widget.TextView
val Fragment.tv_submit: android.widget.TextView get() = requireView().findViewById<View>(R.id.tv_submit) as android.widget.TextView

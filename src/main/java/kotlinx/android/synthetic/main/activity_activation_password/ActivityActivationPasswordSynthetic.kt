// Stands in for the Kotlin Android Extensions synthetic view properties of this layout (the plugin is gone); it uses the app's R and widgets, so it lives with the app sources.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_activation_password

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldezo.module_device.R

val Activity.cl_one: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<View>(R.id.cl_one) as androidx.constraintlayout.widget.ConstraintLayout
val Fragment.cl_one: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<View>(R.id.cl_one) as androidx.constraintlayout.widget.ConstraintLayout
val Activity.cl_two: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<View>(R.id.cl_two) as androidx.constraintlayout.widget.ConstraintLayout
val Fragment.cl_two: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<View>(R.id.cl_two) as androidx.constraintlayout.widget.ConstraintLayout
val Activity.show_number_tv: android.widget.TextView get() = findViewById<View>(R.id.show_number_tv) as android.widget.TextView
val Fragment.show_number_tv: android.widget.TextView get() = requireView().findViewById<View>(R.id.show_number_tv) as android.widget.TextView

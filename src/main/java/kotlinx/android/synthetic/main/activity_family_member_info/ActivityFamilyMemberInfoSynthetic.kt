// Stands in for the Kotlin Android Extensions synthetic view properties of this layout (the plugin is gone); it uses the app's R and widgets, so it lives with the app sources.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_family_member_info

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldezo.module_mine.R

/**
 * Each read looks the view up again by its id in this module's R class. A layout without this id
 * makes the cast to a non-null type throw instead of returning null.
 */
val Activity.tv_remark_name: android.widget.TextView get() = findViewById<View>(R.id.tv_remark_name) as android.widget.TextView
/**
 * It can be used only between onCreateView returning a view and onDestroyView. Outside that span,
 * requireView() throws IllegalStateException.
 */
val Fragment.tv_remark_name: android.widget.TextView get() = requireView().findViewById<View>(R.id.tv_remark_name) as android.widget.TextView
val Activity.tv_member_permission: android.widget.TextView get() = findViewById<View>(R.id.tv_member_permission) as android.widget.TextView
val Fragment.tv_member_permission: android.widget.TextView get() = requireView().findViewById<View>(R.id.tv_member_permission) as android.widget.TextView
val Activity.tv_delete_member: android.widget.TextView get() = findViewById<View>(R.id.tv_delete_member) as android.widget.TextView
val Fragment.tv_delete_member: android.widget.TextView get() = requireView().findViewById<View>(R.id.tv_delete_member) as android.widget.TextView
/**
 * img_head is typed as CircleImageView. A plain ImageView under this id passes compilation but
 * fails the cast on the first read.
 */
val Activity.img_head: de.hdodenhof.circleimageview.CircleImageView get() = findViewById<View>(R.id.img_head) as de.hdodenhof.circleimageview.CircleImageView
val Fragment.img_head: de.hdodenhof.circleimageview.CircleImageView get() = requireView().findViewById<View>(R.id.img_head) as de.hdodenhof.circleimageview.CircleImageView
/**
 * The title properties use their own ids, so they are distinct TextViews from the value views
 * above. Setting text on one leaves the other unchanged.
 */
val Activity.tv_remark_name_title: android.widget.TextView get() = findViewById<View>(R.id.tv_remark_name_title) as android.widget.TextView
val Fragment.tv_remark_name_title: android.widget.TextView get() = requireView().findViewById<View>(R.id.tv_remark_name_title) as android.widget.TextView
val Activity.tv_account_name_title: android.widget.TextView get() = findViewById<View>(R.id.tv_account_name_title) as android.widget.TextView
val Fragment.tv_account_name_title: android.widget.TextView get() = requireView().findViewById<View>(R.id.tv_account_name_title) as android.widget.TextView
/**
 * Every getter returns whatever view currently holds the id. After the content view is replaced, a
 * read returns the new view, not the one read earlier.
 */
val Activity.tv_bind_name_title: android.widget.TextView get() = findViewById<View>(R.id.tv_bind_name_title) as android.widget.TextView
val Fragment.tv_bind_name_title: android.widget.TextView get() = requireView().findViewById<View>(R.id.tv_bind_name_title) as android.widget.TextView
/**
 * cl_permission is typed as ConstraintLayout, so the element with this id must be that class or a
 * subclass of it. Otherwise the read throws ClassCastException.
 */
val Activity.cl_permission: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById<View>(R.id.cl_permission) as androidx.constraintlayout.widget.ConstraintLayout
val Fragment.cl_permission: androidx.constraintlayout.widget.ConstraintLayout get() = requireView().findViewById<View>(R.id.cl_permission) as androidx.constraintlayout.widget.ConstraintLayout

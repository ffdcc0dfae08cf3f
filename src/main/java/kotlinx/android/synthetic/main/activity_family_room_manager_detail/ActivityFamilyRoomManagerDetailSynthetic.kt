// Stands in for the Kotlin Android Extensions synthetic view properties of this layout (the plugin is gone); it uses the app's R and widgets, so it lives with the app sources.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_family_room_manager_detail

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jaldezo.module_mine.R

val Activity.toolbar: com.jaldezo.model_base.widget.MyToolbar get() = findViewById<View>(R.id.toolbar) as com.jaldezo.model_base.widget.MyToolbar
val Fragment.toolbar: com.jaldezo.model_base.widget.MyToolbar get() = requireView().findViewById<View>(R.id.toolbar) as com.jaldezo.model_base.widget.MyToolbar
val Activity.tv_room_name: android.widget.EditText get() = findViewById<View>(R.id.tv_room_name) as android.widget.EditText
val Fragment.tv_room_name: android.widget.EditText get() = requireView().findViewById<View>(R.id.tv_room_name) as android.widget.EditText
val Activity.in_room_recycler: com.yanzhenjie.recyclerview.SwipeRecyclerView get() = findViewById<View>(R.id.in_room_recycler) as com.yanzhenjie.recyclerview.SwipeRecyclerView
val Fragment.in_room_recycler: com.yanzhenjie.recyclerview.SwipeRecyclerView get() = requireView().findViewById<View>(R.id.in_room_recycler) as com.yanzhenjie.recyclerview.SwipeRecyclerView
val Activity.out_room_recycler: androidx.recyclerview.widget.RecyclerView get() = findViewById<View>(R.id.out_room_recycler) as androidx.recyclerview.widget.RecyclerView
val Fragment.out_room_recycler: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById<View>(R.id.out_room_recycler) as androidx.recyclerview.widget.RecyclerView

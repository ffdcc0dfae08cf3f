// Stands in for the Kotlin Android Extensions synthetic view properties of this layout (the plugin is gone); it uses the app's R and widgets, so it lives with the app sources.
@file:Suppress("UNCHECKED_CAST")

package kotlinx.android.synthetic.main.activity_volume_slide_setting

import android.app.Activity
import android.view.View
import com.jaldezo.module_device.R

val Activity.toolbar_voice: com.jaldezo.model_base.widget.MyToolbar get() = findViewById<View>(R.id.toolbar_voice) as com.jaldezo.model_base.widget.MyToolbar
val Activity.seek_slide_int: com.warkiz.tickseekbar.TickSeekBar get() = findViewById<View>(R.id.seek_slide_int) as com.warkiz.tickseekbar.TickSeekBar
val Activity.seek_slide_out: com.warkiz.tickseekbar.TickSeekBar get() = findViewById<View>(R.id.seek_slide_out) as com.warkiz.tickseekbar.TickSeekBar
val Activity.thumb_text_1: android.widget.TextView get() = findViewById<View>(R.id.thumb_text_1) as android.widget.TextView
val Activity.thumb_text_2: android.widget.TextView get() = findViewById<View>(R.id.thumb_text_2) as android.widget.TextView

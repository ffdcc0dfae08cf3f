package com.jaldezo.start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.jaldezo.module_main.ui.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

/**
 * The start command (`mvn -B -q test -Pstart`): runs the app in Robolectric as a device would. The host creates
 * BaseApplication from the manifest and launches SplashActivity; the main looper runs, each activity the app starts is
 * followed, and for each screen the activity's class and visible texts are printed and a PNG is written to
 * target/screens. Optional user steps: -Dstart.steps="view_id;edit_id=text;..." taps a view or types into one, by
 * resource id name, on the screen shown at that moment; "slider_id>" drags a slider to its end; "edit_id=$sms:PHONE"
 * types the verification code that the backend stand-in last sent to PHONE (it prints each SMS on the console).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0
    private val back = mutableListOf<Activity>()

    @Test
    fun start() {
        val cloud = StartHost.pointAppAtLocalServers()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        activity = follow(activity)
        for (step in System.getProperty("start.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val id = step.substringBefore('=').removeSuffix(">")
            val view = windows(activity).firstNotNullOfOrNull { findByName(it, id) }
            if (view == null) {
                println("[start] step '$step': no view '$id' on this screen")
                continue
            }
            val text = step.substringAfter('=', "")
            when {
                text == "\$captcha" -> captcha(view, activity)
                step.contains('=') -> (view as EditText).setText(
                    if (text.startsWith("\$sms:")) sms(cloud, text.substringAfter(':')) else text)
                step.endsWith(">") -> drag(view)
                // a tap lands on the view, or on the clickable container that holds it
                else -> (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
            }
            println("[start] step '$step' done")
            activity = follow(activity)
        }
    }

    /** Runs the looper, shows the screen, and follows the activities started from it. */
    private fun follow(from: Activity): Activity {
        var current = from
        repeat(10) {
            // the app's requests run on background threads: the looper runs while they have real time to answer
            repeat(30) { tick() }
            // a screen that closed itself uncovers the one below it
            while (current.isFinishing && back.isNotEmpty()) current = back.removeAt(back.size - 1)
            show(current)
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: return current
            val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
            back.add(current)
            current = Robolectric.buildActivity(cls, next).setup().get()
        }
        return current
    }

    /** A tenth of a second: the main looper runs, and background threads get real time. */
    private fun tick() {
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(100)
    }

    /** The code in the last SMS to the phone, once it has come (as a user waits for it). */
    private fun sms(cloud: standin.cloud.CloudServer, phone: String): String? {
        repeat(100) {
            cloud.sentSmsCode(phone)?.let { return it }
            tick()
        }
        return null
    }

    /**
     * The captcha page's part, which Robolectric's WebView doesn't run: as the stand-in page's button does, has a ticket
     * issued for the page loaded in the screen's WebView and hands the answer to its jsBridge; the screen's result goes
     * to the screen that opened it.
     */
    private fun captcha(root: View, screen: Activity) {
        fun web(v: View): android.webkit.WebView? = v as? android.webkit.WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
        val page = shadowOf(web(root)!!)
        val url = java.net.URL(page.lastLoadedUrl)
        val answer = java.net.URL(url, "ticket?" + url.query).readText()
        val bridge = page.getJavascriptInterface("jsBridge")
        bridge.javaClass.getMethod("getData", String::class.java).invoke(bridge, answer)
        val opener = back.lastOrNull()
        if (screen.isFinishing && opener != null) {
            shadowOf(opener).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }
    }

    /** A finger pressed at the start of the view, moved in small steps to its end, and lifted. */
    private fun drag(view: View) {
        val y = view.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) = view.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, view.paddingLeft.toFloat())
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, view.paddingLeft + (view.width - view.paddingLeft - view.paddingRight) * i / 20f)
        touch(MotionEvent.ACTION_UP, view.width.toFloat())
    }

    private fun windows(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).map { it.window!!.decorView }.reversed() +
            activity.window.decorView

    private fun show(activity: Activity) {
        println("[start] screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        for (root in windows(activity)) {
            val texts = mutableListOf<String>()
            collectTexts(root, texts)
            println("[start]   ${if (root === activity.window.decorView) "activity" else "dialog"} texts: $texts")
            if (root.width > 0 && root.height > 0) {
                val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
                root.draw(Canvas(bitmap))
                val file = File(screens, "%02d-%s.png".format(++shot, activity.javaClass.simpleName))
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("[start]   png: ${file.path}")
            }
        }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().replace('\n', ' ').take(80))
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    private fun findByName(root: View, name: String): View? {
        val id = root.resources.getIdentifier(name, "id", root.context.packageName)
        return if (id == 0) null else root.findViewById<View>(id)?.takeIf { it.isShown }
    }
}

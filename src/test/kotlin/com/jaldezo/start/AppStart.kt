package com.jaldezo.start

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jaldezo.module_device.ui.activity.ConfigureCodeActivity
import com.jaldezo.module_main.ui.activity.SplashActivity
import com.thingclips.smart.home.sdk.ThingHomeSdk
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import standin.cloud.ProvisionCalls
import standin.cloud.TuyaSenseCalls

/**
 * The start command (`mvn -B -q test -Pstart`): runs the app in Robolectric as a device would. The host creates
 * BaseApplication from the manifest and launches SplashActivity; the main looper runs, each activity the app starts is
 * followed, and for each screen the activity's class and visible texts are printed and a PNG is written to
 * target/screens. Optional user steps: -Dstart.steps="view_id;edit_id=text;..." taps a view or types into one, by
 * resource id name, on the screen shown at that moment; "slider_id>" drags a slider to its end; "edit_id=$sms:PHONE"
 * types the verification code that the backend stand-in last sent to PHONE (it prints each SMS on the console).
 * Views without an id: "text:LABEL" taps the view that shows LABEL (a popup entry, a list item, a button),
 * "hint:HINT=text" types into the field whose hint is HINT. "permission:allow" answers the system's permission dialog
 * with "Allow". "device:MODEL_SERIAL" plays a device at hand, powered on and in pairing mode: it joins the network
 * set-up the screen runs (it reads the QR code shown to it, or hears the Wi-Fi and token the phone sends).
 * "report:SERIAL:code=value" has a device at hand report a data point of its own (a reading or an event, e.g.
 * "report:TH01:va_temperature=2350"), which reaches the app through the cloud as the device's report does.
 * "long:view_id" or "long:text:LABEL" presses that view long (on the long-pressable container that holds it, as a
 * finger's would). "location:PROVINCE,CITY,DISTRICT,ADDRESS" is the phone's position: AMap's location client, which
 * finds it from the radios and AMap's server (neither is here), hands it to the screen that asked. Each toast the app
 * shows is printed with the screen's texts, as a user reads it there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowAMapLocationClient::class], instrumentedPackages = ["com.amap.api.location.AMapLocationClient"])
class AppStart {
    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0
    private val back = mutableListOf<Activity>()
    private val answered = mutableListOf<org.robolectric.shadows.ShadowActivity.PermissionsRequest>()
    /** The screens started for a result: closing, they hand it to the screen below. */
    private val forResult = mutableSetOf<Activity>()
    /** The toasts printed so far. */
    private var toastsShown = 0

    @Test
    fun start() {
        val cloud = StartHost.pointAppAtLocalServers()
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        activity = follow(activity)
        for (step in System.getProperty("start.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val other = otherStep(step, activity, cloud)
            if (other != null) {
                println(if (other.isEmpty()) "[start] step '$step' done" else "[start] step '$step': $other")
                if (other.isEmpty()) activity = follow(activity)
                continue
            }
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
                else -> tap(view)
            }
            println("[start] step '$step' done")
            activity = follow(activity)
        }
    }

    /** A tap lands on the view, or on the clickable container that holds it. */
    private fun tap(view: View) {
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view).performClick()
    }

    /** A long press lands on the view, or on the long-pressable container that holds it. */
    private fun longPress(view: View) {
        (generateSequence(view) { it.parent as? View }.firstOrNull { it.isLongClickable } ?: view).performLongClick()
    }

    /** The step forms for what has no id; null for a step by id. Returns "" once done, else why it could not be done. */
    private fun otherStep(step: String, activity: Activity, cloud: standin.cloud.CloudServer): String? = when {
        step.startsWith("text:") -> {
            val label = step.removePrefix("text:")
            labelled(activity, label)?.let { tap(it); "" } ?: "no view shows '$label' on this screen"
        }
        step.startsWith("hint:") -> {
            val hint = step.removePrefix("hint:").substringBefore('=')
            val text = step.substringAfter('=', "")
            windows(activity).firstNotNullOfOrNull { root -> find(root) { it is EditText && it.hint?.toString()?.trim() == hint } }
                ?.let { (it as EditText).setText(if (text.startsWith("\$sms:")) sms(cloud, text.substringAfter(':')) else text); "" }
                ?: "no field with the hint '$hint' on this screen"
        }
        step == "permission:allow" -> {
            val asking = (listOf(activity) + back.reversed()).firstOrNull { asked(it) != null }
            if (asking == null) "the system asks for no permission now" else {
                val request = asked(asking)!!
                answered.add(request)
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
                // as the system answers: the activity's request in progress ends (else its next request is refused
                // at once), then it hears the result
                val answer = android.content.Intent()
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
                Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.javaPrimitiveType,
                    android.content.Intent::class.java).apply { isAccessible = true }.invoke(asking, request.requestCode, answer)
                ""
            }
        }
        step.startsWith("device:") -> deviceJoins(activity, step.removePrefix("device:"))
        step.startsWith("report:") -> deviceReports(cloud, step.removePrefix("report:"))
        step.startsWith("location:") -> step.removePrefix("location:").split(',').let { at ->
            if (at.size != 4) "a position is given as <province>,<city>,<district>,<address>"
            else if (ShadowAMapLocationClient.fix(at[0], at[1], at[2], at[3])) "" else "no screen is locating the phone now"
        }
        step.startsWith("long:") -> {
            val what = step.removePrefix("long:")
            val label = what.removePrefix("text:")
            val view = if (what.startsWith("text:")) labelled(activity, label)
            else windows(activity).firstNotNullOfOrNull { findByName(it, what) }
            view?.let { longPress(it); "" } ?: "no view '$what' on this screen"
        }
        else -> null
    }

    /** The system's permission dialog that the activity opened and that was not answered yet. */
    private fun asked(activity: Activity) = shadowOf(activity).lastRequestedPermission?.takeIf { it !in answered }

    /**
     * A device at hand ("<model>_<serial>", as its label reads), powered on and in pairing mode, joins the set-up the
     * screen runs: a lock or camera reads the QR code shown to it (the Wi-Fi, the family and the member), joins that
     * Wi-Fi and reaches the cloud; a Tuya device hears the Wi-Fi and the pairing token the phone sends and reaches the
     * cloud with the token.
     */
    private fun deviceJoins(activity: Activity, label: String): String {
        val model = label.substringBeforeLast('_', "")
        val serial = label.substringAfterLast('_')
        if (model.isEmpty() || serial.isEmpty()) return "a device is given as <model>_<serial>"
        val qr = (activity as? ConfigureCodeActivity)?.mViewModel?.qrData?.value
        if (qr != null) {
            val read = JsonParser.parseString(qr).asJsonObject
            val report = JsonObject().apply {
                addProperty("cmd", 401)
                addProperty("ack", 1)
                addProperty("wifiSsid", read["s"].asString)
                addProperty("memberId", read["m"].asString)
            }
            ProvisionCalls.get().deviceReports(read["f"].asString.toLong(), serial, model, report.toString())
            return ""
        }
        val air = ThingHomeSdk.getActivatorInstance().sending.firstOrNull { it.token != null }
            ?: return "this screen runs no set-up that a device can join"
        ProvisionCalls.get().tuyaDeviceJoins(air.token, serial, model, serial)
        return ""
    }

    /** A device at hand ("<serial>:<code>=<value>") reports a data point through the cloud (TuyaSenseCalls.deviceReports). */
    private fun deviceReports(cloud: standin.cloud.CloudServer, report: String): String {
        val serial = report.substringBefore(':')
        val code = report.substringAfter(':', "").substringBefore('=')
        if (serial.isEmpty() || code.isEmpty() || !report.contains('=')) return "a report is given as <serial>:<code>=<value>"
        return if (TuyaSenseCalls.of(cloud).deviceReports(serial, code, report.substringAfter('='))) "" else "the cloud has no device $serial"
    }

    /** Runs the looper, shows the screen, and follows the activities started from it. */
    private fun follow(from: Activity): Activity {
        var current = from
        repeat(10) {
            // the app's requests run on background threads: the looper runs while they have real time to answer
            repeat(30) { tick() }
            // a screen that closed itself uncovers the one below it, which gets its result if it asked for one
            var uncovered = false
            while (current.isFinishing && back.isNotEmpty()) {
                val below = back.removeAt(back.size - 1)
                if (forResult.remove(current)) {
                    shadowOf(below).receiveResult(current.intent, shadowOf(current).resultCode, shadowOf(current).resultIntent)
                    // the screen below redraws what came back (a list's changed rows are bound on the next frames)
                    repeat(3) { tick() }
                }
                current = below
                uncovered = true
            }
            // the uncovered screen does its work on the result (a reload, a request) before it is shown
            if (uncovered) repeat(30) { tick() }
            show(current)
            // a screen of the system's own (its permission dialog) is no activity of the app's
            val started = generateSequence { shadowOf(current).nextStartedActivityForResult }
                .firstOrNull { it.intent.component != null } ?: return current
            val cls = Class.forName(started.intent.component!!.className).asSubclass(Activity::class.java)
            back.add(current)
            current = Robolectric.buildActivity(cls, started.intent).setup().get()
            if (started.requestCode >= 0) forResult.add(current)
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

    /** The screen's windows, top first: its dialogs (a dialog of a screen below stays under this one), then the screen. */
    private fun windows(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing && screenOf(it).let { s -> s == null || s === activity } }
            .map { it.window!!.decorView }.reversed() + activity.window.decorView

    /** The screen a dialog was opened on (its context, unwrapped). */
    private fun screenOf(dialog: android.app.Dialog): Activity? =
        generateSequence(dialog.context) { (it as? android.content.ContextWrapper)?.baseContext }.firstNotNullOfOrNull { it as? Activity }

    private fun show(activity: Activity) {
        println("[start] screen: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        asked(activity)?.let { println("[start]   system dialog: allow ${it.requestedPermissions.joinToString { p -> p.substringAfterLast('.') }}? (permission:allow)") }
        val toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
        for (toast in toasts.drop(toastsShown)) println("[start]   toast: ${toastText(toast)}")
        toastsShown = toasts.size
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

    /** A toast's words: those of its own view (the app's toasts have one), else its text. */
    private fun toastText(toast: Toast): String {
        val texts = mutableListOf<String>()
        toast.view?.let { collectTexts(it, texts) }
        return texts.joinToString(" ").ifEmpty { if (toast === ShadowToast.getLatestToast()) ShadowToast.getTextOfLatestToast() ?: "" else "" }
    }

    private fun collectTexts(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString().replace('\n', ' ').take(80))
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), out)
    }

    /** The first shown view under root that matches. */
    private fun find(root: View, match: (View) -> Boolean): View? {
        if (!root.isShown) return null
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /**
     * The view that shows LABEL, in the top window that has one: one in sight first (a pager keeps the pages beside the
     * shown one laid out off screen, with the same cards), else one scrolled out of sight.
     */
    private fun labelled(activity: Activity, label: String): View? = windows(activity).firstNotNullOfOrNull { root ->
        val shows = { v: View -> v is TextView && v.text.toString().trim() == label }
        find(root) { shows(it) && it.getGlobalVisibleRect(android.graphics.Rect()) } ?: find(root, shows)
    }

    private fun findByName(root: View, name: String): View? {
        val id = root.resources.getIdentifier(name, "id", root.context.packageName)
        return if (id == 0) null else find(root) { it.id == id }
    }
}

package com.jaldezo.testing

import com.jaldezo.model_base.bean.DeviceRoughBean
import com.jaldezo.model_base.bean.HomeDataBean
import com.jaldezo.model_base.util.GlobalDataManager
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** How long a test waits for the app's background work (requests, MQTT answers): enough for a loaded machine. */
private const val WAIT_LIMIT_MS = 60_000L

/**
 * Runs the main looper until [done] holds, or the limit passes; with [clockStepMs] the looper's clock moves on that
 * much each round, so that delayed posts (a panel's delayed send, a count-down) run as time passes.
 */
fun waitFor(clockStepMs: Long = 0, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + WAIT_LIMIT_MS
    while (System.currentTimeMillis() < end) {
        if (clockStepMs > 0) ShadowLooper.idleMainLooper(clockStepMs, TimeUnit.MILLISECONDS) else ShadowLooper.idleMainLooper()
        if (done()) return true
        Thread.sleep(50)
    }
    return done()
}

/**
 * Hands the family's cards to the app's home data as Home does, until the home data holds them: it takes one update
 * per 100 ms, holds the others back, and merges in the background.
 */
fun handHomeData(devices: List<DeviceRoughBean>) = check(waitFor {
    GlobalDataManager.homeData?.deviceList?.containsAll(devices) == true ||
        false.also { GlobalDataManager.updateHomeDataFromJava(HomeDataBean(devices.toMutableList(), mutableListOf(), 0)) }
}) { "the home data holds the cards" }

/*
 * Lifecycle callbacks that keep, in static companion fields, the last activity seen and the number
 * of resumed activities. Going from A to B gives A paused (0) and then B resumed (1), so a count
 * above zero means some activity is in the foreground.
 */
package com.jaldezo.model_base.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ForegroundActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

	companion object {
		var activityCount = 0

		var currentActivity: Activity? = null
	}

	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		currentActivity = activity
	}

	override fun onActivityStarted(activity: Activity) {
		currentActivity = activity
	}

	override fun onActivityResumed(activity: Activity) {
		currentActivity = activity
		activityCount++
	}

	override fun onActivityPaused(activity: Activity) {
		currentActivity = activity
		activityCount--
	}

	override fun onActivityStopped(activity: Activity) {
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
	}

	override fun onActivityDestroyed(activity: Activity) {
		// Clears the reference only when that same activity is destroyed, so destroying an older
		// background page keeps the newer one.
		if (activity == currentActivity) {
			currentActivity = null
		}
	}
}

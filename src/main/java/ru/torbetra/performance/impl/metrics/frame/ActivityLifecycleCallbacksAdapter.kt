/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty default, so implementers
 * override only the events they handle: FrameMetricsInitializer handles activity creation and
 * ScreenFrameMetricsLifecycleCallbacks handles pause and resume.
 */
package ru.torbetra.performance.impl.metrics.frame

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal interface ActivityLifecycleCallbacksAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
}

/*
 * Reports two startup times. The blocking init time is sent when onAppBlockingInitFinished is
 * called. The full startup time is sent at the first draw of a fragment whose class carries the
 * target annotation. initialize must run before the target activity is created, so that the
 * activity callbacks can attach fragment callbacks to each FragmentActivity. The first qualifying
 * draw sends the metric and unregisters the activity callbacks.
 */
package ru.torbetra.performance.impl.metrics.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.concurrent.atomic.AtomicBoolean
import ru.torbetra.performance.api.annotation.StartupMetricTargetFragment
import ru.torbetra.performance.impl.metrics.extensions.doOnNextDraw
import ru.torbetra.performance.impl.metrics.frame.ActivityLifecycleCallbacksAdapter

/**
 * The app start ends with the first frame drawn by a fragment marked with
 * [StartupMetricTargetFragment]; it is reported once per process.
 */
internal class AppStartupTimeTrackerInitializer(
    private val application: Application,
    private val sender: AppStartupTimeSender,
    private val timeTracker: AppStartupTimeTracker,
) {

    /**
     * getAndSet lets only the first caller through, so the startup time is sent at most once even
     * if several marked fragments draw.
     */
    private val isStartupTracked = AtomicBoolean(false)

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            // The annotation is looked up on the fragment's runtime class; a marked superclass
            // counts only if the annotation is declared inherited.
            if (f.javaClass.isAnnotationPresent(StartupMetricTargetFragment::class.java)) {
                v.doOnNextDraw(::onStartupFinished)
            }
        }
    }

    private val activityCallbacks = object : ActivityLifecycleCallbacksAdapter {
        // The recursive flag (true) also watches fragments nested inside other fragments.
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            (activity as? FragmentActivity)?.supportFragmentManager
                ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        }
    }

    fun initialize() {
        application.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    fun onAppBlockingInitFinished() {
        sender.send(timeTracker.trackAppInitFinished())
    }

    private fun onStartupFinished() {
        if (isStartupTracked.getAndSet(true)) return
        // Only the activity callbacks are removed. Fragment callbacks already registered on
        // existing activities stay, but any later draw stops at the flag above.
        application.unregisterActivityLifecycleCallbacks(activityCallbacks)
        sender.send(timeTracker.trackStartupFinished())
    }
}

/*
 * Hooks frame measurement into the app: initialize registers one shared
 * ScreenFrameMetricsLifecycleCallbacks for activity events directly, and for fragment events
 * through the fragment manager of each newly created FragmentActivity.
 */
package ru.torbetra.performance.impl.metrics.frame

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

internal class FrameMetricsInitializer @Inject constructor(
    private val application: Application,
    private val callbacks: ScreenFrameMetricsLifecycleCallbacks,
) {

    /**
     * Fragment callbacks are attached only in onActivityCreated, so an activity created before
     * this call never reports its fragments.
     */
    fun initialize() {
        registerFragmentMetricsCollector()
        registerActivityMetricsCollector()
    }

    private fun registerActivityMetricsCollector() {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    private fun registerFragmentMetricsCollector() {
        // registers the fragment callbacks (recursively) in the support FragmentManager
        // of every created FragmentActivity
        application.registerActivityLifecycleCallbacks(
            object : ActivityLifecycleCallbacksAdapter {

                // The true flag makes the registration recursive, so fragments nested in child
                // fragment managers are reported too; activities that are not a FragmentActivity
                // are skipped.
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    super.onActivityCreated(activity, savedInstanceState)

                    (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(
                        callbacks,
                        true,
                    )
                }
            },
        )
    }
}

/*
 * Decides which screen is measured at any moment. A resume of an activity or fragment ends
 * whatever measure is running and starts one under the new screen's name, while a pause ends the
 * measure only if it belongs to that same screen. When a dialog fragment's view is destroyed,
 * measuring goes back to the screen beneath it. Classes annotated with IgnoreScreenFrameMetrics
 * and NavHostFragment instances are never measured, and all measuring state lives in
 * ScreenFrameMetricsCollector.
 */
package ru.torbetra.performance.impl.metrics.frame

import android.app.Activity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import ru.torbetra.foundation.annotations.performance.IgnoreScreenFrameMetrics
import ru.torbetra.foundation.telemetry.perfomance.NamedPerformanceMetricsScreen

// Collects frame metrics for activities and fragments, measuring each resumed one as a screen.
internal class ScreenFrameMetricsLifecycleCallbacks @Inject constructor(
    private val screenFrameMetricsCollector: ScreenFrameMetricsCollector,
) : FragmentManager.FragmentLifecycleCallbacks(), ActivityLifecycleCallbacksAdapter {

    /**
     * Example: a ProfileFragment whose performanceMetricsScreenPostfix is "edit" is reported as
     * "ProfileFragment:edit"; if the class does not implement NamedPerformanceMetricsScreen, it is
     * just "ProfileFragment".
     */
    private fun getScreenName(instance: Any): String {
        return instance.javaClass.simpleName + screenNamePostfix(instance)
    }

    private fun screenNamePostfix(instance: Any): String {
        val postfix = (instance as? NamedPerformanceMetricsScreen)?.performanceMetricsScreenPostfix
            ?: return ""

        return ":$postfix"
    }

    /**
     * NavHostFragment is excluded here, so only the fragments it hosts are measured as screens.
     */
    private fun shouldCollectMetrics(instance: Any): Boolean {
        if (instance.javaClass.isAnnotationPresent(IgnoreScreenFrameMetrics::class.java)) {
            return false
        }
        if (instance is NavHostFragment) {
            return false
        }

        return true
    }

    /**
     * The unconditional stop reports the previous screen even when its own pause never came.
     * Example: activity A resumes and "A" is measured; its fragment F then resumes, so "A" is sent
     * and "F" starts.
     */
    private fun handleScreenResumed(screenName: String) {
        screenFrameMetricsCollector.stopMeasure(null)
        screenFrameMetricsCollector.startMeasure(screenName)
    }

    /**
     * Passing the name makes a late pause harmless: after F has replaced A, the pause of A is
     * ignored instead of cutting F's measure short.
     */
    private fun handleScreenPaused(screenName: String) {
        screenFrameMetricsCollector.stopMeasure(screenName)
    }

    /**
     * Uses the parent fragment's lifecycle, else the activity's, and a fragment attached to
     * neither counts as not resumed.
     */
    private fun isParentResumed(fragment: Fragment): Boolean {
        val parentLifecycle = fragment.parentFragment?.lifecycle
            ?: fragment.activity?.lifecycle
            ?: return false

        return parentLifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    private fun handleActivityResumed(activity: Activity) {
        if (shouldCollectMetrics(activity)) {
            val screenName = getScreenName(activity)
            handleScreenResumed(screenName)
        }
    }

    private fun handleResumedFragment(fragment: Fragment) {
        if (shouldCollectMetrics(fragment)) {
            val screenName = getScreenName(fragment)
            handleScreenResumed(screenName)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (shouldCollectMetrics(activity)) {
            val screenName = getScreenName(activity)
            handleScreenPaused(screenName)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        handleActivityResumed(activity)
    }

    override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
        if (shouldCollectMetrics(fragment)) {
            val screenName = getScreenName(fragment)
            handleScreenPaused(screenName)
        }
    }

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        handleResumedFragment(fragment)
    }

    override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
        // When a dialog closes, its pause has already stopped its measure, while the screen
        // beneath stayed resumed and gets no fresh resume event, so measuring restarts here for
        // that screen.
        if (fragment is DialogFragment && isParentResumed(fragment)) {
            // Inside a NavHostFragment, the first visible fragment in the same manager is taken as
            // the screen beneath; otherwise it is the parent fragment, or the activity when there
            // is none.
            when (val parentFragment = fragment.parentFragment) {
                // for navigation
                is NavHostFragment -> fragment.parentFragmentManager.fragments
                    .firstOrNull(Fragment::isVisible)
                    ?.also(::handleResumedFragment)
                // for fragment from fragment
                is Fragment? -> {
                    // The Fragment? pattern matches null as well, so this branch covers every case
                    // except NavHostFragment, including a dialog shown directly by an activity;
                    // ignored screens stay unmeasured because the handlers recheck
                    // shouldCollectMetrics.
                    if (parentFragment != null) handleResumedFragment(parentFragment)
                    else fragment.activity?.also(::handleActivityResumed)
                }
            }
        }
    }
}

/*
 * Watches Activity lifecycle callbacks and feeds the shared AppStartupTracker. While the config's
 * appStartMetricEnabled is true, the first creations arm app-start measurement, and a first-draw
 * hook is attached to each Activity created before hasAppStarted is set. On resume and pause it
 * keeps a collection of visible Activity class names in session.listeners and changes the
 * foreground flag only when the first name is added or the last is removed.
 */
package ru.telvolin.analytics.sdk2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Internal class: implements `Application.ActivityLifecycleCallbacks` to track the
 * lifecycle of Activities and update the app state (foreground/background).
 */
internal class ActivityLifecycleTracker(
    private val session: AppStartupTracker,
) : Application.ActivityLifecycleCallbacks {

    override fun onActivityPreCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // Fired before onCreate.
        if (!session.isEnabled() && session.configProvider.getConfig().performance.appStartMetricEnabled) {
            // This can run again for each Activity pre-created while isEnabled() stays false; both
            // calls work on the tracker's own appContext and state.
            session.scheduleProcessStateUpdate(session.appContext)
            session.registerFrameCallback()
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // compareAndSet lets only the first created Activity set hasStartedActivity; true means
        // that Activity was restored from saved state, because savedInstanceState was non-null.
        if (session.hasCreatedActivity.compareAndSet(false, true) &&
            session.configProvider.getConfig().performance.appStartMetricEnabled
        ) {
            session.hasStartedActivity.set(savedInstanceState != null)
        }

        if (session.configProvider.getConfig().performance.appStartMetricEnabled) {
            if (!session.hasAppStarted.get()) {
                // Runs at once if the decor view exists, otherwise waits for it via the window callback.
                val window = activity.window!!
                val onDrawn = DecorViewInstaller(window, session)

                // With no decor view yet, the installer is queued on a WindowCallbackWrapper and
                // the method returns early; reusing an existing wrapper keeps the window callback
                // from being wrapped twice.
                if (window.peekDecorView() == null) {
                    val listener = TaskRunnerLambda(onDrawn)
                    val callback = window.callback
                    val wrapper = if (callback is WindowCallbackWrapper) {
                        callback
                    } else {
                        WindowCallbackWrapper(callback!!).also { window.callback = it }
                    }
                    wrapper.pendingCallbacks.add(listener)
                    return
                }
                // The decor view already exists, so the installer runs at once.
                onDrawn()
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        // Logic for transition NotVisible -> Visible
        session.listeners.add(activity.componentName.className)
        Logger.v(LOG_TAG, "Activities:${session.listeners}")
        // A size of 1 after the add marks the first visible Activity: empty → [MainActivity]
        // switches to foreground, while resuming a second Activity does not.
        if (session.listeners.size == 1) {
            Logger.v(LOG_TAG, "NotVisible -> Visible")
            session.setForeground(true)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        session.listeners.remove(activity.componentName.className)
        Logger.v(LOG_TAG, "Activities:${session.listeners}")
        // Foreground ends only when the last resumed Activity pauses.
        if (session.listeners.isEmpty()) {
            // Logic for transition Visible -> NotVisible
            Logger.v(LOG_TAG, "Visible -> NotVisible")
            session.setForeground(false)
            val applicationContext = session.appContext.applicationContext
            Logger.v(PERFORMANCE_LOG_TAG, "Start App timestamps cleared:${hasReportsFile(applicationContext)}")
        }
    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
        // Not used
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Not used
    }

    private companion object {
        private const val LOG_TAG = "MA_LIFECYCLE"
        private const val PERFORMANCE_LOG_TAG = "MA_PERFORMANCE"
    }
}

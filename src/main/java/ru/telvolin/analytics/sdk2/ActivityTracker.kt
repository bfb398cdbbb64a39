/*
 * Measures rendering quality per activity. A frame-statistics collector runs while the activity is
 * visible, and when it leaves, its slow and frozen frame percentages are reported. Collectors are
 * kept under the string form of an AppSignature built from the activity's class name, hashCode and
 * package. Created, started and resumed callbacks start or restart a collector; stopped and
 * destroyed callbacks remove it, take a snapshot and pass it to reportFrameStats. Reporting runs
 * on the IO dispatcher and sends a UiMetrics to the SdkApi only when at least one rate is above
 * zero.
 */
package ru.telvolin.analytics.sdk2

import android.app.Activity
import android.app.Application
import android.os.Bundle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.telvolin.analytics.sdk2.logger.Logger

class ActivityTracker(
    private val dispatchers: DispatcherProvider,
    private val trackerController: SdkApi,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Holds at most one collector per key, and an entry leaves only through onActivityStopped or
     * onActivityDestroyed.
     */
    private val activeTimers = mutableMapOf<String, FrameStatsCollector>()

    internal fun reportFrameStats(screen: AppSignature, stats: FrameStatsCollector.FrameStats) {
        // This also keeps the divisor below above zero. A snapshot with no frames at all is not
        // reported.
        if (stats.normalFrames == 0 && stats.slowFrames == 0 && stats.frozenFrames == 0) return

        CoroutineScope(dispatchers.ioDispatcher).launch {
            val slowFramesRate = stats.slowFrames.toDouble() /
                    (stats.frozenFrames + stats.normalFrames + stats.slowFrames) * 100

            val frozenFramesRate = stats.frozenFrames.toDouble() /
                    (stats.frozenFrames + stats.normalFrames + stats.slowFrames) * 100

            Logger.d(
                tag = "MA_PERFORMANCE",
                msg = "Screen: ${screen.name}, Slow Rendering: $slowFramesRate%, Frozen Frames: $frozenFramesRate%"
            )

            val values = linkedMapOf<String, Any?>()
            // Zero rates are left out, and "%.2f" formats with the default locale, so the decimal
            // separator follows the device settings.
            if (slowFramesRate > 0.0) {
                values["ma_slow_frame_percent"] = "%.2f".format(slowFramesRate)
            }

            if (frozenFramesRate > 0.0) {
                values["ma_frozen_frame_percent"] = "%.2f".format(frozenFramesRate)
            }

            // Screen identity fields are added only when a rate entry exists, so a screen with
            // only normal frames sends no metric at all.
            if (values.isNotEmpty()) {
                values["ma_screen_name"] = screen.name
                values["ma_screen_package"] = screen.packageName
                values["ma_screen_hash"] = screen.hash
                trackerController.trackUiMetrics(UiMetrics(screen, values))
            }
        }
    }

    /**
     * The hash comes from the instance's hashCode, so two instances of the same activity class get
     * separate keys unless their hash codes collide.
     */
    private fun buildScreenKey(activity: Activity): AppSignature {
        return AppSignature(
            name = activity.javaClass.simpleName,
            hash = activity.hashCode().toString(),
            packageName = activity.packageName
        )
    }

    /**
     * Any entry already stored under the key is replaced without being stopped.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val appSignature = buildScreenKey(activity)
        val key = appSignature.toString()
        val stats = FrameStatsCollector(FrameInfoCallback(this, appSignature))
        stats.start()
        activeTimers[key] = stats
    }

    /**
     * After onActivityStopped has already removed the entry, the lookup finds nothing and no
     * second report is sent.
     */
    override fun onActivityDestroyed(activity: Activity) {
        val appSignature = buildScreenKey(activity)
        val stats = activeTimers.remove(appSignature.toString())
        stats?.let {
            reportFrameStats(appSignature, it.stopAndSnapshot())
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        val key = buildScreenKey(activity)

        val callbackData = activeTimers[key.toString()]

        // An existing collector is started again only when it is not scheduled, so one started in
        // onActivityCreated is not started twice.
        if (callbackData != null) {
            if (!callbackData.isScheduled) callbackData.start()
            return
        }

        // A new collector is made here when returning from the stopped state, because
        // onActivityStopped removed the previous one.
        val newCallback = FrameStatsCollector(FrameInfoCallback(this, key))
        newCallback.start()
        activeTimers[key.toString()] = newCallback
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        val key = buildScreenKey(activity)

        val callbackData = activeTimers[key.toString()]

        if (callbackData != null) {
            if (!callbackData.isScheduled) callbackData.start()
            return
        }

        val newCallback = FrameStatsCollector(FrameInfoCallback(this, key))
        newCallback.start()
        activeTimers[key.toString()] = newCallback
    }

    /**
     * Removing the entry makes each report cover one visible period; the next start creates a
     * fresh collector.
     */
    override fun onActivityStopped(activity: Activity) {
        val appSignature = buildScreenKey(activity)
        val stats = activeTimers.remove(appSignature.toString())
        stats?.let {
            reportFrameStats(appSignature, it.stopAndSnapshot())
        }
    }
}

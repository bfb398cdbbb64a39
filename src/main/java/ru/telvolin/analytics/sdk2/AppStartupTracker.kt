/*
 * Works out app start metrics and keeps them in an AppStartMetric held in current. At construction
 * it reads stored start uptimes, or falls back to the current uptime, and fills the start fields.
 * It then registers an ActivityLifecycleTracker with the Application. That tracker's flags, and
 * the calls into registerFrameCallback, scheduleProcessStateUpdate and setForeground, fill in the
 * remaining fields. Every update builds a copy through current?.copy, so after stop() sets current
 * to null, later updates change nothing.
 */
package ru.telvolin.analytics.sdk2

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.telvolin.analytics.sdk2.logger.Logger
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

private const val SP_KEY_START_UPTIME = "ma_start_uptime_ts"
private const val SP_KEY_CP_START_UPTIME = "ma_cp_start_uptime_ts"



internal class AppStartupTracker(
    internal val appContext: Context,
    internal val upTimeSource: SystemTimeProvider,
    internal val configProvider: SessionStore,
) : EnabledStateHolder, SessionController {

    private val foregroundFlow = MutableStateFlow(false) //false означает фоновый режим
    override fun getEnabledFlow(): StateFlow<Boolean> = foregroundFlow.asStateFlow()
    override fun isEnabled(): Boolean = foregroundFlow.value
    private val lock = Any()
    /**
     * One shared instance that getSession returns whenever the app start metric is turned off in
     * the config.
     */
    private val emptyMetrics: AppStartMetric = AppStartMetric()
    internal val listeners = CopyOnWriteArraySet<String>()
    /**
     * Read by updateProcessState together with hasStartedActivity to pick COLD, WARM or HOT.
     */
    internal val hasCreatedActivity = AtomicBoolean(false)
    internal val hasStartedActivity = AtomicBoolean(false)
    internal val hasAppStarted = AtomicBoolean(false)
    internal val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set once in loadStartUptime during init; it is the base that every later duration is
     * measured from.
     */
    internal var startUptime: Long? = null
    /**
     * True only when no stored start uptime was found and the construction time was used instead.
     */
    private var startUptimeMissing = false
    internal var current: AppStartMetric? = AppStartMetric()

    /**
     * Returns current only while configProvider.getConfig().performance.appStartMetricEnabled is true, and an empty AppStartMetric
     * otherwise. After stop() the first case gives null.
     */
    override fun getSession(): AppStartMetric? = if (configProvider.getConfig().performance.appStartMetricEnabled) current else emptyMetrics

    init {
        // The tracker is registered only after loadStartUptime below, so start fields are filled
        // before any activity callback arrives; if applicationContext is not an Application, the
        // safe cast yields null and nothing is registered.
        val callbacks = ActivityLifecycleTracker(this)

        loadStartUptime(appContext)

        (appContext.applicationContext as? Application)?.registerActivityLifecycleCallbacks(callbacks)
    }

    internal fun registerFrameCallback() {
        // Choreographer.getInstance needs a thread with a Looper; the callback fires once, on the
        // next frame.
        Choreographer.getInstance().postFrameCallback { frameTimeNanos: Long -> updateUptime(frameTimeNanos) }
    }

    /**
     * Replaces the value whatever it was; StateFlow emits only when the value actually changes.
     */
    internal fun setForeground(value: Boolean) = foregroundFlow.update { value }
    override fun stop() { current = null }

    private fun updateUptime(frameTimeNanos: Long) {
        // The gap is measured from uptimeMillis() at callback time to startUptime, through
        // LongDiffUtil.absoluteDifference.
        current = current?.copy(firstFrameUptimeMs = LongDiffUtil.absoluteDifference(upTimeSource.uptimeMillis(), startUptime))
    }

    private fun updateProcessState() {
//состояние процесса зависит от статусов активити
        val mem = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(mem)
        val state: AppStartType = when{
            // COLD needs all three: foreground importance, a created activity, and no started one;
            // both flags set gives WARM, and any other mix gives HOT.
            mem.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && hasCreatedActivity.get() && !hasStartedActivity.get() ->  AppStartType.COLD
            hasCreatedActivity.get() && hasStartedActivity.get() -> AppStartType.WARM
            else -> AppStartType.HOT
        }

        current = current?.copy(appStartType = state.code)
    }

    internal fun scheduleProcessStateUpdate(
        context: Context,
    ) {
        // Posting to the main looper delays the classification until after the current main-thread
        // message, so the activity flags set by that message are already visible.
        Handler(context.applicationContext.mainLooper).post { updateProcessState() }
    }

    private fun loadStartUptime(context: Context) {
        val applicationContext = context.applicationContext
        val uptimes: Map<String, Long?> = readStartUptimes(applicationContext)
        val nowUptime = upTimeSource.uptimeMillis()

        synchronized(lock) {
            val startUptime = uptimes[SP_KEY_START_UPTIME]
            // apply returns nowUptime unchanged and sets the flag as a side effect; because of the
            // elvis operator, this runs only when no stored value exists.
            this.startUptime = startUptime ?: nowUptime.apply { startUptimeMissing = true }
        }
        // startUptime here is the field assigned just above, since the local declared in the
        // synchronized block is out of scope.
        val cpStartUptimeMs = LongDiffUtil.absoluteDifference(uptimes[SP_KEY_CP_START_UPTIME], startUptime)
        // When the fallback was used, startUptime equals nowUptime, so both arguments are the same
        // value.
        val sdkStartUptimeMs = LongDiffUtil.absoluteDifference(nowUptime, startUptime)
        Logger.v("MA_PERFORMANCE", "StartUptimeMs:$startUptime, CpStartUptimeMs:$cpStartUptimeMs, SDKStartUptimeMs:$sdkStartUptimeMs")
        current = current?.copy(
            startUptimeMs = startUptime,
            cpStartUptimeMs = cpStartUptimeMs,
            sdkStartUptimeMs = sdkStartUptimeMs,
            isFallbackStartTimeUsed = startUptimeMissing,
        )
    }

}

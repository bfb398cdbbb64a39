/*
 * Captures uncaught exceptions and saves each one as a crash report file before passing it on to
 * the handler that was installed earlier. onEvent and onBatch keep the latest static data and
 * session, which dumpCrash reads into the payload at crash time. setListener replaces the
 * configuration whose stacktrace length is used when writing. start must run before stop so that
 * stop can restore the earlier handler.
 */
package ru.telvolin.analytics.sdk2

import android.content.Context
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.telvolin.analytics.sdk2.logger.Logger

/**
 * Handler for unhandled crash. Saving crash info at local storage
 */
internal class CrashHandler(
    private val context: Context,
    private val timeSource: TimeProvider,
    private var config: Configuration2,
) : AnalyticsTracker {

    private var session: Session? = null
    private var staticData: CrashStaticData? = null

    private var defaultExceptionHandler: Thread.UncaughtExceptionHandler? = null

    private val staticDataMutex = Mutex()
    private val sessionMutex = Mutex()

    private val lock = Any()

    override suspend fun onEvent(data: CrashStaticData) {
        sessionMutex.withLock {
            Logger.v("MA_CRASHES", "On new static data:$data")
            staticData = data
        }
    }

    override suspend fun onBatch(data: Session?) {
        // A session with the same id and the same per-device count is ignored. For example, id A
        // with count 3 matching the stored A and 3 returns here, while A with count 4 replaces it.
        // A null session always falls through and clears the stored one.
        if (data != null && data.sessionId == session?.sessionId
            && session?.sessionCountForDevice == data.sessionCountForDevice
        ) {
            // Do nothing when session was not changed
            return
        }

        staticDataMutex.withLock {
            Logger.v("MA_CRASHES", "On new session id:${data?.sessionId}")
            session = data
        }
    }

    override fun start() {
        // The previous handler is saved first so it can still run after the report is written.
        defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { th, ex ->
            dumpCrash(th, ex)

            defaultExceptionHandler?.uncaughtException(th, ex)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun dumpCrash(
        thread: Thread,
        throwable: Throwable,
    ) {
        val crashPayloadReportFile = CrashReportFiles.createCrashReportFile(
            context,
            thread.id.toString(),
            timeSource.currentTime(),
        )

        Logger.v("MA_CRASHES", "Dump crash to file:${crashPayloadReportFile?.name} begin")
        // When no file could be created the dump stops here, yet the earlier handler is still
        // called.
        crashPayloadReportFile ?: return

        val currentTime = timeSource.currentTime()
        val payload = CrashSerializer.buildCrashPayload(
            ts = currentTime,
            activeSession = session,
            staticData = staticData,
        )
        val crashJsonReport = ExceptionFormatter.formatWithStackTrace(payload, throwable)

        // The length setting comes from the config current at crash time, so a later setListener
        // call changes it.
        CrashReportFiles.writeToFile(
            file = crashPayloadReportFile,
            str = crashJsonReport,
            len = config.shrinkerCfg.stacktraceLength,
        )

        Logger.v("MA_CRASHES", "Dump crash to file complete")
    }

    override fun setListener(config: Configuration2) {
        synchronized(lock) {
            this.config = config
        }
    }

    override fun stop() {
        // Puts back the handler saved by start() and drops the reference; if start() never ran, the
        // default becomes null.
        Thread.setDefaultUncaughtExceptionHandler(defaultExceptionHandler)
        defaultExceptionHandler = null
    }
}

package ru.torbetra.crashhandler.impl.anr

import android.content.Context
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.system.ProcessUtils.isForegroundProcess
import ru.torbetra.crashhandler.impl.CommonTelemetryValues
import ru.torbetra.crashhandler.impl.feature.ThrowableFeatureTagMatcher
import timber.log.Timber

/**
 * ANR детектор, основанный на том, что можно узнать, не отвечает ли главный поток обращаясь к нему и видеть, что он долго не отвечает.
 *
 * Первый толчок идёт от [AnrDetectorThread] - при его запуске он начинает бесконечный цикл,
 * каждый из которых начинается с публикации [Runnable] в handler главного потока,
 * который сбрасывает счётчики. Затем поток ждёт, и, если счётчики не были сброшены, то это значит,
 * что главный поток не отвечает и значит ANR.
 */
object AnrDetector {

    /**
     * Only a foreground process gets a detector thread; in other processes install does nothing.
     */
    private fun Context.internalInstall(onAnr: (AnrError) -> Unit) {
        if (isForegroundProcess) {
            AnrDetectorThread(onAnr).start()
        }
    }

    /**
     * Устанавливает [AnrDetectorThread], который отправляет ANR в телеметрию.
     * ANR не из tutu не отправляются.
     */
    fun install(appContext: Context, appInfoProvider: ApplicationInfoProvider) {
        // Lazy, so the telemetry objects are built on the first reported ANR, not at install.
        val telemetry by lazy {
            AnrTelemetry(CommonTelemetryValues(appInfoProvider), ThrowableFeatureTagMatcher(appInfoProvider))
        }
        // Every install call starts another detector thread, so install once per process.
        appContext.internalInstall(telemetry::sendAnr)
    }

    /**
     * Logs ANRs through Timber at debug level instead of sending telemetry, with no feature
     * filtering.
     */
    fun installForSampleApp(appContext: Context) {
        appContext.internalInstall { anrError ->
            Timber.d(anrError.cause, "ANR")
        }
    }
}

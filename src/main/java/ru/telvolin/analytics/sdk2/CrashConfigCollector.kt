/*
 * Follows configuration updates and turns uncaught-exception collection on or off to match. Each
 * update first gives the new config to the exception source's listener. It then uses the shared
 * started flag, so start and stop run only when the state really changes. collectState suspends
 * for as long as configFlow keeps emitting.
 */
package ru.telvolin.analytics.sdk2

import kotlinx.coroutines.flow.FlowCollector
import ru.telvolin.analytics.sdk2.logger.Logger

internal class CrashConfigCollector(private val controller: CrashEventCollector) {
    suspend fun collectState() {
        controller.configProvider.configFlow.collect(ConfigUpdateCollector(controller))
    }

    class ConfigUpdateCollector(private val collector: CrashEventCollector): FlowCollector<Configuration2> {
        override suspend fun emit(value: Configuration2) {
            Logger.v("MA_CRASHES", "Config update")
            collector.uncaughtExceptionsSource.setListener(value)

            if (value.crashReportingEnabled) {
                Logger.d("MA_CRASHES", "startCollect")
                // compareAndSet means repeated enabled configs start the source once; for example,
                // two true updates in a row give a single start call.
                if (collector.started.compareAndSet(false, true)) {
                    collector.uncaughtExceptionsSource.start()
                }
            } else {
                Logger.d("MA_CRASHES", "stopCollect")
                if (collector.started.compareAndSet(true, false)) {
                    collector.uncaughtExceptionsSource.stop()
                }
            }
        }
    }
}

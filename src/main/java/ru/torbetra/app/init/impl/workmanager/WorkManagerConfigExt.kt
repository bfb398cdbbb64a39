/*
 * Builds the WorkManager configuration around one process-wide delegating worker factory, so
 * factories added later through addWorkManagerFactories are still consulted by the factory already
 * set in the configuration. Debug builds also get verbose WorkManager logging.
 */
package ru.torbetra.app.init.impl.workmanager

import android.app.Application
import android.util.Log
import androidx.work.Configuration
import androidx.work.DelegatingWorkerFactory
import androidx.work.WorkerFactory
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.isDebug

internal fun Application.addWorkManagerFactories(factories: List<WorkerFactory>) {
    factories.forEach(getWorkManagerDelegatingFactory()::addFactory)
}

internal fun Application.defaultWorkManagerConfiguration(): Configuration {
    return Configuration.Builder()
        .apply {
            if (BUILD_TYPE.isDebug()) {
                setMinimumLoggingLevel(Log.VERBOSE)
            }
        }
        .setWorkerFactory(getWorkManagerDelegatingFactory())
        .build()
}

/**
 * Created lazily on first access and shared by both public extensions; the Application receiver
 * plays no part in choosing it.
 */
private val workManagerDelegatingFactory:  DelegatingWorkerFactory by lazy {
    DelegatingWorkerFactory()
}

private fun Application.getWorkManagerDelegatingFactory(): DelegatingWorkerFactory {
    return workManagerDelegatingFactory
}

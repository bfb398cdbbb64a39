/*
 * Public entry point. provide builds the Dagger component from the given dependencies to expose a
 * CrashHandler. setupLogger forwards to internalSetupLogger for Timber and Crashlytics setup.
 */
package ru.torbetra.crashhandler.impl

import android.app.Application

interface CrashHandlerSetupApi {

    val crashHandler: CrashHandler

    companion object {
        fun provide(dependencies: CrashHandlerDependencies): CrashHandlerSetupApi {
            return DaggerCrashHandlerComponent.factory().build(dependencies = dependencies)
        }

        @Suppress("unused")
        fun setupLogger(application: Application) {
            internalSetupLogger(application)
        }
    }
}

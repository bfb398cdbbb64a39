/*
 * Sets up logging according to the build type. In the main process, Crashlytics collection is
 * enabled for every build except debug. Timber then gets DebugTree for DEBUG, CrashlyticsTree for
 * RELEASE, and both for QA.
 */
package ru.torbetra.crashhandler.impl

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ru.torbetra.commontools.api.app.BUILD_TYPE
import ru.torbetra.commontools.api.app.BuildType
import ru.torbetra.commontools.api.app.isDebug
import ru.torbetra.commontools.api.system.ProcessUtils.isMainProcess
import timber.log.Timber

internal fun internalSetupLogger(context: Context) {
    // Only the main process changes the collection flag.
    if (context.isMainProcess) {
        FirebaseCrashlytics.getInstance()
            .setCrashlyticsCollectionEnabled(!BUILD_TYPE.isDebug())
    }
    when (BUILD_TYPE) {
        BuildType.DEBUG -> {
            Timber.plant(Timber.DebugTree())
        }

        BuildType.RELEASE -> {
            Timber.plant(CrashlyticsTree())
        }

        // QA plants both trees, so warnings reach Crashlytics while every level also goes to
        // logcat.
        BuildType.QA -> {
            Timber.plant(CrashlyticsTree())
            Timber.plant(Timber.DebugTree())
        }
    }
}

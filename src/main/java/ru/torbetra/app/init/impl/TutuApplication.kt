/*
 * Base Android Application that drives startup from onCreate. It first runs the common component
 * initializer, then calls the subclass hooks. Feature initialization and the blocking-init signal
 * happen only in the main process. Subclasses supply the initializer and may override the before
 * and after hooks. The WorkManager configuration is built once, on first access.
 */
package ru.torbetra.app.init.impl

import android.app.Application
import androidx.work.Configuration
import ru.torbetra.app.init.impl.di.CommonAppComponentsInitializer
import ru.torbetra.app.init.impl.di.CommonAppComponentsProvider
import ru.torbetra.app.init.impl.workmanager.defaultWorkManagerConfiguration
import ru.torbetra.commontools.api.app.ApplicationInfoProvider
import ru.torbetra.commontools.api.system.ProcessUtils.isMainProcess

abstract class TutuApplication :
    Application(),
    CommonAppComponentsProvider,
    Configuration.Provider,
    ApplicationInfoProvider {

    final override val workManagerConfiguration: Configuration by lazy {
        defaultWorkManagerConfiguration()
    }

    protected abstract val appComponentsInitializer: CommonAppComponentsInitializer

    protected open fun onBeforeCreate() {}

    protected open fun onAfterCreate() {}

    internal fun isInitializationInProgress(): Boolean {
        return appComponentsInitializer.features.isInitializationInProgress()
    }

    internal fun postInitialize() {
        appComponentsInitializer.features.postInitialize()
    }

    final override fun onCreate() {
        super.onCreate()
        // Runs before either hook, so subclass code in onBeforeCreate already has the core
        // components set up.
        appComponentsInitializer.initialize()

        onBeforeCreate()

        // Read once so both main-process branches below decide the same way.
        val mainProcess = isMainProcess
        if (mainProcess) {
            appComponentsInitializer.features.initialize()
        }
        onAfterCreate()
        // Signalled only after onAfterCreate, so work done in that hook falls inside the blocking
        // init period.
        if (mainProcess) {
            appComponentsInitializer.onAppBlockingInitFinished()
        }
    }
}

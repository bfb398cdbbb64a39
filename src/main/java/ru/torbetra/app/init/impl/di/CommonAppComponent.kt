/*
 * Singleton Dagger component built from the application, the common tools API and a coroutine
 * scope. CommonAppComponentsInitializer reads it to set up analytics and the crash handler and to
 * obtain the core setup API.
 */
package ru.torbetra.app.init.impl.di

import android.app.Application
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import ru.torbetra.analytics.impl.TelemetryDependencies
import ru.torbetra.analytics.impl.UserWayAnalyticsDependencies
import ru.torbetra.commontools.api.CommonToolsApi
import ru.torbetra.crashhandler.impl.CrashHandlerSetupApi

@Singleton
@Component(modules = [CommonAppModule::class])
interface CommonAppComponent : CommonAppComponentsProvider {

    val commonToolsApi: CommonToolsApi
    /**
     * Stored in the holder by the initializer; it is later cast to TutuCoreComponent there.
     */
    val internalCoreApi: SetupCoreApi

    val telemetryDependencies: TelemetryDependencies
    val userWayAnalyticsDependencies: UserWayAnalyticsDependencies

    val crashHandlerSetupApi: CrashHandlerSetupApi

    @Component.Factory
    interface Factory {
        /**
         * All three arguments are bound as instances, so modules can inject them directly.
         */
        fun create(
            @BindsInstance application: Application,
            @BindsInstance commonToolsApi: CommonToolsApi,
            @BindsInstance coroutineScope: CoroutineScope
        ): CommonAppComponent
    }
}

/*
 * Dagger singleton component that builds AnalyticsApi from AnalyticsModule; it is created only
 * through its factory, which takes no arguments.
 */
package ru.torbetra.analytics.impl

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.analytics.api.AnalyticsApi

@Component(modules = [AnalyticsModule::class])
@Singleton
internal interface AnalyticsApiComponent : AnalyticsApi {

    @Component.Factory
    interface Factory {
        fun create(): AnalyticsApiComponent
    }
}

/*
 * Binds FoundationAnalyticsImpl as the singleton Analytics, so the component hands out one shared
 * instance.
 */
package ru.torbetra.analytics.impl

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.foundation.solution.analytics.Analytics

@Module
internal interface AnalyticsModule {

    @Binds
    @Singleton
    fun bindAnalytics(impl: FoundationAnalyticsImpl): Analytics
}

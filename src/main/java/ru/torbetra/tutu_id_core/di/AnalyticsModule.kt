/*
 * Binds the analytics interface to its implementation, so each component installing this module
 * keeps one shared instance.
 */
package ru.torbetra.tutu_id_core.di

import dagger.Binds
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalytics
import ru.torbetra.tutu_id_core.analytics.TutuIdCoreAnalyticsImpl

@dagger.Module
internal interface AnalyticsModule {
    @Binds
    @Singleton
    fun bindsTutuIdCoreAnalytic(
        impl: TutuIdCoreAnalyticsImpl,
    ): TutuIdCoreAnalytics
}

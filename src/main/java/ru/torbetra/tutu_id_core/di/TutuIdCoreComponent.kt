/*
 * Core graph behind the public API. It draws on two modules, and every value held by
 * TutuIdCoreDependencies becomes injectable.
 */
package ru.torbetra.tutu_id_core.di

import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        TutuIdCoreModule::class,
        AnalyticsModule::class,
    ],
    dependencies = [TutuIdCoreDependencies::class],
)
internal interface TutuIdCoreComponent : TutuIdCoreApi {
    companion object {
        /**
         * Builds the same graph as TutuIdCoreSolution but returns the internal type. Each call
         * creates fresh singletons.
         */
        fun build(
            dependencies: TutuIdCoreDependencies,
        ): TutuIdCoreComponent = DaggerTutuIdCoreComponent
            .builder()
            .tutuIdCoreDependencies(dependencies)
            .build()
    }
}

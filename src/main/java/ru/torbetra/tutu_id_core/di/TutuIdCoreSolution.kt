/*
 * Public builder that turns a dependencies holder into a core API. Each call creates a separate
 * graph with its own singletons.
 */
package ru.torbetra.tutu_id_core.di

object TutuIdCoreSolution {

    @JvmStatic
    fun buildTutuIdCoreApi(
        dependencies: TutuIdCoreDependencies,
    ): TutuIdCoreApi = DaggerTutuIdCoreComponent
        .builder()
        .tutuIdCoreDependencies(dependencies)
        .build()
}

/*
 * Declares the Dagger graph for one run of the sign-in flow. The listed modules supply its
 * bindings, the two dependency types contribute the values they expose (such as the input flow and
 * output callback), and the Android context is bound directly through the factory. Everything
 * marked with the solution scope lives exactly as long as one component instance.
 */
package ru.torbetra.tutu_id_ui.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.foundation.solution.Solution
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi
import ru.torbetra.tutu_id_ui.di.analytic.AnalyticModule
import ru.torbetra.tutu_id_ui.di.modules.AuthTypeAvailabilityInteractorModule
import ru.torbetra.tutu_id_ui.di.modules.RetryAttemptTextBuilderModule
import ru.torbetra.tutu_id_ui.di.modules.SocialNetworkManagerModule
import ru.torbetra.tutu_id_ui.di.modules.StorageModule
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput

@Component(
    modules = [
        TutuIdSolutionFlowModule::class,
        SocialNetworkManagerModule::class,
        AnalyticModule::class,
        RetryAttemptTextBuilderModule::class,
        AuthTypeAvailabilityInteractorModule::class,
        StorageModule::class,
    ],
    dependencies = [
        TutuIdCoreApi::class,
        TutuIdSolutionFlowDependencies::class,
    ],
)
@SolutionScope
interface TutuIdFlowComponent {
    /**
     * The component's only entry point: reading it yields the Solution.Flow assembled by
     * solutionFlow in the flow module, and the same scoped instance is returned on every read.
     */
    val flow: Solution.Flow<TutuIdSolutionInput, TutuIdSolutionOutput>

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance context: Context,
            tutuIdCoreApi: TutuIdCoreApi,
            tutuIdSolutionFlowDependencies: TutuIdSolutionFlowDependencies,
        ): TutuIdFlowComponent
    }
}

/*
 * Declares the Dagger graph for one wizard flow. A factory takes the Android context, the tickets
 * core API, a core module instance and the wizard dependencies, and the component exposes the
 * Solution.Flow that WizardSolutionFlowModule assembles.
 */
package ru.torbetra.etrain_wizard.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_foundation.SolutionScope
import ru.torbetra.etrain_tickets_solution_core.di.TicketsSolutionCoreApi
import ru.torbetra.etrain_wizard.WizardSolutionInput
import ru.torbetra.etrain_wizard.WizardSolutionOutput
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule

@SolutionScope
@Component(
    dependencies = [
        WizardSolutionDependencies::class,
        TicketsSolutionCoreApi::class
    ],
    modules = [
        WizardSolutionFlowModule::class,
        WizardCoreModule::class
    ]
)
interface FlowComponent {

    @Component.Factory
    interface Builder {
        fun build(
            @BindsInstance context: Context,
            ticketsSolutionCoreApi: TicketsSolutionCoreApi,
            wizardCoreModule: WizardCoreModule,
            dependencies: WizardSolutionDependencies
        ): FlowComponent
    }

    val flow: Solution.Flow<WizardSolutionInput, WizardSolutionOutput>

}

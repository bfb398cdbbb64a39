/*
 * Builds the wizard's flow container fragment on the wizard_graph navigation graph. makeMainFlow
 * picks the start destination from startWizardData: the instruction screen when
 * shouldShowInstruction is true, otherwise order details directly. In both cases it attaches the
 * order-details args bundle. SolutionFlowFactory is the ViewModelProvider.Factory handed to the
 * container; it builds a Dagger FlowComponent from the host dependencies, the input relay and the
 * output callback, and returns that component's flow. The companion's args helper is shared with
 * the coordinator's navigation to order details.
 */
package ru.torbetra.etrain_wizard

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jakewharton.rxrelay2.PublishRelay

import ru.torbetra.etrain_foundation.Solution
import ru.torbetra.etrain_wizard.data.model.OrderDetailsData
import ru.torbetra.etrain_wizard.data.model.PaymentButtonsConfig
import ru.torbetra.etrain_wizard.di.DaggerFlowComponent
import ru.torbetra.etrain_wizard.di.FlowComponent
import ru.torbetra.etrain_wizard.di.WizardSolutionDependencies
import ru.torbetra.etrain_wizard_core.di.WizardCoreModule

class WizardSolutionFactory(
    private val dependencies: WizardDependencies,
    private val context: Context,
) {

    fun makeMainFlow(
        input: PublishRelay<WizardSolutionInput>,
        output: (WizardSolutionOutput) -> Unit
    ): Solution.FlowContainerFragment<WizardSolutionInput, WizardSolutionOutput> {
        return Solution.FlowContainerFragment(
            SolutionFlowFactory(
                dependencies = dependencies,
                context = context,
                input = input,
                output = output
            ),
            R.navigation.wizard_graph,
            if (dependencies.startWizardData.shouldShowInstruction) R.id.instruction_fragment
            else R.id.order_details,
            makeOrderDetailsInitialArgs(
                orderDetailsData = dependencies.startWizardData.orderDetailsData,
                paymentButtonsConfig = dependencies.startWizardData.paymentButtonsConfig
            )
        )
    }

    private class SolutionFlowFactory(
        private val dependencies: WizardDependencies,
        private val context: Context,
        private val input: PublishRelay<WizardSolutionInput>,
        private val output: (WizardSolutionOutput) -> Unit
    ) : ViewModelProvider.Factory {
        /**
         * Each call builds a new component, so every create gets its own graph; nothing is cached
         * here.
         */
        private fun buildFlowDI(): FlowComponent {
            return DaggerFlowComponent
                .factory()
                .build(
                    context,
                    dependencies.ticketsSolutionCoreApi,
                    WizardCoreModule(),
                    WizardSolutionDependencies(
                        standProvider = dependencies.standProvider,
                        serverProvider = dependencies.serverProvider,
                        themeProvider = dependencies.themeProvider,
                        authDataProvider = dependencies.authDataProvider,
                        authStatusProvider = dependencies.authStatusProvider,
                        analytics = dependencies.analytics,
                        foundationAnalytics = dependencies.foundationAnalytics,
                        customBannerApi = dependencies.customBannerApi,
                        flavorProvider = dependencies.flavorProvider,
                        userCoordsProvider = dependencies.userCoordsProvider,
                        appVersionProvider = dependencies.appVersionProvider,
                        dispatchersProvider = dependencies.dispatchersProvider,
                        systemTimeProvider = dependencies.systemTimeProvider,
                        input = input,
                        output = output
                    )
                )
        }

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not consulted: whatever class is requested receives the component's
            // flow through an unchecked cast.
            return buildFlowDI().flow as T
        }
    }

    companion object {
        fun makeOrderDetailsInitialArgs(
            orderDetailsData: OrderDetailsData?,
            paymentButtonsConfig: PaymentButtonsConfig?
        ): Bundle {
            // Null data or config is stored as a null Parcelable. Readers must use these exact
            // keys, including "paymentButtonConfig" in the singular.
            return Bundle()
                .apply {
                    putParcelable("orderDetailsData", orderDetailsData)
                    putParcelable("paymentButtonConfig", paymentButtonsConfig)
                }
        }
    }
}

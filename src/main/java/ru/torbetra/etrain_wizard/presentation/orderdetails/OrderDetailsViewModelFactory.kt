/*
 * Builds the order-details view model through a Dagger component. The component gets this
 * factory's input stream, output callback, passenger repository, stat manager, payment interactor,
 * auth status provider and final-screen analytics. Each create call builds a new component, so
 * view models made by one factory do not share its graph.
 */
package ru.torbetra.etrain_wizard.presentation.orderdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.Observable
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor
import ru.torbetra.etrain_wizard.analytics.userway.FinalScreenAnalytics
import ru.torbetra.etrain_wizard.di.order.DaggerOrderDetailsComponent
import ru.torbetra.etrain_wizard.di.order.OrderDetailsComponent
import ru.torbetra.etrain_wizard.di.order.OrderDetailsModule
import ru.torbetra.etrain_wizard.helpers.WizardStatManager
import ru.torbetra.etrain_wizard_core.data.PassengerRepo

class OrderDetailsViewModelFactory(
    private val input: Observable<OrderDetailsInput>,
    private val output: ((OrderDetailsOutput) -> Unit),
    private val passengerRepo: PassengerRepo,
    private val wizardStatManager: WizardStatManager,
    private val paymentInteractor: PaymentInteractor,
    private val authStatusProvider: AuthStatusProvider,
    private val finalScreenAnalytics: FinalScreenAnalytics
) : ViewModelProvider.Factory {

    /**
     * Only four values come in as parameters; the payment interactor, auth status provider and
     * analytics are read straight from the factory's fields.
     */
    private fun buildDI(
        input: Observable<OrderDetailsInput>,
        output: ((OrderDetailsOutput) -> Unit),
        passengerRepo: PassengerRepo,
        wizardStatManager: WizardStatManager
    ): OrderDetailsComponent {
        return DaggerOrderDetailsComponent.builder()
            .input(input)
            .output(output)
            .statManager(wizardStatManager)
            .passengerRepo(passengerRepo)
            .paymentInteractor(paymentInteractor)
            .authStatusProvider(authStatusProvider)
            .finalScreenAnalytics(finalScreenAnalytics)
            .orderDetailsModule(OrderDetailsModule())
            .build()
    }


    /**
     * modelClass is not checked. Whatever view model the component exposes is returned for any
     * requested class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast to a generic T is unchecked at runtime, so a type mismatch shows up only where
        // the caller uses the result.
        @Suppress("UNCHECKED_CAST")
        return buildDI(input, output, passengerRepo, wizardStatManager).viewModel as T
    }
}

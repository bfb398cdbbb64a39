/*
 * Creates the payment ViewModel through Dagger. Each create call builds a new PaymentComponent
 * from the output callback, stats manager, interactor and analytics held by the factory. It then
 * returns that component's viewModel.
 */
package ru.torbetra.etrain_tickets_solution.presentation.payment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.torbetra.etrain_tickets_solution.di.payment.DaggerPaymentComponent
import ru.torbetra.etrain_tickets_solution.di.payment.PaymentComponent
import ru.torbetra.etrain_tickets_solution.di.payment.PaymentModule
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor
import ru.torbetra.foundation.solution.analytics.Analytics

class PaymentFragmentViewModelFactory(
    private val output: (PaymentOutput) -> Unit,
    private val paymentInteractor: PaymentInteractor,
    private val ticketsStatManager: TicketsStatManager,
    private val analytics: Analytics,
) : ViewModelProvider.Factory {

    /**
     * Passes the four dependencies into the generated builder along with a new PaymentModule
     * instance.
     */
    private fun buildDI(
        output: (PaymentOutput) -> Unit,
        ticketsStatManager: TicketsStatManager,
        paymentInteractor: PaymentInteractor,
        analytics: Analytics
    ): PaymentComponent {
        return DaggerPaymentComponent
            .builder()
            .output(output)
            .statManager(ticketsStatManager)
            .paymentInteractor(paymentInteractor)
            .analytics(analytics)
            .paymentModule(PaymentModule()).build()
    }

    /**
     * modelClass is ignored, and the component's viewModel is returned under an unchecked cast
     * whatever class is requested. This factory therefore suits only PaymentFragmentViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        buildDI(output, ticketsStatManager, paymentInteractor, analytics).viewModel as T
}

/*
 * Supplies the payment screen's view model to PaymentComponent by passing the bound output
 * callback, interactor and stats manager, plus PaymentScreenAnalytics, into its constructor.
 */
package ru.torbetra.etrain_tickets_solution.di.payment

import dagger.Module
import dagger.Provides
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_tickets_solution.analytics.userway.PaymentScreenAnalytics
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentFragmentViewModel
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentOutput
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor

@Module
class PaymentModule {

    /**
     * ScreenScope makes the component call this once and reuse the result. The arguments are
     * passed by position, so their order must match the PaymentFragmentViewModel constructor.
     */
    @Provides
    @ScreenScope
    fun provideVm(
        output: (PaymentOutput) -> Unit,
        paymentInteractor: PaymentInteractor,
        ticketsStatManager: TicketsStatManager,
        paymentScreenAnalytics: PaymentScreenAnalytics
    ): PaymentFragmentViewModel {
        return PaymentFragmentViewModel(
            output,
            paymentInteractor,
            ticketsStatManager,
            paymentScreenAnalytics
        )
    }
}

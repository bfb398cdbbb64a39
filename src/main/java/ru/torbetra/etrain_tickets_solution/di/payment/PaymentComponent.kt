/*
 * Assembles the payment screen's dependency graph. The caller binds the output callback, stats
 * manager, payment interactor and analytics as instances, passes a PaymentModule and calls
 * build(). After that, viewModel hands out the PaymentFragmentViewModel that the module creates.
 */
package ru.torbetra.etrain_tickets_solution.di.payment

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_tickets_solution.helpers.TicketsStatManager
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentFragmentViewModel
import ru.torbetra.etrain_tickets_solution.presentation.payment.PaymentOutput
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor
import ru.torbetra.foundation.solution.analytics.Analytics

@ScreenScope
@Component(
    modules = [PaymentModule::class]
)
interface PaymentComponent {

    /**
     * The provider is ScreenScope, so repeated reads on one component return the same view model.
     */
    val viewModel: PaymentFragmentViewModel

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun output(output: (PaymentOutput) -> Unit): Builder

        @BindsInstance
        fun statManager(ticketsStatManager: TicketsStatManager): Builder

        @BindsInstance
        fun paymentInteractor(paymentInteractor: PaymentInteractor): Builder

        @BindsInstance
        fun analytics(analytics: Analytics): Builder

        fun paymentModule(paymentModule: PaymentModule): Builder

        fun build(): PaymentComponent
    }
}

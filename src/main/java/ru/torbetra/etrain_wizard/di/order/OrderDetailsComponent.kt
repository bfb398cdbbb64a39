/*
 * Declares the screen-scoped Dagger component that yields the order details view model. Callers
 * pass every collaborator the view model needs to the builder as bound instances, including the
 * input stream and the output callback, and then call build. OrderDetailsModule combines these
 * instances with a mapper that it creates itself.
 */
package ru.torbetra.etrain_wizard.di.order

import dagger.BindsInstance
import dagger.Component
import io.reactivex.Observable
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.PaymentInteractor
import ru.torbetra.etrain_wizard.analytics.userway.FinalScreenAnalytics
import ru.torbetra.etrain_wizard.helpers.WizardStatManager
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsInput
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsOutput
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsViewModel
import ru.torbetra.etrain_wizard_core.data.PassengerRepo

@ScreenScope
@Component(modules = arrayOf(OrderDetailsModule::class))
interface OrderDetailsComponent {
    /**
     * The provider for this view model is screen-scoped, so repeated reads from one component
     * return the same instance.
     */
    val viewModel: OrderDetailsViewModel
    @Component.Builder
    interface Builder {
        /**
         * OrderDetailsModule has a no-argument constructor, so Dagger can create the module itself
         * if this setter is skipped.
         */
        fun orderDetailsModule(orderDetailsModule: OrderDetailsModule): Builder

        @BindsInstance
        fun passengerRepo(passengerRepo: PassengerRepo): Builder

        @BindsInstance
        fun authStatusProvider(authStatusProvider: AuthStatusProvider): Builder

        @BindsInstance
        fun input(input: Observable<OrderDetailsInput>): Builder

        @BindsInstance
        fun output(output: (OrderDetailsOutput) -> Unit): Builder

        @BindsInstance
        fun finalScreenAnalytics(finalScreenAnalytics: FinalScreenAnalytics): Builder

        @BindsInstance
        fun statManager(wizardStatManager: WizardStatManager): Builder

        fun build(): OrderDetailsComponent

        @BindsInstance
        fun paymentInteractor(paymentInteractor: PaymentInteractor): Builder

    }
}

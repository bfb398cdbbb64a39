/*
 * Supplies the order details mapper and view model to OrderDetailsComponent. The mapper is created
 * here, and every other view model argument comes from instances bound on the component builder.
 * Both providers are screen-scoped, so one component shares a single mapper and a single view
 * model.
 */
package ru.torbetra.etrain_wizard.di.order

import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import ru.torbetra.etrain_foundation.ScreenScope
import ru.torbetra.etrain_foundation.provider.AuthStatusProvider
import ru.torbetra.etrain_wizard.analytics.userway.FinalScreenAnalytics
import ru.torbetra.etrain_wizard.data.mapper.OrderDetailsDataMapper
import ru.torbetra.etrain_wizard.data.mapper.OrderDetailsDataMapperImpl
import ru.torbetra.etrain_wizard.helpers.WizardStatManager
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsInput
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsOutput
import ru.torbetra.etrain_wizard.presentation.orderdetails.OrderDetailsViewModel
import ru.torbetra.etrain_wizard_core.data.PassengerRepo

@Module
class OrderDetailsModule() {

    @Provides
    @ScreenScope
    fun provideOrderDetailsMapper(): OrderDetailsDataMapper = OrderDetailsDataMapperImpl()

    /**
     * Dagger resolves each parameter by its full type, including the generic Observable and
     * function type arguments. The input and output bound on the builder must therefore use
     * exactly these type arguments to be matched.
     */
    @Provides
    @ScreenScope
    fun provideViewModel(
        input: Observable<OrderDetailsInput>,
        output: (OrderDetailsOutput) -> Unit,
        passengerRepo: PassengerRepo,
        mapper: OrderDetailsDataMapper,
        wizardStatManager: WizardStatManager,
        authStatusProvider: AuthStatusProvider,
        finalScreenAnalytics: FinalScreenAnalytics
    ): OrderDetailsViewModel = OrderDetailsViewModel(
        input,
        output,
        passengerRepo,
        mapper,
        wizardStatManager,
        authStatusProvider,
        finalScreenAnalytics
    )
}

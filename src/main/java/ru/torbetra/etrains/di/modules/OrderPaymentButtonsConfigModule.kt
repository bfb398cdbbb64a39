/*
 * Binds the payment-buttons config mapper and repository interfaces to their implementations for
 * screen-scoped components. Each lives as one instance per ScreenScope component.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module
import ru.torbetra.etrains.data.mappers.payment_buttons_config.OrderPaymentButtonsConfigMapper
import ru.torbetra.etrains.data.mappers.payment_buttons_config.OrderPaymentButtonsConfigMapperImpl
import ru.torbetra.etrains.data.repos.OrderPaymentButtonsConfigRepoImpl
import ru.torbetra.etrains.domain.repo.OrderPaymentButtonsConfigRepo
import ru.torbetra.foundation.solution.ScreenScope

@Module
internal interface OrderPaymentButtonsConfigModule {

    /**
     * With ScreenScope, the mapper is recreated with each new screen component rather than kept
     * for the app's lifetime.
     */
    @Binds
    @ScreenScope
    fun bindsOrderPaymentButtonsConfigMapper(
        impl: OrderPaymentButtonsConfigMapperImpl,
    ): OrderPaymentButtonsConfigMapper

    /**
     * The repository follows the same lifetime as the mapper bound above.
     */
    @Binds
    @ScreenScope
    fun bindsOrderPaymentButtonsConfigRepo(
        impl: OrderPaymentButtonsConfigRepoImpl
    ): OrderPaymentButtonsConfigRepo
}

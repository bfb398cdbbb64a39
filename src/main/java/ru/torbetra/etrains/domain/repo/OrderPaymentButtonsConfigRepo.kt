/*
 * Contract that returns the payment buttons config, which may be the Empty variant.
 */
package ru.torbetra.etrains.domain.repo

import ru.torbetra.etrains.domain.model.OrderPaymentButtonsConfig

interface OrderPaymentButtonsConfigRepo {

    fun getOrderPaymentButtonsConfig(): OrderPaymentButtonsConfig
}

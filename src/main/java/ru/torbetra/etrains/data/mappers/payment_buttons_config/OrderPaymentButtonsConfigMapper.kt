/*
 * Contract for mapping a JSON string to the order payment buttons configuration.
 */
package ru.torbetra.etrains.data.mappers.payment_buttons_config

import ru.torbetra.etrains.domain.model.OrderPaymentButtonsConfig

interface OrderPaymentButtonsConfigMapper {
    fun map(jsonData: String): OrderPaymentButtonsConfig
}

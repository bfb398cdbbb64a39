/*
 * Payment button settings: either absent, or whether card payment is enabled.
 */
package ru.torbetra.etrains.domain.model

sealed class OrderPaymentButtonsConfig {
    object Empty : OrderPaymentButtonsConfig()
    data class Data(val isCardPaymentEnable: Boolean) : OrderPaymentButtonsConfig()
}

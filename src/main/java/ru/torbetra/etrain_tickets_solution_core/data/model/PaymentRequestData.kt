/*
 * Payment request parameters; cardParams defaults to null and themeTemplate to
 * LIGHT_THEME_TEMPLATE.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model

data class PaymentRequestData(
    val hash: String,
    val type: String,
    val cardParams: CardParams? = null,
    val themeTemplate: String = LIGHT_THEME_TEMPLATE,
)

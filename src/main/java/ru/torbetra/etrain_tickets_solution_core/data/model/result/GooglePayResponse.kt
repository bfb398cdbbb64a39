package ru.torbetra.etrain_tickets_solution_core.data.model.result

/**
 * Результат отправки платежки GooglePay
 */
data class GooglePayResponse(
    val isSuccess: Boolean,
)

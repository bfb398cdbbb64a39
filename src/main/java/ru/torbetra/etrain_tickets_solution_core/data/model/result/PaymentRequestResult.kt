/*
 * Defines the two outcomes of a payment request. A success carries a PaymentCard that may be null,
 * and an API failure carries its ApiErrorData.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model.result

import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData

sealed class PaymentRequestResult {

    /**
     * Успешный сценарий
     */
    data class Success(
        val paymentCard: PaymentCard?,
    ) : PaymentRequestResult()

    /**
     * Получена ошибка Api
     */
    data class ApiError(
        val apiErrorData: ApiErrorData,
    ) : PaymentRequestResult()
}

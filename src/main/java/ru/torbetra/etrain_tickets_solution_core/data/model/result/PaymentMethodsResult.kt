/*
 * Outcome of fetching payment methods: a list of PaymentMethod on success, or the API's error
 * data.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model.result

import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData

sealed class PaymentMethodsResult {
    data class ApiError(val apiErrorData: ApiErrorData) : PaymentMethodsResult()
    data class Success(val paymentMethodList: List<PaymentMethod>) : PaymentMethodsResult()
}

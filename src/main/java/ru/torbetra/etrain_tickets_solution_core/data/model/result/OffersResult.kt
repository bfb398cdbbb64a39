/*
 * Holds the outcome of an offers request as a sealed choice: the offer list on success, or API
 * error data.
 */
package ru.torbetra.etrain_tickets_solution_core.data.model.result

import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData
import ru.torbetra.etrain_tickets_solution_core.data.model.Offer

sealed class OffersResult {
    data class Success(val offersList: List<Offer>) : OffersResult()
    data class ApiError(val apiErrorData: ApiErrorData) : OffersResult()
}

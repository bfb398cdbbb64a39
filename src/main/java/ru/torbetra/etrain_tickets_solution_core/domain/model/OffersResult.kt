/*
 * Either a list of Offer values or an ApiErrorData, so a when over it must handle both.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.model

import ru.torbetra.etrain_tickets_solution_core.data.model.ApiErrorData
import ru.torbetra.etrain_tickets_solution_core.data.model.Offer

sealed class OffersResult {
    /**
     * The list may be empty, and Success places no limit on its size.
     */
    data class Success(val offersList: List<Offer>) : OffersResult()

    data class ApiError(val apiErrorData: ApiErrorData) : OffersResult()
}

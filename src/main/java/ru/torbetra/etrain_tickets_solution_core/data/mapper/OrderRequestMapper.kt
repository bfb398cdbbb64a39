/*
 * Contract for turning domain activation data into the request body sent to activate a ticket.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import ru.torbetra.etrain_tickets_solution_core.data.api.request.ActivateRequest
import ru.torbetra.etrain_tickets_solution_core.domain.model.ActivationData

interface OrderRequestMapper {
    fun toActivationRequest(activationData: ActivationData): ActivateRequest
}

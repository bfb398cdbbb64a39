/*
 * Builds the ticket activation request from domain activation data.
 */
package ru.torbetra.etrain_tickets_solution_core.data.mapper

import javax.inject.Inject
import ru.torbetra.etrain_tickets_solution_core.data.api.request.ActivateRequest
import ru.torbetra.etrain_tickets_solution_core.domain.model.ActivationData
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper.asString
import ru.torbetra.etrain_tickets_solution_core.helper.DateHelper.toDate

class OrderRequestMapperImpl @Inject constructor() : OrderRequestMapper {
    /**
     * activationDateTime goes through DateHelper toDate and is then formatted as "yyyy-MM-dd
     * HH:mm:ss", the pattern ApiMapperImpl parses; the other fields are copied unchanged.
     */
    override fun toActivationRequest(activationData: ActivationData): ActivateRequest {
        return ActivateRequest(
            activationDateTime = activationData.activationDateTime.toDate().asString("yyyy-MM-dd HH:mm:ss"),
            qrBody = activationData.qrBody,
            success = activationData.success,
            ticketBody = activationData.ticketBody,
            barCode = activationData.barCode
        )
    }
}

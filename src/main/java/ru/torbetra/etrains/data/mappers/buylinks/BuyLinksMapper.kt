/*
 * Declares the conversion of a nullable buy-links response, together with the route's stations and
 * date, into one buy-links entity.
 */
package ru.torbetra.etrains.data.mappers.buylinks

import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity
import ru.torbetra.etrains.data.models.response.buylinks.BuyLinksResponse
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

interface BuyLinksMapper {

    fun restToBuyLinksDataEntity(
        buyLinksResponse: BuyLinksResponse?,
        params: RouteScheduleParams
    ): BuyLinksDataEntity
}

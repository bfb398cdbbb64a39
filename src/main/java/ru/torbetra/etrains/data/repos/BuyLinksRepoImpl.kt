/*
 * Backs BuyLinksRepo with a REST proxy for fresh data, a DAO for the local copy and a mapper
 * between them. Loading calls the network and maps the response body to a BuyLinksDataEntity built
 * with the request params, but does not store it. Reads and updates go only to the DAO, so an
 * entity reaches the local copy only when it is passed to updateScheduleBuyLinks.
 */
package ru.torbetra.etrains.data.repos

import io.reactivex.Maybe
import io.reactivex.Single
import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.buylinks.BuyLinksMapper
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao
import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity
import ru.torbetra.etrains.helpers.createHash
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

class BuyLinksRepoImpl(
    private val restApi: RestApiServiceProxy,
    private val buyLinksDao: BuyLinksDao,
    private val buyLinksMapper: BuyLinksMapper
) : BuyLinksRepo {

    override fun getScheduleBuyLinks(params: RouteScheduleParams): Maybe<BuyLinksDataEntity> {
        return buyLinksDao.getBuyLinksByStationsAndTime(params.departureStation, params.arrivalStation, params.date)
    }

    override fun loadScheduleBuyLinks(params: RouteScheduleParams): Single<BuyLinksDataEntity> {
        // Whole epoch seconds, used both in the request id hash and as a request parameter, so
        // calls in different seconds produce different ids.
        val now = System.currentTimeMillis() / 1000

        val uniqueId = createHash(params.departureStation.toString(), params.arrivalStation.toString(), params.date, now.toString())
        return restApi.getScheduleBuyLinks(uniqueId, now, params.departureStation, params.arrivalStation, params.date)
            .map { it.body() }
            .map { body -> buyLinksMapper.restToBuyLinksDataEntity(body, params) }
    }

    override fun updateScheduleBuyLinks(
        params: RouteScheduleParams,
        linksDate: String,
        lastRequestDate: Long,
        buyLinksData: BuyLinksDataEntity
    ) {
        buyLinksDao.insertBuyLinksData(buyLinksData)
    }
}

/*
 * Declares how buy-link data for a route schedule is loaded remotely as a Single, stored through
 * an update call, and read back as a Maybe that completes empty when nothing matches.
 */
package ru.torbetra.etrains.data.repos

import io.reactivex.Maybe
import io.reactivex.Single
import ru.torbetra.etrains.data.models.entity.buylinks.entity.BuyLinksDataEntity
import ru.torbetra.etrains.screens.schedule.route.page.RouteScheduleParams

/**
 * A repo for [BuyLinksDataEntity].
 *
 * For remote and local access.
 */
interface BuyLinksRepo {

    fun loadScheduleBuyLinks(params: RouteScheduleParams): Single<BuyLinksDataEntity>

    fun updateScheduleBuyLinks(
        params: RouteScheduleParams,
        linksDate: String,
        lastRequestDate: Long,
        buyLinksData: BuyLinksDataEntity
    )

    fun getScheduleBuyLinks(params: RouteScheduleParams): Maybe<BuyLinksDataEntity>
}

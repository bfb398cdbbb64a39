/*
 * Provides the buy links mapper and a repository that combines the REST proxy, the buy links DAO
 * and that mapper. Both providers are unscoped, so each request builds fresh instances.
 */
package ru.torbetra.etrains.di.modules.repos

import dagger.Module
import dagger.Provides

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.mappers.buylinks.BuyLinksMapper
import ru.torbetra.etrains.data.mappers.buylinks.BuyLinksMapperImpl
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao
import ru.torbetra.etrains.data.repos.BuyLinksRepo
import ru.torbetra.etrains.data.repos.BuyLinksRepoImpl

@Module
class BuyLinksRepoModule {

    @Provides
    fun provideBuyLinksMapper(): BuyLinksMapper = BuyLinksMapperImpl()

    /**
     * The named arguments map restApi, buyLinksDao and buyLinksMapper to the constructor.
     * RouteScheduleModule passes the same values positionally, in this same order.
     */
    @Provides
    fun provideBuyLinksRepo(
        restApi: RestApiServiceProxy,
        buyLinksMapper: BuyLinksMapper,
        buyLinksDao: BuyLinksDao,
    ): BuyLinksRepo = BuyLinksRepoImpl(
        restApi = restApi,
        buyLinksDao = buyLinksDao,
        buyLinksMapper = buyLinksMapper,
    )
}

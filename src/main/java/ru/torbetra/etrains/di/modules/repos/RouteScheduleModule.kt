/*
 * Provides schedule-related repositories and their mappers: route schedules, adventure banners,
 * buy links, alerts, push data and search suggestions. Each repo is built from the REST proxy or a
 * DAO, plus a mapper from this module. No provider is scoped, so every injection constructs new
 * objects, including a new mapper each time a repo is built.
 */
package ru.torbetra.etrains.di.modules.repos

import dagger.Module
import dagger.Provides

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy
import ru.torbetra.etrains.data.db.dao.RouteScheduleDao
import ru.torbetra.etrains.data.db.dao.SuggestDao
import ru.torbetra.etrains.data.mappers.adventurebanner.AdventureBannerMapper
import ru.torbetra.etrains.data.mappers.adventurebanner.BaseAdventureBannerMapper
import ru.torbetra.etrains.data.mappers.alert.AlertMapper
import ru.torbetra.etrains.data.mappers.alert.BaseAlertMapper
import ru.torbetra.etrains.data.mappers.buylinks.BuyLinksMapper
import ru.torbetra.etrains.data.mappers.buylinks.BuyLinksMapperImpl
import ru.torbetra.etrains.data.mappers.push.BasePushMapper
import ru.torbetra.etrains.data.mappers.push.PushMapper
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleMapper
import ru.torbetra.etrains.data.mappers.route.BaseRouteScheduleSync
import ru.torbetra.etrains.data.mappers.route.RouteScheduleMapper
import ru.torbetra.etrains.data.mappers.route.RouteScheduleSync
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao
import ru.torbetra.etrains.data.repos.BasePushRepo
import ru.torbetra.etrains.data.repos.BuyLinksRepo
import ru.torbetra.etrains.data.repos.BuyLinksRepoImpl
import ru.torbetra.etrains.data.repos.PushRepo
import ru.torbetra.etrains.data.repos.RouteScheduleRepo
import ru.torbetra.etrains.data.repos.RouteScheduleRepoImpl
import ru.torbetra.etrains.data.repos.adventurebanner.AdventureBannerRepo
import ru.torbetra.etrains.data.repos.adventurebanner.BaseAdventureBannerRepo
import ru.torbetra.etrains.data.repos.alert.AlertRepo
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo
import ru.torbetra.etrains.data.token.SessionIdPref
import ru.torbetra.etrains.helpers.platform.IPlatformHelper
import ru.torbetra.etrains.screens.search.SearchRepo
import ru.torbetra.etrains.screens.search.SearchRepoImpl

@Module
class RouteScheduleModule {

    @Provides
    fun alertMapper(): BaseAlertMapper = AlertMapper()

    /**
     * The route schedule repo takes its mapper and sync object from routeScheduleMapper and
     * routeScheduleSync below. This means IPlatformHelper must be bound somewhere in the
     * component.
     */
    @Provides
    fun createRouteScheduleRepo(
        restApi: RestApiServiceProxy,
        baseRouteScheduleMapper: BaseRouteScheduleMapper,
        sync: BaseRouteScheduleSync,
        database: RouteScheduleDao
    ): RouteScheduleRepo =
            RouteScheduleRepoImpl(restApi, baseRouteScheduleMapper, sync, database)

    @Provides
    fun provideAdventureBannerMapper(): BaseAdventureBannerMapper =
        AdventureBannerMapper()

    /**
     * sessionIdPref must be bound elsewhere in the component. The banner repo receives it together
     * with the REST proxy and the mapper.
     */
    @Provides
    fun provideAdventureBannerRepo(
        restApi: RestApiServiceProxy,
        mapper: BaseAdventureBannerMapper,
        sessionIdPref: SessionIdPref
    ): BaseAdventureBannerRepo =
        AdventureBannerRepo(restApi, mapper, sessionIdPref)

    /**
     * These buy links bindings cover the same types as those in BuyLinksRepoModule. Dagger rejects
     * duplicate bindings within one component, so only one of the two modules can be installed per
     * component.
     */
    @Provides
    fun provideBuyLinksMapper(): BuyLinksMapper = BuyLinksMapperImpl()

    /**
     * The arguments are positional: restApi first, then the DAO, then the mapper, matching the
     * named order used in BuyLinksRepoModule.
     */
    @Provides
    fun provideBuyLinksRepo(
        restApi: RestApiServiceProxy,
        buyLinksMapper: BuyLinksMapper,
        database: BuyLinksDao,
    ): BuyLinksRepo = BuyLinksRepoImpl(restApi, database, buyLinksMapper)

    @Provides
    fun providesAlertRepo(
        api: RestApiServiceProxy,
        database: AlertDao,
        alertMapper: BaseAlertMapper
    ): BaseAlertRepo =
            AlertRepo(api, database, alertMapper)

    /**
     * BasePushRepo and PushRepo here come from the data.repos package. They are different types
     * from the messaging ones in PushRepoModule, so the two modules' push bindings do not clash.
     */
    @Provides
    fun providesPushRepo(api: RestApiServiceProxy, mapper: BasePushMapper): BasePushRepo =
            PushRepo(api, mapper)

    @Provides
    fun providesRepo(database: SuggestDao): SearchRepo = SearchRepoImpl(database)

    @Provides
    fun pushMapper(): BasePushMapper = PushMapper()

    @Provides
    fun routeScheduleMapper(platformHelper: IPlatformHelper): BaseRouteScheduleMapper =
            RouteScheduleMapper(platformHelper)

    @Provides
    fun routeScheduleSync(): BaseRouteScheduleSync = RouteScheduleSync()
}

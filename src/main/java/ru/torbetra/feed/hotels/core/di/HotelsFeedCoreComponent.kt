/*
 * Declares the singleton-scoped Dagger component that combines HotelsFeedCoreDependencies with
 * eight modules.
 */
package ru.torbetra.feed.hotels.core.di

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.feed.hotels.core.api.HotelsFeedCoreApi
import ru.torbetra.feed.hotels.core.api.ViewedHotelOffersModule
import ru.torbetra.feed.hotels.core.domain.repo.HotelsFeedStateRepo

@Singleton
@Component(
    dependencies = [HotelsFeedCoreDependencies::class],
    modules = [
        HotelsFeedModule::class,
        RepoModule::class,
        FiltersModule::class,
        MapModule::class,
        OffersModule::class,
        SortingModule::class,
        SummaryModule::class,
        ViewedHotelOffersModule::class
    ]
)
interface HotelsFeedCoreComponent {
    val coreApi: HotelsFeedCoreApi
    val hotelsV3Repo: HotelsFeedStateRepo
}

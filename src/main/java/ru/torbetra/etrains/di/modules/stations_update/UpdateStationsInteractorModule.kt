/*
 * Dagger module for the station-list update feature: each @Binds maps an implementation to its
 * domain interface as a component-wide singleton, and the companion object supplies a private
 * SharedPreferences file. UpdateStationsInteractorImpl takes the config, update-info and file
 * repos bound here, so requesting UpdateStationsInteractor pulls those singletons in.
 */
package ru.torbetra.etrains.di.modules.stations_update

import android.content.Context
import android.content.SharedPreferences
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.torbetra.etrains.data.mappers.stations_config.StationsConfigMapper
import ru.torbetra.etrains.data.mappers.stations_config.StationsConfigMapperImpl
import ru.torbetra.etrains.data.repos.stations.StationsConfigRepoImpl
import ru.torbetra.etrains.data.repos.stations.StationsFileDecoder
import ru.torbetra.etrains.data.repos.stations.StationsFileDecoderImpl
import ru.torbetra.etrains.data.repos.stations.StationsFileRepoImpl
import ru.torbetra.etrains.data.repos.stations.StationsUpdateInfoRepoImpl
import ru.torbetra.etrains.domain.interactor.UpdateStationsInteractor
import ru.torbetra.etrains.domain.interactor.UpdateStationsInteractorImpl
import ru.torbetra.etrains.domain.repo.StationsConfigRepo
import ru.torbetra.etrains.domain.repo.StationsFileRepo
import ru.torbetra.etrains.domain.repo.StationsUpdateInfoRepo

@Module
interface UpdateStationsInteractorModule {

    @Binds
    @Singleton
    fun bindUpdateStationsInteractor(impl: UpdateStationsInteractorImpl): UpdateStationsInteractor

    @Binds
    @Singleton
    fun bindStationsFileRepo(impl: StationsFileRepoImpl): StationsFileRepo

    @Binds
    @Singleton
    fun bindStationsUpdateInfoRepo(impl: StationsUpdateInfoRepoImpl): StationsUpdateInfoRepo

    @Binds
    @Singleton
    fun bindStationsConfigRepo(impl: StationsConfigRepoImpl): StationsConfigRepo

    @Binds
    @Singleton
    fun bindStationsConfigMapper(impl: StationsConfigMapperImpl): StationsConfigMapper

    @Binds
    @Singleton
    fun bindStationsFileDecoder(impl: StationsFileDecoderImpl): StationsFileDecoder

    companion object {

        private const val STATIONS_UPDATE_INFO_PREFS = "stations_update_info_prefs"

        /**
         * Binds unqualified SharedPreferences, so every such request in this component gets this
         * one private file, which needs a Context binding in the graph.
         */
        @Provides
        @Singleton
        fun provideSharedPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences(STATIONS_UPDATE_INFO_PREFS, Context.MODE_PRIVATE)
        }
    }
}

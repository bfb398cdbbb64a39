/*
 * Dagger module that binds each interface of the banner feature to its implementation and provides
 * Gson, the Room database and its DAO. All bindings here are @Singleton, so within one component
 * each repo, mapper, interactor and calculator exists once. The Gson built here is the one
 * CustomBannerRepoImpl parses with. The DAO provider ties CustomBannerLocalStateRepoImpl to the
 * single database instance.
 */
package ru.torbetra.custom_banner.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.torbetra.custom_banner.data.db.CustomBannerDatabase
import ru.torbetra.custom_banner.data.db.CustomBannerLocalStateDao
import ru.torbetra.custom_banner.data.mapper.BannerListDeserializer
import ru.torbetra.custom_banner.data.mapper.CustomBannerDeserializer
import ru.torbetra.custom_banner.data.mapper.CustomBannerLocalStateMapper
import ru.torbetra.custom_banner.data.mapper.CustomBannerLocalStateMapperImpl
import ru.torbetra.custom_banner.data.repo.CustomBannerLocalStateRepoImpl
import ru.torbetra.custom_banner.data.repo.CustomBannerRepoImpl
import ru.torbetra.custom_banner.domain.CustomBannerInteractor
import ru.torbetra.custom_banner.domain.CustomBannerInteractorImpl
import ru.torbetra.custom_banner.domain.DistanceCalculator
import ru.torbetra.custom_banner.domain.DistanceCalculatorImpl
import ru.torbetra.custom_banner.domain.model.CustomBanner
import ru.torbetra.custom_banner.domain.repo.CustomBannerLocalStateRepo
import ru.torbetra.custom_banner.domain.repo.CustomBannerRepo
import ru.torbetra.custom_banner.view.CustomBannerItemDataMapper
import ru.torbetra.custom_banner.view.CustomBannerItemDataMapperImpl
import javax.inject.Singleton

@Module
internal interface CustomBannerModule {

    @Binds
    @Singleton
    fun bindsCustomBannerInteractor(impl: CustomBannerInteractorImpl): CustomBannerInteractor

    @Binds
    @Singleton
    fun bindsCustomBannerItemDataMapper(impl: CustomBannerItemDataMapperImpl): CustomBannerItemDataMapper

    @Binds
    @Singleton
    fun bindsCustomBannerLocalStateMapper(impl: CustomBannerLocalStateMapperImpl): CustomBannerLocalStateMapper

    @Binds
    @Singleton
    fun bindsCustomBannerLocalStateRepo(impl: CustomBannerLocalStateRepoImpl): CustomBannerLocalStateRepo

    @Binds
    @Singleton
    fun bindsCustomBannerRepo(impl: CustomBannerRepoImpl): CustomBannerRepo

    @Binds
    @Singleton
    fun bindsDistanceCalculator(impl: DistanceCalculatorImpl): DistanceCalculator

    companion object {

        @Provides
        @Singleton
        fun provideGson(bannerListDeserializer: BannerListDeserializer): Gson {
            // Every fromJson call for CustomBanner.Content on this Gson goes through
            // CustomBannerDeserializer. BannerListDeserializer is not bound in this module, so it
            // must be injectable on its own.
            return GsonBuilder().registerTypeAdapter(
                CustomBanner.Content::class.java,
                CustomBannerDeserializer(bannerListDeserializer)
            ).create()
        }

        @Provides
        @Singleton
        fun provideCustomBannerDatabase(context: Context) = CustomBannerDatabase.build(context)

        @Provides
        @Singleton
        fun provideCustomBannerLocalStateDao(database: CustomBannerDatabase): CustomBannerLocalStateDao {
            // The DAO comes from that single scoped database, so every repo call shares one
            // connection source.
            return database.customBannerLocalStateDao()
        }
    }
}

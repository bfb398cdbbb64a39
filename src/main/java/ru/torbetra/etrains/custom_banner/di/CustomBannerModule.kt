/*
 * Dagger wiring for the banner feature. Interface bindings map each domain or view abstraction to
 * its implementation, and companion providers build the Room database, its DAO and a Gson
 * instance. Context comes from CustomBannerDependencies and goes into the database, whose DAO
 * feeds CustomBannerLocalStateRepoImpl, while the Gson instance feeds CustomBannerRepoImpl. Every
 * binding and provider carries @Singleton, so within one component each type is created once and
 * then shared.
 */
package ru.torbetra.etrains.custom_banner.di

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Binds
import dagger.Provides
import dagger.Module

import javax.inject.Singleton

import ru.torbetra.etrains.custom_banner.data.db.CustomBannerDatabase
import ru.torbetra.etrains.custom_banner.data.db.CustomBannerLocalStateDao
import ru.torbetra.etrains.custom_banner.data.mapper.BannerListDeserializer
import ru.torbetra.etrains.custom_banner.data.mapper.CustomBannerDeserializer
import ru.torbetra.etrains.custom_banner.data.mapper.CustomBannerLocalStateMapper
import ru.torbetra.etrains.custom_banner.data.mapper.CustomBannerLocalStateMapperImpl
import ru.torbetra.etrains.custom_banner.data.repo.CustomBannerLocalStateRepoImpl
import ru.torbetra.etrains.custom_banner.data.repo.CustomBannerRepoImpl
import ru.torbetra.etrains.custom_banner.domain.CustomBannerInteractor
import ru.torbetra.etrains.custom_banner.domain.CustomBannerInteractorImpl
import ru.torbetra.etrains.custom_banner.domain.DistanceCalculator
import ru.torbetra.etrains.custom_banner.domain.DistanceCalculatorImpl
import ru.torbetra.etrains.custom_banner.domain.model.CustomBanner
import ru.torbetra.etrains.custom_banner.domain.repo.CustomBannerLocalStateRepo
import ru.torbetra.etrains.custom_banner.domain.repo.CustomBannerRepo
import ru.torbetra.etrains.custom_banner.view.CustomBannerItemDataMapper
import ru.torbetra.etrains.custom_banner.view.CustomBannerItemDataMapperImpl

@Module
internal interface CustomBannerModule {
    @Singleton
    @Binds
    fun bindsCustomBannerItemDataMapper(impl: CustomBannerItemDataMapperImpl): CustomBannerItemDataMapper

    @Singleton
    @Binds
    fun bindsCustomBannerInteractor(impl: CustomBannerInteractorImpl): CustomBannerInteractor

    @Singleton
    @Binds
    fun bindsCustomBannerRepo(impl: CustomBannerRepoImpl): CustomBannerRepo

    @Singleton
    @Binds
    fun bindsCustomBannerLocalStateRepo(impl: CustomBannerLocalStateRepoImpl): CustomBannerLocalStateRepo

    @Singleton
    @Binds
    fun bindsCustomBannerLocalStateMapper(impl: CustomBannerLocalStateMapperImpl): CustomBannerLocalStateMapper

    @Singleton
    @Binds
    fun bindsDistanceCalculator(impl: DistanceCalculatorImpl): DistanceCalculator

    /**
     * Methods with bodies sit in the companion object because the module is an interface, and
     * Dagger calls them without a module instance.
     */
    companion object {
        @Singleton
        @Provides
        fun provideCustomBannerDatabase(context: Context): CustomBannerDatabase {
            // Singleton scope means this runs once per component, so every DAO and repo shares one
            // database.
            return CustomBannerDatabase.Builder.build(context)
        }

        @Singleton
        @Provides
        fun provideCustomBannerLocalStateDao(database: CustomBannerDatabase): CustomBannerLocalStateDao {
            return database.customBannerLocalStateDao()
        }

        @Singleton
        @Provides
        fun provideGson(bannerListDeserializer: BannerListDeserializer): Gson {
            // Registering the deserializer for CustomBanner.Content routes CustomBannerRepoImpl's
            // fromJson calls for that class through it, with the injected BannerListDeserializer
            // handed in for its use.
            return GsonBuilder()
                .registerTypeAdapter(
                    CustomBanner.Content::class.java,
                    CustomBannerDeserializer(bannerListDeserializer)
                )
                .create()
        }
    }
}

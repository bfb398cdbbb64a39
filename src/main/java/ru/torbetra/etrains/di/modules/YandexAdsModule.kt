/*
 * Builds a YandexAdsLoaderImpl from the injected Context. The provider is unscoped, so every
 * injection point receives a new loader.
 */
package ru.torbetra.etrains.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides

import ru.torbetra.etrains.helpers.YandexAdsLoader
import ru.torbetra.etrains.helpers.YandexAdsLoaderImpl

@Module
class YandexAdsModule {
    @Provides
    fun providesYandexAdsLoader(context: Context): YandexAdsLoader =
        YandexAdsLoaderImpl(context)
}

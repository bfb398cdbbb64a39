/*
 * Binds the features page as the view. Builds its presenter from the settings, the stat manager
 * and an ads repository backed by the remote config and an AdsMapper.
 */
package ru.torbetra.etrains.screens.settings.features

import dagger.Module
import dagger.Provides
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.mappers.ads.AdsMapper
import ru.torbetra.etrains.data.mappers.ads.BaseAdsMapper
import ru.torbetra.etrains.data.repos.ads.AdsRepo
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.foundation.solution.ScreenScope

@Module
class FeaturesScreenModule(private val view: FeaturesScreenContract.View) {

    @ScreenScope
    @Provides
    fun providesView(): FeaturesScreenContract.View = view

    @ScreenScope
    @Provides
    fun providesAdsMapper(): BaseAdsMapper = AdsMapper()

    @ScreenScope
    @Provides
    fun providesAdsRepo(remoteConfig: RemoteConfig, baseAdsMapper: BaseAdsMapper): BaseAdsRepo =
        AdsRepo(remoteConfig, baseAdsMapper)

    /**
     * Unscoped, so each request makes a new presenter. The page asks for one only when it is
     * injected, and the view and ads repo it receives are the single ScreenScope instances.
     */
    @Provides
    fun providesPresenter(
        view: FeaturesScreenContract.View,
        settings: Settings,
        statManager: BaseStatManager,
        adsRepo: BaseAdsRepo
    ): FeaturesScreenContract.Presenter = FeaturesScreenPresenter(view, settings, statManager, adsRepo)
}

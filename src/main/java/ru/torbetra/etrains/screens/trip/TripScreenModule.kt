/*
 * Supplies the trip screen's bindings to TripScreenComponent: the view handed in by the screen,
 * the presenter, the route interactor, the ad view helper and the analytics wrapper. Repositories
 * and remote config feed TrainRouteInteractorImpl. That interactor, together with settings,
 * factual prefs, analytics and the BDUI objects, is injected into TripScreenPresenter, which
 * reports back to the view. Every provider here is ScreenScope, so one component creates each
 * object once and shares it. BduiTripScreenModule's bindings are included as well.
 */
package ru.torbetra.etrains.screens.trip

import android.content.Context
import dagger.Module
import dagger.Provides
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.etrains.analytics.BaseStatManager
import ru.torbetra.etrains.data.models.response.factualschedule.BaseFactualPref
import ru.torbetra.etrains.data.repos.TrainRouteRepo
import ru.torbetra.etrains.data.repos.abexperiment.AbExperimentRepo
import ru.torbetra.etrains.data.repos.ads.BaseAdsRepo
import ru.torbetra.etrains.data.settings.Settings
import ru.torbetra.etrains.domain.interactor.UserDataInteractor
import ru.torbetra.etrains.domain.repo.OrderPaymentButtonsConfigRepo
import ru.torbetra.etrains.helpers.InstructionInteractor
import ru.torbetra.etrains.helpers.ad.AdViewHelper
import ru.torbetra.etrains.helpers.ad.AdViewHelperImpl
import ru.torbetra.etrains.helpers.network.Network
import ru.torbetra.etrains.helpers.remote.RemoteConfig
import ru.torbetra.etrains.screens.trip.page.EtrainTripBduiProvider
import ru.torbetra.etrains.screens.trip.page.analytics.TripScreenAnalytics
import ru.torbetra.etrains.screens.trip.page.analytics.TripScreenUserWayAnalytics
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.provider.DispatchersProvider

/**
 * The view is a constructor field because it exists only at runtime in the screen, so Dagger
 * cannot build it. This is why the component builder must receive an instance of this module.
 */
@Module(includes = [BduiTripScreenModule::class])
internal class TripScreenModule(private val view: TripScreenContract.View) {
    @ScreenScope
    @Provides
    fun provideTrainRouteInteractor(
        trainRouteRepo: TrainRouteRepo,
        remoteConfig: RemoteConfig,
        abExperimentRepo: AbExperimentRepo,
        adsRepo: BaseAdsRepo
    ): TrainRouteInteractor {
        // Every screen-scoped consumer of TrainRouteInteractor gets this implementation.
        return TrainRouteInteractorImpl(trainRouteRepo, remoteConfig, abExperimentRepo, adsRepo)
    }

    @ScreenScope
    @Provides
    fun providesView(): TripScreenContract.View {
        return view
    }

    @ScreenScope
    @Provides
    fun providesAdViewHelper(context: Context): AdViewHelper {
        return AdViewHelperImpl(context)
    }

    @ScreenScope
    @Provides
    fun providesPresenter(
        view: TripScreenContract.View,
        trainRouteInteractor: TrainRouteInteractor,
        factualPref: BaseFactualPref,
        settings: Settings,
        networkUtil: Network,
        statManager: BaseStatManager,
        tripScreenAnalytics: TripScreenAnalytics,
        instructionInteractor: InstructionInteractor,
        orderPaymentButtonsConfigRepo: OrderPaymentButtonsConfigRepo,
        userDataInteractor: UserDataInteractor,
        dispatchersProvider: DispatchersProvider,
        bduiProvider: EtrainTripBduiProvider,
        bduiSolutionIO: BduiSolutionIO
    ): TripScreenContract.Presenter {
        return TripScreenPresenter(
            view = view,
            trainRouteInteractor = trainRouteInteractor,
            factualPref = factualPref,
            settings = settings,
            networkUtils = networkUtil,
            statManager = statManager,
            tripScreenAnalytics = tripScreenAnalytics,
            instructionInteractor = instructionInteractor,
            orderPaymentButtonsConfigRepo = orderPaymentButtonsConfigRepo,
            userDataInteractor = userDataInteractor,
            dispatchersProvider = dispatchersProvider,
            bduiProvider = bduiProvider,
            bduiSolutionIO = bduiSolutionIO,
        )
    }

    @ScreenScope
    @Provides
    fun providesTripScreenAnalytics(userWayAnalytics: TripScreenUserWayAnalytics): TripScreenAnalytics {
        return TripScreenAnalytics(userWayAnalytics)
    }
}

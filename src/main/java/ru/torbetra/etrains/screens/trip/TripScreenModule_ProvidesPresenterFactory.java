/*
 * Supplies the trip screen's presenter to Dagger by handing the work to the module's
 * providesPresenter method. The constructor stores one module instance and thirteen providers.
 * Each get() resolves every provider once, in parameter order, and passes the results and the
 * module to the static providesPresenter, which rejects a null return. Nothing is cached here, so
 * every get() runs the module method again, and any reuse of the result depends on how this
 * factory is wrapped.
 */
package ru.torbetra.etrains.screens.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.bdui.solution.BduiSolutionIO;
import ru.torbetra.etrains.analytics.BaseStatManager;
import ru.torbetra.etrains.data.models.response.factualschedule.BaseFactualPref;
import ru.torbetra.etrains.data.settings.Settings;
import ru.torbetra.etrains.domain.interactor.UserDataInteractor;
import ru.torbetra.etrains.domain.repo.OrderPaymentButtonsConfigRepo;
import ru.torbetra.etrains.helpers.InstructionInteractor;
import ru.torbetra.etrains.helpers.network.Network;
import ru.torbetra.etrains.screens.trip.page.EtrainTripBduiProvider;
import ru.torbetra.etrains.screens.trip.page.analytics.TripScreenAnalytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;

public final class TripScreenModule_ProvidesPresenterFactory implements Factory<TripScreenContract.Presenter> {
  /**
   * The same module instance is held for the factory's lifetime and reused on every get(), so any
   * state it keeps is shared by every presenter it supplies.
   */
  private final TripScreenModule module;

  /**
   * Provider fields are only read inside get(), so building this factory never builds a
   * dependency; each one is fetched only when a presenter is requested.
   */
  private final Provider<TripScreenContract.View> viewProvider;

  private final Provider<TrainRouteInteractor> trainRouteInteractorProvider;

  private final Provider<BaseFactualPref> factualPrefProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Network> networkUtilProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<TripScreenAnalytics> tripScreenAnalyticsProvider;

  private final Provider<InstructionInteractor> instructionInteractorProvider;

  private final Provider<OrderPaymentButtonsConfigRepo> orderPaymentButtonsConfigRepoProvider;

  private final Provider<UserDataInteractor> userDataInteractorProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<EtrainTripBduiProvider> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  /**
   * Arguments are stored as given, with no null checks; a null provider only fails later, when
   * get() dereferences it. No two provider types are the same, so passing two of them in swapped
   * positions does not compile.
   */
  public TripScreenModule_ProvidesPresenterFactory(TripScreenModule module,
      Provider<TripScreenContract.View> viewProvider,
      Provider<TrainRouteInteractor> trainRouteInteractorProvider,
      Provider<BaseFactualPref> factualPrefProvider, Provider<Settings> settingsProvider,
      Provider<Network> networkUtilProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<TripScreenAnalytics> tripScreenAnalyticsProvider,
      Provider<InstructionInteractor> instructionInteractorProvider,
      Provider<OrderPaymentButtonsConfigRepo> orderPaymentButtonsConfigRepoProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<EtrainTripBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.trainRouteInteractorProvider = trainRouteInteractorProvider;
    this.factualPrefProvider = factualPrefProvider;
    this.settingsProvider = settingsProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.statManagerProvider = statManagerProvider;
    this.tripScreenAnalyticsProvider = tripScreenAnalyticsProvider;
    this.instructionInteractorProvider = instructionInteractorProvider;
    this.orderPaymentButtonsConfigRepoProvider = orderPaymentButtonsConfigRepoProvider;
    this.userDataInteractorProvider = userDataInteractorProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.bduiProvider = bduiProvider;
    this.bduiSolutionIOProvider = bduiSolutionIOProvider;
  }

  @Override
  public TripScreenContract.Presenter get() {
    // Providers are called in a fixed order, view first and bduiSolutionIO last, so any side
    // effects of creating these dependencies happen in that order. A provider that throws ends the
    // call before the module method runs.
    return providesPresenter(module, viewProvider.get(), trainRouteInteractorProvider.get(), factualPrefProvider.get(), settingsProvider.get(), networkUtilProvider.get(), statManagerProvider.get(), tripScreenAnalyticsProvider.get(), instructionInteractorProvider.get(), orderPaymentButtonsConfigRepoProvider.get(), userDataInteractorProvider.get(), dispatchersProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get());
  }

  /**
   * Static wrapper around the constructor. Adding a dependency means changing the fields, the
   * constructor, this method, get() and providesPresenter together, keeping the same parameter
   * order in each.
   */
  public static TripScreenModule_ProvidesPresenterFactory create(TripScreenModule module,
      Provider<TripScreenContract.View> viewProvider,
      Provider<TrainRouteInteractor> trainRouteInteractorProvider,
      Provider<BaseFactualPref> factualPrefProvider, Provider<Settings> settingsProvider,
      Provider<Network> networkUtilProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<TripScreenAnalytics> tripScreenAnalyticsProvider,
      Provider<InstructionInteractor> instructionInteractorProvider,
      Provider<OrderPaymentButtonsConfigRepo> orderPaymentButtonsConfigRepoProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<EtrainTripBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new TripScreenModule_ProvidesPresenterFactory(module, viewProvider, trainRouteInteractorProvider, factualPrefProvider, settingsProvider, networkUtilProvider, statManagerProvider, tripScreenAnalyticsProvider, instructionInteractorProvider, orderPaymentButtonsConfigRepoProvider, userDataInteractorProvider, dispatchersProvider, bduiProvider, bduiSolutionIOProvider);
  }

  /**
   * Takes already resolved instances rather than providers, so a caller can obtain a presenter
   * from the module without wrapping each dependency in a Provider.
   */
  public static TripScreenContract.Presenter providesPresenter(TripScreenModule instance,
      TripScreenContract.View view, TrainRouteInteractor trainRouteInteractor,
      BaseFactualPref factualPref, Settings settings, Network networkUtil, BaseStatManager statManager,
      TripScreenAnalytics tripScreenAnalytics, InstructionInteractor instructionInteractor,
      OrderPaymentButtonsConfigRepo orderPaymentButtonsConfigRepo,
      UserDataInteractor userDataInteractor, DispatchersProvider dispatchersProvider,
      EtrainTripBduiProvider bduiProvider, BduiSolutionIO bduiSolutionIO) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // neither this method nor get() ever returns null. A non-null result is passed back unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesPresenter(view, trainRouteInteractor, factualPref, settings, networkUtil, statManager, tripScreenAnalytics, instructionInteractor, orderPaymentButtonsConfigRepo, userDataInteractor, dispatchersProvider, bduiProvider, bduiSolutionIO));
  }
}

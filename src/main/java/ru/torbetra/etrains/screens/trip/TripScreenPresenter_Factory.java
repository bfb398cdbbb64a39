/*
 * Builds TripScreenPresenter by calling its constructor directly instead of going through the
 * module. The factory holds thirteen providers. Each get() resolves every one of them once, in
 * parameter order, and passes them to newInstance, which calls the constructor. No null check
 * wraps the result, because a constructor cannot return null. Nothing is cached, so each get()
 * creates a new presenter.
 */
package ru.torbetra.etrains.screens.trip;

import dagger.internal.Factory;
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

public final class TripScreenPresenter_Factory implements Factory<TripScreenPresenter> {
  /**
   * These providers have the same types, in the same order, as those of the module's presenter
   * factory in this package, so both routes rely on the same bindings. The only naming difference
   * is networkUtilsProvider for the Network binding.
   */
  private final Provider<TripScreenContract.View> viewProvider;

  private final Provider<TrainRouteInteractor> trainRouteInteractorProvider;

  private final Provider<BaseFactualPref> factualPrefProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<Network> networkUtilsProvider;

  private final Provider<BaseStatManager> statManagerProvider;

  private final Provider<TripScreenAnalytics> tripScreenAnalyticsProvider;

  private final Provider<InstructionInteractor> instructionInteractorProvider;

  private final Provider<OrderPaymentButtonsConfigRepo> orderPaymentButtonsConfigRepoProvider;

  private final Provider<UserDataInteractor> userDataInteractorProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<EtrainTripBduiProvider> bduiProvider;

  private final Provider<BduiSolutionIO> bduiSolutionIOProvider;

  /**
   * Each provider is stored without being resolved or null-checked, so a null provider only fails
   * when get() dereferences it.
   */
  public TripScreenPresenter_Factory(Provider<TripScreenContract.View> viewProvider,
      Provider<TrainRouteInteractor> trainRouteInteractorProvider,
      Provider<BaseFactualPref> factualPrefProvider, Provider<Settings> settingsProvider,
      Provider<Network> networkUtilsProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<TripScreenAnalytics> tripScreenAnalyticsProvider,
      Provider<InstructionInteractor> instructionInteractorProvider,
      Provider<OrderPaymentButtonsConfigRepo> orderPaymentButtonsConfigRepoProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<EtrainTripBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    this.viewProvider = viewProvider;
    this.trainRouteInteractorProvider = trainRouteInteractorProvider;
    this.factualPrefProvider = factualPrefProvider;
    this.settingsProvider = settingsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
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
  public TripScreenPresenter get() {
    // Each call resolves all thirteen providers, view first and bduiSolutionIO last, and then
    // constructs a fresh presenter. If any provider throws, no presenter is built and the later
    // providers are not called.
    return newInstance(viewProvider.get(), trainRouteInteractorProvider.get(), factualPrefProvider.get(), settingsProvider.get(), networkUtilsProvider.get(), statManagerProvider.get(), tripScreenAnalyticsProvider.get(), instructionInteractorProvider.get(), orderPaymentButtonsConfigRepoProvider.get(), userDataInteractorProvider.get(), dispatchersProvider.get(), bduiProvider.get(), bduiSolutionIOProvider.get());
  }

  /**
   * Static wrapper around the constructor. Its parameter order must match the constructor, get()
   * and newInstance, which all list the dependencies in the same sequence.
   */
  public static TripScreenPresenter_Factory create(Provider<TripScreenContract.View> viewProvider,
      Provider<TrainRouteInteractor> trainRouteInteractorProvider,
      Provider<BaseFactualPref> factualPrefProvider, Provider<Settings> settingsProvider,
      Provider<Network> networkUtilsProvider, Provider<BaseStatManager> statManagerProvider,
      Provider<TripScreenAnalytics> tripScreenAnalyticsProvider,
      Provider<InstructionInteractor> instructionInteractorProvider,
      Provider<OrderPaymentButtonsConfigRepo> orderPaymentButtonsConfigRepoProvider,
      Provider<UserDataInteractor> userDataInteractorProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<EtrainTripBduiProvider> bduiProvider,
      Provider<BduiSolutionIO> bduiSolutionIOProvider) {
    return new TripScreenPresenter_Factory(viewProvider, trainRouteInteractorProvider, factualPrefProvider, settingsProvider, networkUtilsProvider, statManagerProvider, tripScreenAnalyticsProvider, instructionInteractorProvider, orderPaymentButtonsConfigRepoProvider, userDataInteractorProvider, dispatchersProvider, bduiProvider, bduiSolutionIOProvider);
  }

  /**
   * Lets a caller build the presenter from already resolved instances, skipping the providers.
   * Arguments are forwarded unchecked, so a null passed here reaches the TripScreenPresenter
   * constructor as null.
   */
  public static TripScreenPresenter newInstance(TripScreenContract.View view,
      TrainRouteInteractor trainRouteInteractor, BaseFactualPref factualPref, Settings settings,
      Network networkUtils, BaseStatManager statManager,
      TripScreenAnalytics tripScreenAnalytics, InstructionInteractor instructionInteractor,
      OrderPaymentButtonsConfigRepo orderPaymentButtonsConfigRepo,
      UserDataInteractor userDataInteractor, DispatchersProvider dispatchersProvider,
      EtrainTripBduiProvider bduiProvider, BduiSolutionIO bduiSolutionIO) {
    // The argument order mirrors TripScreenPresenter's constructor. No two arguments share a type,
    // so a reordered constructor fails to compile here rather than silently receiving swapped
    // arguments.
    return new TripScreenPresenter(view, trainRouteInteractor, factualPref, settings, networkUtils, statManager, tripScreenAnalytics, instructionInteractor, orderPaymentButtonsConfigRepo, userDataInteractor, dispatchersProvider, bduiProvider, bduiSolutionIO);
  }
}

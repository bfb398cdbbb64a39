/*
 * Assembles a TutuIdSolutionFactory by handing twelve dependencies to the module's solutionFactory
 * method. The constructor and create only store the module and one Provider per dependency. get()
 * resolves every Provider and passes the values to the static solutionFactory, which calls the
 * module and rejects a null result. Among the dependencies are a MutableSharedFlow of
 * TutuIdSolutionInput and a Function1 that accepts TutuIdSolutionOutput, both handed to the module
 * as they come from their Providers.
 */
package ru.torbetra.etrains.screens.tutuid;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.foundation.solution.provider.LocaleProvider;
import ru.torbetra.foundation.solution.provider.ServerProvider;
import ru.torbetra.foundation.solution.provider.StandProvider;
import ru.torbetra.foundation.solution.provider.ThemeProvider;
import ru.torbetra.tutu_id_core.di.TutuIdCoreApi;
import ru.torbetra.tutu_id_ui.datasource.GoogleClientIdProvider;
import ru.torbetra.tutu_id_ui.datasource.StartedPageProvider;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionFactory;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionInput;
import ru.torbetra.tutu_id_ui.solution.auth.TutuIdSolutionOutput;

public final class TutuIdSolutionModule_SolutionFactoryFactory implements Factory<TutuIdSolutionFactory> {
  private final TutuIdSolutionModule module;

  /**
   * Each field is a Provider rather than a value, so every dependency is resolved again on each
   * get() and nothing is fetched while the factory is only being built.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<StandProvider> standProvider;

  private final Provider<ServerProvider> serverProvider;

  private final Provider<ThemeProvider> themeProvider;

  private final Provider<GoogleClientIdProvider> googleClientIdProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TutuIdCoreApi> tutuIdCoreApiProvider;

  private final Provider<StartedPageProvider> startedPageProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  /**
   * Supplies the mutable shared flow typed to TutuIdSolutionInput, passed to the module as the
   * inputStream argument.
   */
  private final Provider<MutableSharedFlow<TutuIdSolutionInput>> inputStreamProvider;

  /**
   * Supplies a callback from TutuIdSolutionOutput to Unit, which is how a Kotlin function type
   * appears in Java, passed to the module as outputHandler.
   */
  private final Provider<Function1<TutuIdSolutionOutput, Unit>> outputHandlerProvider;

  /**
   * Only stores the Providers; none is invoked here, so construction triggers no module method and
   * creates no dependency.
   */
  public TutuIdSolutionModule_SolutionFactoryFactory(TutuIdSolutionModule module,
      Provider<Analytics> analyticsProvider, Provider<StandProvider> standProvider,
      Provider<ServerProvider> serverProvider, Provider<ThemeProvider> themeProvider,
      Provider<GoogleClientIdProvider> googleClientIdProvider,
      Provider<LocaleProvider> localeProvider, Provider<Context> contextProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> inputStreamProvider,
      Provider<Function1<TutuIdSolutionOutput, Unit>> outputHandlerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.standProvider = standProvider;
    this.serverProvider = serverProvider;
    this.themeProvider = themeProvider;
    this.googleClientIdProvider = googleClientIdProvider;
    this.localeProvider = localeProvider;
    this.contextProvider = contextProvider;
    this.tutuIdCoreApiProvider = tutuIdCoreApiProvider;
    this.startedPageProvider = startedPageProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.inputStreamProvider = inputStreamProvider;
    this.outputHandlerProvider = outputHandlerProvider;
  }

  @Override
  public TutuIdSolutionFactory get() {
    // Java evaluates these arguments left to right, so the Providers run in parameter order,
    // analytics first and outputHandler last; every dependency exists before the module method
    // starts, and an exception from one Provider means the later ones are never called.
    return solutionFactory(module, analyticsProvider.get(), standProvider.get(), serverProvider.get(), themeProvider.get(), googleClientIdProvider.get(), localeProvider.get(), contextProvider.get(), tutuIdCoreApiProvider.get(), startedPageProvider.get(), dispatchersProvider.get(), inputStreamProvider.get(), outputHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it adds no checks of its
   * own.
   */
  public static TutuIdSolutionModule_SolutionFactoryFactory create(TutuIdSolutionModule module,
      Provider<Analytics> analyticsProvider, Provider<StandProvider> standProvider,
      Provider<ServerProvider> serverProvider, Provider<ThemeProvider> themeProvider,
      Provider<GoogleClientIdProvider> googleClientIdProvider,
      Provider<LocaleProvider> localeProvider, Provider<Context> contextProvider,
      Provider<TutuIdCoreApi> tutuIdCoreApiProvider,
      Provider<StartedPageProvider> startedPageProvider,
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<MutableSharedFlow<TutuIdSolutionInput>> inputStreamProvider,
      Provider<Function1<TutuIdSolutionOutput, Unit>> outputHandlerProvider) {
    return new TutuIdSolutionModule_SolutionFactoryFactory(module, analyticsProvider, standProvider, serverProvider, themeProvider, googleClientIdProvider, localeProvider, contextProvider, tutuIdCoreApiProvider, startedPageProvider, dispatchersProvider, inputStreamProvider, outputHandlerProvider);
  }

  /**
   * Static so callers that already hold the dependencies can build the factory without Provider
   * wrappers; the module's result passes through checkNotNullFromProvides, and a null throws a
   * NullPointerException instead of being returned.
   */
  public static TutuIdSolutionFactory solutionFactory(TutuIdSolutionModule instance,
      Analytics analytics, StandProvider standProvider, ServerProvider serverProvider,
      ThemeProvider themeProvider, GoogleClientIdProvider googleClientIdProvider,
      LocaleProvider localeProvider, Context context, TutuIdCoreApi tutuIdCoreApi,
      StartedPageProvider startedPageProvider, DispatchersProvider dispatchersProvider,
      MutableSharedFlow<TutuIdSolutionInput> inputStream,
      Function1<TutuIdSolutionOutput, Unit> outputHandler) {
    return Preconditions.checkNotNullFromProvides(instance.solutionFactory(analytics, standProvider, serverProvider, themeProvider, googleClientIdProvider, localeProvider, context, tutuIdCoreApi, startedPageProvider, dispatchersProvider, inputStream, outputHandler));
  }
}

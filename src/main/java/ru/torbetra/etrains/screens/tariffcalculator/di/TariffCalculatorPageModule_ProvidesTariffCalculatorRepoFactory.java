/*
 * Builds a TariffCalculatorRepo by asking TariffCalculatorPageModule for it, passing a
 * RestApiServiceProxy and a TariffCalculatorMapper taken from two providers. get() fetches both
 * dependencies and hands them to the static providesTariffCalculatorRepo, which calls the module
 * and rejects a null result. No instance is kept here, so every get() runs the module method
 * again.
 */
package ru.torbetra.etrains.screens.tariffcalculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorMapper;
import ru.torbetra.etrains.screens.tariffcalculator.data.TariffCalculatorRepo;

public final class TariffCalculatorPageModule_ProvidesTariffCalculatorRepoFactory implements Factory<TariffCalculatorRepo> {
  /**
   * Module instance whose providesTariffCalculatorRepo does the actual construction; every get()
   * uses this same module.
   */
  private final TariffCalculatorPageModule module;

  private final Provider<RestApiServiceProxy> restApiProvider;

  private final Provider<TariffCalculatorMapper> mapperProvider;

  public TariffCalculatorPageModule_ProvidesTariffCalculatorRepoFactory(
      TariffCalculatorPageModule module, Provider<RestApiServiceProxy> restApiProvider,
      Provider<TariffCalculatorMapper> mapperProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.mapperProvider = mapperProvider;
  }

  public static TariffCalculatorPageModule_ProvidesTariffCalculatorRepoFactory create(
      TariffCalculatorPageModule module, Provider<RestApiServiceProxy> restApiProvider,
      Provider<TariffCalculatorMapper> mapperProvider) {
    return new TariffCalculatorPageModule_ProvidesTariffCalculatorRepoFactory(module, restApiProvider, mapperProvider);
  }

  /**
   * Static entry for callers that already hold both dependencies and need no providers;
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module returns
   * null.
   */
  public static TariffCalculatorRepo providesTariffCalculatorRepo(
      TariffCalculatorPageModule instance, RestApiServiceProxy restApi,
      TariffCalculatorMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesTariffCalculatorRepo(restApi, mapper));
  }

  @Override
  public TariffCalculatorRepo get() {
    // Arguments are evaluated left to right, so the rest API provider is queried before the mapper
    // provider.
    return providesTariffCalculatorRepo(module, restApiProvider.get(), mapperProvider.get());
  }
}

/*
 * Assembles the NewSuggestSolution.UiApi.Dependencies value from five providers: the context, the
 * suggest output handler, the suggest input flow, the geo type mapper and the app store location
 * proxy. get resolves all five, in constructor order, and passes the values to NewSuggestModule's
 * INSTANCE. A null result is rejected. This factory keeps nothing between calls, so whether the
 * same dependencies object is returned twice depends on the caller's scoping. The stories pager
 * component wraps it in DoubleCheck, which yields one per component.
 */
package ru.torbetra.story.presentation.details;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.appstore.location.api.AppStoreLocationProxy;
import ru.torbetra.foundation.mappers.GeoTypeMapper;
import ru.torbetra.new_suggest.contract.NewSuggestSolution;
import ru.torbetra.new_suggest.contract.NewSuggestSolutionInput;
import ru.torbetra.new_suggest.contract.NewSuggestSolutionOutput;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewSuggestModule_ProvideNewSuggestSolutionDependenciesFactory implements Factory<NewSuggestSolution.UiApi.Dependencies> {
  private final Provider<Context> contextProvider;

  // This provider supplies a callback that receives NewSuggestSolutionOutput values. In the
  // stories pager component it is the handler tied to the pager view model.
  private final Provider<Function1<NewSuggestSolutionOutput, Unit>> suggestOutputHandlerProvider;

  // This provider supplies the shared flow that carries NewSuggestSolutionInput values toward the
  // suggest solution.
  private final Provider<MutableSharedFlow<NewSuggestSolutionInput>> suggestInputProvider;

  private final Provider<GeoTypeMapper> geoTypeMapperProvider;

  private final Provider<AppStoreLocationProxy> locationProxyProvider;

  public NewSuggestModule_ProvideNewSuggestSolutionDependenciesFactory(
      Provider<Context> contextProvider,
      Provider<Function1<NewSuggestSolutionOutput, Unit>> suggestOutputHandlerProvider,
      Provider<MutableSharedFlow<NewSuggestSolutionInput>> suggestInputProvider,
      Provider<GeoTypeMapper> geoTypeMapperProvider,
      Provider<AppStoreLocationProxy> locationProxyProvider) {
    this.contextProvider = contextProvider;
    this.suggestOutputHandlerProvider = suggestOutputHandlerProvider;
    this.suggestInputProvider = suggestInputProvider;
    this.geoTypeMapperProvider = geoTypeMapperProvider;
    this.locationProxyProvider = locationProxyProvider;
  }

  @Override
  public NewSuggestSolution.UiApi.Dependencies get() {
    // Every get resolves all five providers, so any unscoped provider among them yields a fresh
    // value on each call.
    return provideNewSuggestSolutionDependencies(contextProvider.get(), suggestOutputHandlerProvider.get(), suggestInputProvider.get(), geoTypeMapperProvider.get(), locationProxyProvider.get());
  }

  public static NewSuggestModule_ProvideNewSuggestSolutionDependenciesFactory create(
      Provider<Context> contextProvider,
      Provider<Function1<NewSuggestSolutionOutput, Unit>> suggestOutputHandlerProvider,
      Provider<MutableSharedFlow<NewSuggestSolutionInput>> suggestInputProvider,
      Provider<GeoTypeMapper> geoTypeMapperProvider,
      Provider<AppStoreLocationProxy> locationProxyProvider) {
    return new NewSuggestModule_ProvideNewSuggestSolutionDependenciesFactory(contextProvider, suggestOutputHandlerProvider, suggestInputProvider, geoTypeMapperProvider, locationProxyProvider);
  }

  public static NewSuggestSolution.UiApi.Dependencies provideNewSuggestSolutionDependencies(
      Context context,
      Function1<NewSuggestSolutionOutput, Unit> suggestOutputHandler,
      MutableSharedFlow<NewSuggestSolutionInput> suggestInput, GeoTypeMapper geoTypeMapper,
      AppStoreLocationProxy locationProxy) {
    // The module's result is checked for null with checkNotNullFromProvides. A null raises
    // NullPointerException instead of reaching the new-suggest factory.
    return Preconditions.checkNotNullFromProvides(NewSuggestModule.INSTANCE.provideNewSuggestSolutionDependencies(context, suggestOutputHandler, suggestInput, geoTypeMapper, locationProxy));
  }
}

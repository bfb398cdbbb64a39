/*
 * Builds the object graph that yields the suggest flow's UiApi from caller-supplied Dependencies
 * and a NewSuggestConfig. factory() hands out a Factory whose create checks both arguments and
 * builds a component; the component wires its providers in initialize, and getUiApi resolves one
 * NewSuggestUiApiImpl through them. The location proxy is pulled from Dependencies only when that
 * impl is first built, not when the component is created.
 */
package ru.torbetra.new_suggest.solution;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.appstore.location.api.AppStoreLocationProxy;
import ru.torbetra.new_suggest.contract.NewSuggestSolution;
import ru.torbetra.new_suggest.domain.model.NewSuggestConfig;

public final class DaggerSuggestSolutionFlowComponent {
  private DaggerSuggestSolutionFlowComponent() {
  }

  /**
   * Returns a new stateless Factory on each call; every create on it yields an independent
   * component with its own single UiApi.
   */
  public static SuggestSolutionFlowComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SuggestSolutionFlowComponent.Factory {
    @Override
    public SuggestSolutionFlowComponent create(NewSuggestSolution.UiApi.Dependencies dependencies,
        NewSuggestConfig config) {
      // Both arguments are rejected up front with NullPointerException, so a null fails at
      // component creation rather than at the first getUiApi.
      Preconditions.checkNotNull(dependencies);
      Preconditions.checkNotNull(config);
      return new SuggestSolutionFlowComponentImpl(dependencies, config);
    }
  }

  private static final class SuggestSolutionFlowComponentImpl implements SuggestSolutionFlowComponent {
    private final SuggestSolutionFlowComponentImpl suggestSolutionFlowComponentImpl = this;

    Provider<NewSuggestSolution.UiApi.Dependencies> dependenciesProvider;

    Provider<NewSuggestConfig> configProvider;

    Provider<AppStoreLocationProxy> getLocationProxyProvider;

    Provider<NewSuggestUiApiImpl> newSuggestUiApiImplProvider;

    Provider<NewSuggestSolution.UiApi> bindUiApiProvider;

    SuggestSolutionFlowComponentImpl(NewSuggestSolution.UiApi.Dependencies dependencies,
        NewSuggestConfig configParam) {

      initialize(dependencies, configParam);
    }

    private void initialize(final NewSuggestSolution.UiApi.Dependencies dependencies,
        final NewSuggestConfig configParam) {
      this.dependenciesProvider = InstanceFactory.create(dependencies);
      this.configProvider = InstanceFactory.create(configParam);
      // Captures the Dependencies object, not the proxy, so the proxy is read from it anew on
      // every get.
      this.getLocationProxyProvider = new GetLocationProxyProvider(dependencies);
      // Each get on this factory constructs a new NewSuggestUiApiImpl from all three providers at
      // that moment; the assignments above must come first because create stores their current
      // field values.
      this.newSuggestUiApiImplProvider = NewSuggestUiApiImpl_Factory.create(dependenciesProvider, configProvider, getLocationProxyProvider);
      // DoubleCheck memoizes the first instance, so getUiApi returns the same UiApi for the
      // component's lifetime; the raw cast lets the impl provider stand in as a UiApi provider.
      this.bindUiApiProvider = DoubleCheck.provider((Provider) newSuggestUiApiImplProvider);
    }

    @Override
    public NewSuggestSolution.UiApi getUiApi() {
      // The first call builds the impl and, through it, fetches the location proxy; later calls
      // reuse that instance.
      return bindUiApiProvider.get();
    }

    private static final class GetLocationProxyProvider implements Provider<AppStoreLocationProxy> {
      private final NewSuggestSolution.UiApi.Dependencies dependencies;

      GetLocationProxyProvider(NewSuggestSolution.UiApi.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public AppStoreLocationProxy get() {
        // Throws NullPointerException if Dependencies returns a null proxy.
        return Preconditions.checkNotNullFromComponent(dependencies.getLocationProxy());
      }
    }
  }
}

/*
 * Wires the object graph for the stories pager screen. Factory.create checks its two inputs and
 * builds one StoriesPagerComponentImpl. That constructor's initialize step turns each
 * StoriesPagerScreenDependencies getter and the config into a provider, then chains those
 * providers into the analytics, CDP delegate, view model and new-suggest providers. Providers
 * wrapped in DoubleCheck hand out one instance per component, so getViewModel and the suggest
 * output handler reach the same view model. getFragmentFactory returns a fragment factory built on
 * the new-suggest dependencies.
 */
package ru.torbetra.story.presentation.details;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableSharedFlow;

import ru.torbetra.ab.api.domain.AbCampaignsManager;
import ru.torbetra.appstore.location.api.AppStoreLocationProxy;
import ru.torbetra.foundation.mappers.GeoTypeMapper;
import ru.torbetra.foundation.solution.analytics.Analytics;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.new_suggest.contract.NewSuggestSolution;
import ru.torbetra.new_suggest.contract.NewSuggestSolutionInput;
import ru.torbetra.new_suggest.contract.NewSuggestSolutionOutput;
import ru.torbetra.new_suggest.solution.NewSuggestSolutionFactory;
import ru.torbetra.new_suggest.solution.NewSuggestSolutionFactory_Factory;
import ru.torbetra.story.analytics.StoriesDetailsAnalytics;
import ru.torbetra.story.analytics.StoriesDetailsAnalytics_Factory;
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics;
import ru.torbetra.story.analytics.appmetrica.StoriesAppMetricaAnalytics_Factory;
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics;
import ru.torbetra.story.analytics.funnel.StoriesFunnelAnalytics_Factory;
import ru.torbetra.story.analytics.telemetry.StoriesTelemetryAnalytics_Factory;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics;
import ru.torbetra.story.analytics.userway.StoriesUserWayAnalytics_Factory;
import ru.torbetra.story.domain.repo.CdpRepository;
import ru.torbetra.story.domain.repo.StoriesRepository;
import ru.torbetra.story.domain.usecase.LoadStoriesFeedUseCase;
import ru.torbetra.story.presentation.details.model.StoriesPagerCdpDelegateImpl;
import ru.torbetra.story.presentation.details.model.StoriesPagerCdpDelegateImpl_Factory;
import ru.torbetra.story.presentation.details.model.StoriesPagerScreenDependencies;
import ru.torbetra.story.presentation.details.model.StoriesPagerViewModel;
import ru.torbetra.story.presentation.details.model.StoriesPagerViewModel_Factory;
import ru.torbetra.story.presentation.details.ui.StoriesPagerFragmentFactory;
import ru.torbetra.story.presentation.details.ui.StoriesPagerFragmentFactory_Factory;
import ru.torbetra.story.solution.StoriesSolutionIO;
import ru.torbetra.story.solution.StoryDetailsConfig;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerStoriesPagerComponent {
  private DaggerStoriesPagerComponent() {
  }

  // Callers get a new Factory on each call, and each create call on it makes a separate component
  // with its own scoped instances.
  public static StoriesPagerComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StoriesPagerComponent.Factory {
    @Override
    public StoriesPagerComponent create(StoryDetailsConfig config,
        StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
      // A null config or null dependencies object fails here with NullPointerException, before any
      // provider is built.
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(storiesPagerScreenDependencies);
      // The constructor takes the dependencies first and the config second, which is the reverse
      // of this method's parameter order.
      return new StoriesPagerComponentImpl(storiesPagerScreenDependencies, config);
    }
  }

  // Each provider field is assigned once, in initialize, and read after that by getViewModel,
  // getFragmentFactory and the other providers that captured it.
  private static final class StoriesPagerComponentImpl implements StoriesPagerComponent {
    private final StoriesPagerComponentImpl storiesPagerComponentImpl = this;

    Provider<StoriesPagerFragmentFactory> storiesPagerFragmentFactoryProvider;

    Provider<StoriesRepository> getStoriesRepositoryProvider;

    Provider<LoadStoriesFeedUseCase> getLoadStoriesFeedUseCaseProvider;

    Provider<StoryDetailsConfig> configProvider;

    Provider<DispatchersProvider> getDispatchersProvider;

    Provider<StoriesSolutionIO> getSolutionIOProvider;

    Provider<Analytics> getAnalyticsProvider;

    Provider<StoriesAppMetricaAnalytics> storiesAppMetricaAnalyticsProvider;

    Provider<StoriesUserWayAnalytics> storiesUserWayAnalyticsProvider;

    Provider<StoriesFunnelAnalytics> storiesFunnelAnalyticsProvider;

    Provider<StoriesDetailsAnalytics> storiesDetailsAnalyticsProvider;

    Provider<CdpRepository> getCdpRepositoryProvider;

    Provider<StoriesPagerCdpDelegateImpl> storiesPagerCdpDelegateImplProvider;

    Provider<AbCampaignsManager> getAbCampaignsManagerProvider;

    Provider<StoriesPagerViewModel> storiesPagerViewModelProvider;

    Provider<NewSuggestSolutionFactory> newSuggestSolutionFactoryProvider;

    Provider<Context> getContextProvider;

    Provider<Function1<NewSuggestSolutionOutput, Unit>> provideSuggestSolutionOutputHandlerProvider;

    Provider<MutableSharedFlow<NewSuggestSolutionInput>> provideSuggestSolutionInputProvider;

    Provider<GeoTypeMapper> provideGeoTypeMapperProvider;

    Provider<AppStoreLocationProxy> provideAppStoreLocationProvider;

    Provider<NewSuggestSolution.UiApi.Dependencies> provideNewSuggestSolutionDependenciesProvider;

    StoriesPagerComponentImpl(StoriesPagerScreenDependencies storiesPagerScreenDependenciesParam,
        StoryDetailsConfig configParam) {

      initialize(storiesPagerScreenDependenciesParam, configParam);
    }

    /**
     * The order of assignments matters. Each create call captures the provider objects passed in
     * at that moment, so a provider must be assigned before any later line passes it on. For
     * example, storiesPagerViewModelProvider must be set before the suggest output handler
     * provider is built from it, or the handler would capture null.
     */
    private void initialize(final StoriesPagerScreenDependencies storiesPagerScreenDependenciesParam,
        final StoryDetailsConfig configParam) {
      this.getStoriesRepositoryProvider = new GetStoriesRepositoryProvider(storiesPagerScreenDependenciesParam);
      this.getLoadStoriesFeedUseCaseProvider = new GetLoadStoriesFeedUseCaseProvider(storiesPagerScreenDependenciesParam);
      // The config object passed to create is wrapped as is, so every consumer receives that same
      // instance.
      this.configProvider = InstanceFactory.create(configParam);
      this.getDispatchersProvider = new GetDispatchersProvider(storiesPagerScreenDependenciesParam);
      this.getSolutionIOProvider = new GetSolutionIOProvider(storiesPagerScreenDependenciesParam);
      this.getAnalyticsProvider = new GetAnalyticsProvider(storiesPagerScreenDependenciesParam);
      // These three analytics providers are not scoped. Because they feed only the DoubleCheck
      // provider on the next line, each is built once per component in practice.
      this.storiesAppMetricaAnalyticsProvider = StoriesAppMetricaAnalytics_Factory.create(getAnalyticsProvider);
      this.storiesUserWayAnalyticsProvider = StoriesUserWayAnalytics_Factory.create(getAnalyticsProvider);
      this.storiesFunnelAnalyticsProvider = StoriesFunnelAnalytics_Factory.create(getAnalyticsProvider);
      // DoubleCheck memoizes, so one StoriesDetailsAnalytics per component is shared by every
      // consumer, including the view model.
      this.storiesDetailsAnalyticsProvider = DoubleCheck.provider(StoriesDetailsAnalytics_Factory.create(storiesAppMetricaAnalyticsProvider, storiesUserWayAnalyticsProvider, storiesFunnelAnalyticsProvider, configProvider));
      this.getCdpRepositoryProvider = new GetCdpRepositoryProvider(storiesPagerScreenDependenciesParam);
      // Scoped to this component. It reads the CDP repository, solution IO and dispatchers from
      // the screen dependencies.
      this.storiesPagerCdpDelegateImplProvider = DoubleCheck.provider(StoriesPagerCdpDelegateImpl_Factory.create(getCdpRepositoryProvider, getSolutionIOProvider, getDispatchersProvider));
      this.getAbCampaignsManagerProvider = new GetAbCampaignsManagerProvider(storiesPagerScreenDependenciesParam);
      // Scoped, so getViewModel and the suggest output handler share one view model per component.
      // The telemetry factory is unscoped and is asked only when this view model is first built.
      // The raw cast lets the provider of the CDP delegate implementation stand where the view
      // model factory's parameter names a different type argument. Because generics are erased,
      // the same provider object is passed.
      this.storiesPagerViewModelProvider = DoubleCheck.provider(StoriesPagerViewModel_Factory.create(getStoriesRepositoryProvider, getLoadStoriesFeedUseCaseProvider, configProvider, getDispatchersProvider, getSolutionIOProvider, storiesDetailsAnalyticsProvider, StoriesTelemetryAnalytics_Factory.create(), (Provider) storiesPagerCdpDelegateImplProvider, getAbCampaignsManagerProvider));
      this.getContextProvider = new GetContextProvider(storiesPagerScreenDependenciesParam);
      // The handler is built from the view model provider itself rather than from a view model, so
      // building the handler does not force the view model to be built at that point.
      this.provideSuggestSolutionOutputHandlerProvider = DoubleCheck.provider(NewSuggestModule_ProvideSuggestSolutionOutputHandlerFactory.create(storiesPagerViewModelProvider));
      // Scoped, so everything that receives the suggest input within this component gets the same
      // flow object.
      this.provideSuggestSolutionInputProvider = DoubleCheck.provider(NewSuggestModule_ProvideSuggestSolutionInputFactory.create());
      this.provideGeoTypeMapperProvider = DoubleCheck.provider(NewSuggestModule_ProvideGeoTypeMapperFactory.create());
      this.provideAppStoreLocationProvider = DoubleCheck.provider(NewSuggestModule_ProvideAppStoreLocationFactory.create());
      // This provider pulls the context from the screen dependencies and the four scoped
      // new-suggest providers above. Because it is scoped, the dependencies object is assembled at
      // most once per component.
      this.provideNewSuggestSolutionDependenciesProvider = DoubleCheck.provider(NewSuggestModule_ProvideNewSuggestSolutionDependenciesFactory.create(getContextProvider, provideSuggestSolutionOutputHandlerProvider, provideSuggestSolutionInputProvider, provideGeoTypeMapperProvider, provideAppStoreLocationProvider));
      // Unscoped, but it feeds only the scoped fragment factory provider below, so it is asked
      // once per component.
      this.newSuggestSolutionFactoryProvider = NewSuggestSolutionFactory_Factory.create(provideNewSuggestSolutionDependenciesProvider);
      this.storiesPagerFragmentFactoryProvider = DoubleCheck.provider(StoriesPagerFragmentFactory_Factory.create(newSuggestSolutionFactoryProvider));
    }

    @Override
    public StoriesPagerViewModel getViewModel() {
      // The first call builds the view model and its scoped dependencies. Later calls return the
      // same instance.
      return storiesPagerViewModelProvider.get();
    }

    @Override
    public StoriesPagerFragmentFactory getFragmentFactory() {
      // The first call builds the whole new-suggest chain and the view model behind its output
      // handler if they do not exist yet. The context is fetched from the screen dependencies at
      // that point.
      return storiesPagerFragmentFactoryProvider.get();
    }

    /**
     * Each Get*Provider class below holds the screen dependencies object and calls the matching
     * getter on every get, with no caching of its own.
     */
    private static final class GetDispatchersProvider implements Provider<DispatchersProvider> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetDispatchersProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public DispatchersProvider get() {
        // If the getter returns null, checkNotNullFromComponent throws NullPointerException rather
        // than passing null into the graph.
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getDispatchers());
      }
    }

    private static final class GetSolutionIOProvider implements Provider<StoriesSolutionIO> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetSolutionIOProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public StoriesSolutionIO get() {
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getSolutionIO());
      }
    }

    private static final class GetAnalyticsProvider implements Provider<Analytics> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetAnalyticsProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public Analytics get() {
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getAnalytics());
      }
    }

    private static final class GetCdpRepositoryProvider implements Provider<CdpRepository> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetCdpRepositoryProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public CdpRepository get() {
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getCdpRepository());
      }
    }

    private static final class GetStoriesRepositoryProvider implements Provider<StoriesRepository> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetStoriesRepositoryProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public StoriesRepository get() {
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getStoriesRepository());
      }
    }

    private static final class GetAbCampaignsManagerProvider implements Provider<AbCampaignsManager> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetAbCampaignsManagerProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public AbCampaignsManager get() {
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getAbCampaignsManager());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetContextProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getContext());
      }
    }

    private static final class GetLoadStoriesFeedUseCaseProvider implements Provider<LoadStoriesFeedUseCase> {
      private final StoriesPagerScreenDependencies storiesPagerScreenDependencies;

      GetLoadStoriesFeedUseCaseProvider(StoriesPagerScreenDependencies storiesPagerScreenDependencies) {
        this.storiesPagerScreenDependencies = storiesPagerScreenDependencies;
      }

      @Override
      public LoadStoriesFeedUseCase get() {
        return Preconditions.checkNotNullFromComponent(storiesPagerScreenDependencies.getLoadStoriesFeedUseCase());
      }
    }
  }
}

/*
 * Builds the object graph for the prices calendar feature and hands out a PricesCalendarRepo.
 * Builder collects a required Dependencies object and an optional module, then creates the
 * component. The component reads the OkHttp client and server type from Dependencies and a Gson
 * converter from the module, and uses them to build the transport and hotels APIs. Those APIs and
 * a HotelsDateFormatter are then passed to the module to make the repository. Every binding except
 * the two read from Dependencies is wrapped in DoubleCheck, so it is created once per component
 * and reused.
 */
package ru.torbetra.foundation.feature.prices.calendar;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

import ru.torbetra.foundation.feature.prices.calendar.data.api.HotelsCalendarPricesApi;
import ru.torbetra.foundation.feature.prices.calendar.data.api.TransportCalendarPricesApi;
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter;
import ru.torbetra.foundation.feature.prices.calendar.data.formatter.HotelsDateFormatter_Factory;
import ru.torbetra.foundation.feature.prices.calendar.domain.repo.PricesCalendarRepo;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class DaggerPricesCalendarFeatureComponent {
  private DaggerPricesCalendarFeatureComponent() {
  }

  /**
   * Callers must call dependencies(...) before build(); the module setter is optional.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PricesCalendarFeature.Dependencies dependencies;

    private PricesCalendarFeatureModule pricesCalendarFeatureModule;

    private Builder() {
    }

    public Builder pricesCalendarFeatureModule(
        PricesCalendarFeatureModule pricesCalendarFeatureModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a setter can't be used
      // to clear a value already set.
      this.pricesCalendarFeatureModule = Preconditions.checkNotNull(pricesCalendarFeatureModule);
      return this;
    }

    public Builder dependencies(PricesCalendarFeature.Dependencies dependencies) {
      // Same null rule as the module setter: passing null fails here rather than at build time.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    /**
     * If no module was supplied, a default one is created. A missing Dependencies makes
     * checkBuilderRequirement throw IllegalStateException, so no component is ever built without
     * it.
     */
    public PricesCalendarFeatureComponent build() {
      if (pricesCalendarFeatureModule == null) {
        this.pricesCalendarFeatureModule = new PricesCalendarFeatureModule();
      }
      Preconditions.checkBuilderRequirement(dependencies, PricesCalendarFeature.Dependencies.class);
      return new PricesCalendarFeatureComponentImpl(pricesCalendarFeatureModule, dependencies);
    }
  }

  private static final class PricesCalendarFeatureComponentImpl implements PricesCalendarFeatureComponent {
    private final PricesCalendarFeatureComponentImpl pricesCalendarFeatureComponentImpl = this;

    Provider<OkHttpClient> getOkHttpClientProvider;

    Provider<ServerTypeProvider> getServerTypeProvider;

    Provider<GsonConverterFactory> provideGsonConverterProvider;

    Provider<TransportCalendarPricesApi> provideTransportApiProvider;

    Provider<HotelsCalendarPricesApi> provideHotelsApiProvider;

    Provider<HotelsDateFormatter> hotelsDateFormatterProvider;

    Provider<PricesCalendarRepo> provideRepoProvider;

    PricesCalendarFeatureComponentImpl(
        PricesCalendarFeatureModule pricesCalendarFeatureModuleParam,
        PricesCalendarFeature.Dependencies dependenciesParam) {

      initialize(pricesCalendarFeatureModuleParam, dependenciesParam);

    }

    /**
     * Order matters: each create call captures the provider fields as they are at that moment, so
     * a provider must be assigned before any factory that takes it. Moving the repo line above the
     * API lines would hand null providers to the repo factory.
     */
    private void initialize(final PricesCalendarFeatureModule pricesCalendarFeatureModuleParam,
        final PricesCalendarFeature.Dependencies dependenciesParam) {
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(dependenciesParam);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(dependenciesParam);
      this.provideGsonConverterProvider = DoubleCheck.provider(PricesCalendarFeatureModule_ProvideGsonConverterFactory.create(pricesCalendarFeatureModuleParam));
      this.provideTransportApiProvider = DoubleCheck.provider(PricesCalendarFeatureModule_ProvideTransportApiFactory.create(pricesCalendarFeatureModuleParam, getOkHttpClientProvider, getServerTypeProvider, provideGsonConverterProvider));
      this.provideHotelsApiProvider = DoubleCheck.provider(PricesCalendarFeatureModule_ProvideHotelsApiFactory.create(pricesCalendarFeatureModuleParam, getOkHttpClientProvider, getServerTypeProvider, provideGsonConverterProvider));
      this.hotelsDateFormatterProvider = DoubleCheck.provider(HotelsDateFormatter_Factory.create());
      this.provideRepoProvider = DoubleCheck.provider(PricesCalendarFeatureModule_ProvideRepoFactory.create(pricesCalendarFeatureModuleParam, provideTransportApiProvider, provideHotelsApiProvider, hotelsDateFormatterProvider));
    }

    @Override
    public PricesCalendarRepo getPricesCalendarRepo() {
      // The first call builds the repo and, through it, both APIs, the formatter and the
      // converter. Later calls return the same cached repo.
      return provideRepoProvider.get();
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final PricesCalendarFeature.Dependencies dependencies;

      GetServerTypeProviderProvider(PricesCalendarFeature.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public ServerTypeProvider get() {
        // Asks Dependencies again on every get(), with no caching at this level; a null result
        // throws NullPointerException. Because both API providers are cached, this runs at most
        // twice per component: once for transport and once for hotels.
        return Preconditions.checkNotNullFromComponent(dependencies.getServerTypeProvider());
      }
    }

    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final PricesCalendarFeature.Dependencies dependencies;

      GetOkHttpClientProvider(PricesCalendarFeature.Dependencies dependencies) {
        this.dependencies = dependencies;
      }

      @Override
      public OkHttpClient get() {
        // Same uncached lookup as the server type: it runs once when the transport API is first
        // built and once for the hotels API.
        return Preconditions.checkNotNullFromComponent(dependencies.getOkHttpClient());
      }
    }
  }
}

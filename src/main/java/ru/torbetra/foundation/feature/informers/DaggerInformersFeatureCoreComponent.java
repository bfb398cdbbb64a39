/*
 * Assembles the informers core feature from one CoreDependencies object and exposes it as
 * InformersFeature.CoreApi. The builder checks that the dependencies are set. The component
 * implementation then wires providers in initialize, assigning each one before any later factory
 * captures it. Nothing is built at that point: the first getApi call walks the chain from the API
 * implementation through the repository to the network API, which pulls the OkHttp client and
 * server type from the dependencies. Providers wrapped in DoubleCheck hold one instance per
 * component, so later getApi calls return the same API object.
 */
package ru.torbetra.foundation.feature.informers;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import ru.torbetra.foundation.feature.informers.data.api.InformersApi;
import ru.torbetra.foundation.feature.informers.data.mapper.DateTimeRequestMapper_Factory;
import ru.torbetra.foundation.feature.informers.data.mapper.GeoCodeRequestMapper;
import ru.torbetra.foundation.feature.informers.data.mapper.GeoCodeRequestMapper_Factory;
import ru.torbetra.foundation.feature.informers.data.mapper.InformerMapper;
import ru.torbetra.foundation.feature.informers.data.mapper.InformerRequestByAliasMapper_Factory;
import ru.torbetra.foundation.feature.informers.data.mapper.InformerRequestByParamsMapper;
import ru.torbetra.foundation.feature.informers.data.mapper.InformerRequestByParamsMapper_Factory;
import ru.torbetra.foundation.feature.informers.data.mapper.InformerTravelerMapper;
import ru.torbetra.foundation.feature.informers.data.mapper.InformerTravelerMapper_Factory;
import ru.torbetra.foundation.feature.informers.data.mapper.InformerTripRequestMapper;
import ru.torbetra.foundation.feature.informers.data.mapper.InformerTripRequestMapper_Factory;
import ru.torbetra.foundation.feature.informers.data.repo.InformerRepoImpl;
import ru.torbetra.foundation.feature.informers.data.repo.InformerRepoImpl_Factory;
import ru.torbetra.foundation.feature.informers.domain.repo.InformerRepo;
import ru.torbetra.foundation.mappers.GeoTypeMapper;
import ru.torbetra.foundation.solution.provider.ServerTypeProvider;

public final class DaggerInformersFeatureCoreComponent {
  private DaggerInformersFeatureCoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private InformersFeature.CoreDependencies coreDependencies;

    private Builder() {
    }

    public Builder coreDependencies(InformersFeature.CoreDependencies coreDependencies) {
      // A null argument fails here with NullPointerException. The separate check in build catches
      // the case where this setter was never called at all.
      this.coreDependencies = Preconditions.checkNotNull(coreDependencies);
      return this;
    }

    public InformersFeatureCoreComponent build() {
      // Throws IllegalStateException when coreDependencies was never supplied, before any provider
      // is wired.
      Preconditions.checkBuilderRequirement(coreDependencies, InformersFeature.CoreDependencies.class);
      return new InformersFeatureCoreComponentImpl(coreDependencies);
    }
  }

  private static final class InformersFeatureCoreComponentImpl implements InformersFeatureCoreComponent {
    private final InformersFeatureCoreComponentImpl informersFeatureCoreComponentImpl = this;

    Provider<OkHttpClient> getOkHttpClientProvider;

    Provider<ServerTypeProvider> getServerTypeProvider;

    Provider<InformersApi> provideNetworkApiProvider;

    Provider<InformerMapper> provideInformerMapperProvider;

    Provider<InformerTravelerMapper> informerTravelerMapperProvider;

    Provider<GeoTypeMapper> provideGeoTypeMapperProvider;

    Provider<GeoCodeRequestMapper> geoCodeRequestMapperProvider;

    Provider<InformerTripRequestMapper> informerTripRequestMapperProvider;

    Provider<InformerRequestByParamsMapper> informerRequestByParamsMapperProvider;

    Provider<InformerRepoImpl> informerRepoImplProvider;

    Provider<InformerRepo> bindRepoProvider;

    Provider<InformersFeatureCoreApiImpl> informersFeatureCoreApiImplProvider;

    Provider<InformersFeature.CoreApi> bindApiProvider;

    InformersFeatureCoreComponentImpl(InformersFeature.CoreDependencies coreDependencies) {

      initialize(coreDependencies);
    }

    /**
     * Order matters because each factory stores the provider references it receives at creation. A
     * field passed as an argument must already be assigned, or a later get would dereference null.
     * For example, provideNetworkApiProvider is built from the two dependency providers assigned
     * just above it.
     */
    private void initialize(final InformersFeature.CoreDependencies coreDependencies) {
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(coreDependencies);
      this.getServerTypeProvider = new GetServerTypeProviderProvider(coreDependencies);
      // DoubleCheck keeps the first InformersApi, so the client and server type are read from the
      // dependencies only when that first instance is made.
      this.provideNetworkApiProvider = DoubleCheck.provider(InformersFeatureCoreModule_Companion_ProvideNetworkApiFactory.create(getOkHttpClientProvider, getServerTypeProvider));
      this.provideInformerMapperProvider = DoubleCheck.provider(InformersFeatureCoreModule_Companion_ProvideInformerMapperFactory.create());
      // Not wrapped in DoubleCheck, so nothing here caches the traveler mapper. The trip and
      // params mappers each receive this provider, not a shared instance.
      this.informerTravelerMapperProvider = InformerTravelerMapper_Factory.create(DateTimeRequestMapper_Factory.create());
      this.provideGeoTypeMapperProvider = DoubleCheck.provider(InformersFeatureCoreModule_Companion_ProvideGeoTypeMapperFactory.create());
      this.geoCodeRequestMapperProvider = GeoCodeRequestMapper_Factory.create(provideGeoTypeMapperProvider);
      this.informerTripRequestMapperProvider = InformerTripRequestMapper_Factory.create(DateTimeRequestMapper_Factory.create(), informerTravelerMapperProvider, geoCodeRequestMapperProvider);
      this.informerRequestByParamsMapperProvider = InformerRequestByParamsMapper_Factory.create(informerTravelerMapperProvider, informerTripRequestMapperProvider, DateTimeRequestMapper_Factory.create(), geoCodeRequestMapperProvider);
      // The repository factory itself is unscoped and is cached one step later through
      // bindRepoProvider. The mapper chain above is therefore exercised once per component, as
      // long as the repository is reached only through that binding.
      this.informerRepoImplProvider = InformerRepoImpl_Factory.create(provideNetworkApiProvider, provideInformerMapperProvider, InformerRequestByAliasMapper_Factory.create(), informerRequestByParamsMapperProvider);
      // The raw cast lets a provider of the implementation stand in for a provider of the
      // InformerRepo interface. DoubleCheck then holds one repository per component.
      this.bindRepoProvider = DoubleCheck.provider((Provider) informerRepoImplProvider);
      this.informersFeatureCoreApiImplProvider = InformersFeatureCoreApiImpl_Factory.create(bindRepoProvider);
      // Same binding pattern for the public API: one InformersFeatureCoreApiImpl per component.
      this.bindApiProvider = DoubleCheck.provider((Provider) informersFeatureCoreApiImplProvider);
    }

    /**
     * The first call triggers construction of the whole chain and throws NullPointerException if a
     * dependency getter returns null. Later calls return the cached API.
     */
    @Override
    public InformersFeature.CoreApi getApi() {
      return bindApiProvider.get();
    }

    /**
     * Bridges CoreDependencies.getOkHttpClient into the graph. It queries the dependencies on
     * every get and keeps no cache of its own.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final InformersFeature.CoreDependencies coreDependencies;

      GetOkHttpClientProvider(InformersFeature.CoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @Override
      public OkHttpClient get() {
        // A null client from the dependencies becomes a NullPointerException here, before it can
        // reach the network API setup.
        return Preconditions.checkNotNullFromComponent(coreDependencies.getOkHttpClient());
      }
    }

    private static final class GetServerTypeProviderProvider implements Provider<ServerTypeProvider> {
      private final InformersFeature.CoreDependencies coreDependencies;

      GetServerTypeProviderProvider(InformersFeature.CoreDependencies coreDependencies) {
        this.coreDependencies = coreDependencies;
      }

      @Override
      public ServerTypeProvider get() {
        return Preconditions.checkNotNullFromComponent(coreDependencies.getServerTypeProvider());
      }
    }
  }
}

/*
 * Produces the FunnelFailedEventMapper from a Gson instance. get resolves Gson from its provider
 * on each call and passes it to the module's provideFunnelFailedEventMapper.
 */
package ru.torbetra.analytics.impl.funnel.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.funnel.common.data.mappers.FunnelFailedEventMapper;

public final class FunnelModule_Companion_ProvideFunnelFailedEventMapperFactory implements Factory<FunnelFailedEventMapper> {
  private final Provider<Gson> gsonProvider;

  public FunnelModule_Companion_ProvideFunnelFailedEventMapperFactory(
      Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FunnelFailedEventMapper get() {
    // In the funnel component, gsonProvider is the cached Gson, so mappers built here share one
    // serializer even if get runs more than once.
    return provideFunnelFailedEventMapper(gsonProvider.get());
  }

  public static FunnelModule_Companion_ProvideFunnelFailedEventMapperFactory create(
      Provider<Gson> gsonProvider) {
    return new FunnelModule_Companion_ProvideFunnelFailedEventMapperFactory(gsonProvider);
  }

  public static FunnelFailedEventMapper provideFunnelFailedEventMapper(Gson gson) {
    return Preconditions.checkNotNullFromProvides(FunnelModule.Companion.provideFunnelFailedEventMapper(gson));
  }
}

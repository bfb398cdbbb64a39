/*
 * Constructs MindboxFunnelImpl directly through its constructor, with no module method in between,
 * from nine dependencies. get() resolves every provider and forwards the values to newInstance,
 * which calls the constructor. create() only wraps the providers and resolves nothing. The two API
 * inputs and the SharedPreferences input have the same types that the FunnelModule factories in
 * this package supply.
 */
package ru.torbetra.analytics.impl.funnel.mindbox;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxCustomerApi;
import ru.torbetra.analytics.impl.funnel.mindbox.data.api.MindboxEventsApi;
import ru.torbetra.analytics.impl.funnel.mindbox.data.mapper.MindboxCustomerInfoMapper;
import ru.torbetra.analytics.impl.funnel.mindbox.data.request.MindboxRequestBuilder;
import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.identifiers.api.user.UserUuidCache;

public final class MindboxFunnelImpl_Factory implements Factory<MindboxFunnelImpl> {
  /**
   * Each field mirrors one MindboxFunnelImpl constructor parameter, in the same order as the
   * constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MindboxEventsApi> mindboxEventsApiProvider;

  private final Provider<MindboxCustomerApi> mindboxCustomerApiProvider;

  private final Provider<UserUuidCache> userUuidCacheProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Plain SharedPreferences, the same type the preferences factory in this package returns.
   */
  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<MindboxCustomerInfoMapper> mapperProvider;

  private final Provider<MindboxRequestBuilder> requestBuilderProvider;

  public MindboxFunnelImpl_Factory(Provider<Context> contextProvider,
      Provider<MindboxEventsApi> mindboxEventsApiProvider,
      Provider<MindboxCustomerApi> mindboxCustomerApiProvider,
      Provider<UserUuidCache> userUuidCacheProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> prefsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<MindboxCustomerInfoMapper> mapperProvider,
      Provider<MindboxRequestBuilder> requestBuilderProvider) {
    this.contextProvider = contextProvider;
    this.mindboxEventsApiProvider = mindboxEventsApiProvider;
    this.mindboxCustomerApiProvider = mindboxCustomerApiProvider;
    this.userUuidCacheProvider = userUuidCacheProvider;
    this.gsonProvider = gsonProvider;
    this.prefsProvider = prefsProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.mapperProvider = mapperProvider;
    this.requestBuilderProvider = requestBuilderProvider;
  }

  @Override
  public MindboxFunnelImpl get() {
    // All nine providers are resolved in constructor order on every call. Any change to the
    // MindboxFunnelImpl constructor must be made here too, and in create() and newInstance().
    return newInstance(contextProvider.get(), mindboxEventsApiProvider.get(), mindboxCustomerApiProvider.get(), userUuidCacheProvider.get(), gsonProvider.get(), prefsProvider.get(), dispatchersProvider.get(), mapperProvider.get(), requestBuilderProvider.get());
  }

  public static MindboxFunnelImpl_Factory create(Provider<Context> contextProvider,
      Provider<MindboxEventsApi> mindboxEventsApiProvider,
      Provider<MindboxCustomerApi> mindboxCustomerApiProvider,
      Provider<UserUuidCache> userUuidCacheProvider, Provider<Gson> gsonProvider,
      Provider<SharedPreferences> prefsProvider, Provider<DispatchersProvider> dispatchersProvider,
      Provider<MindboxCustomerInfoMapper> mapperProvider,
      Provider<MindboxRequestBuilder> requestBuilderProvider) {
    // No provider is called here, so building the graph does not construct any dependency until
    // get() runs.
    return new MindboxFunnelImpl_Factory(contextProvider, mindboxEventsApiProvider, mindboxCustomerApiProvider, userUuidCacheProvider, gsonProvider, prefsProvider, dispatchersProvider, mapperProvider, requestBuilderProvider);
  }

  public static MindboxFunnelImpl newInstance(Context context,
      MindboxEventsApi mindboxEventsApi, MindboxCustomerApi mindboxCustomerApi,
      UserUuidCache userUuidCache, Gson gson, SharedPreferences prefs,
      DispatchersProvider dispatchersProvider, MindboxCustomerInfoMapper mapper,
      MindboxRequestBuilder requestBuilder) {
    // Argument order must match the constructor exactly, with Context first and the request
    // builder last. Unlike the module-backed factories, no null check is needed, because a
    // constructor call never returns null.
    return new MindboxFunnelImpl(context, mindboxEventsApi, mindboxCustomerApi, userUuidCache, gson, prefs, dispatchersProvider, mapper, requestBuilder);
  }
}

/*
 * Assembles the BasePushRepo binding from three inputs: a PushApiServiceProxy, a
 * BasePushResponseMapper and a PushTokenPref. PushRepoModule_ProvidePushApiServiceProxyFactory
 * produces the proxy type, so this factory ends the chain that starts with Retrofit. get() draws
 * one value from each provider and passes them to PushRepoModule.providesPushRepo. A null result
 * is rejected.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.mappers.push.BasePushResponseMapper;
import ru.torbetra.etrains.data.token.PushTokenPref;
import ru.torbetra.etrains.messaging.BasePushRepo;
import ru.torbetra.etrains.messaging.api.PushApiServiceProxy;

public final class PushRepoModule_ProvidesPushRepoFactory implements Factory<BasePushRepo> {
  private final PushRepoModule module;

  /**
   * Source of the proxy the repo makes its API calls through.
   */
  private final Provider<PushApiServiceProxy> pushApiServiceProxyProvider;

  /**
   * Supplies the response mapper handed to the repo as the second argument.
   */
  private final Provider<BasePushResponseMapper> mapperProvider;

  /**
   * Supplies the push token preference object passed as the third argument.
   */
  private final Provider<PushTokenPref> pushTokenPrefProvider;

  public PushRepoModule_ProvidesPushRepoFactory(PushRepoModule module,
      Provider<PushApiServiceProxy> pushApiServiceProxyProvider,
      Provider<BasePushResponseMapper> mapperProvider,
      Provider<PushTokenPref> pushTokenPrefProvider) {
    this.module = module;
    this.pushApiServiceProxyProvider = pushApiServiceProxyProvider;
    this.mapperProvider = mapperProvider;
    this.pushTokenPrefProvider = pushTokenPrefProvider;
  }

  public static PushRepoModule_ProvidesPushRepoFactory create(PushRepoModule module,
      Provider<PushApiServiceProxy> pushApiServiceProxyProvider,
      Provider<BasePushResponseMapper> mapperProvider,
      Provider<PushTokenPref> pushTokenPrefProvider) {
    return new PushRepoModule_ProvidesPushRepoFactory(module, pushApiServiceProxyProvider, mapperProvider, pushTokenPrefProvider);
  }

  public static BasePushRepo providesPushRepo(PushRepoModule instance,
      PushApiServiceProxy pushApiServiceProxy, BasePushResponseMapper mapper,
      PushTokenPref pushTokenPref) {
    // Throws if the module returns null and never passes on a missing repo.
    return Preconditions.checkNotNullFromProvides(instance.providesPushRepo(pushApiServiceProxy, mapper, pushTokenPref));
  }

  @Override
  public BasePushRepo get() {
    // All three providers are queried on each call, in the order proxy, mapper, token preference.
    return providesPushRepo(module, pushApiServiceProxyProvider.get(), mapperProvider.get(), pushTokenPrefProvider.get());
  }
}

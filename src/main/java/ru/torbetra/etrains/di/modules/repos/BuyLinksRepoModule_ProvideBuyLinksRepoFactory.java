/*
 * Builds a BuyLinksRepo for the Dagger graph from three dependencies: a RestApiServiceProxy, a
 * BuyLinksMapper and a BuyLinksDao. Each one arrives through its own Provider. get() resolves all
 * three and hands them to BuyLinksRepoModule.provideBuyLinksRepo. The static provideBuyLinksRepo
 * lets callers that already hold the dependencies skip the providers.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.buylinks.BuyLinksMapper;
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao;
import ru.torbetra.etrains.data.repos.BuyLinksRepo;

public final class BuyLinksRepoModule_ProvideBuyLinksRepoFactory implements Factory<BuyLinksRepo> {
  private final BuyLinksRepoModule module;

  private final Provider<RestApiServiceProxy> restApiProvider;

  private final Provider<BuyLinksMapper> buyLinksMapperProvider;

  private final Provider<BuyLinksDao> buyLinksDaoProvider;

  public BuyLinksRepoModule_ProvideBuyLinksRepoFactory(BuyLinksRepoModule module,
      Provider<RestApiServiceProxy> restApiProvider,
      Provider<BuyLinksMapper> buyLinksMapperProvider,
      Provider<BuyLinksDao> buyLinksDaoProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.buyLinksMapperProvider = buyLinksMapperProvider;
    this.buyLinksDaoProvider = buyLinksDaoProvider;
  }

  public static BuyLinksRepoModule_ProvideBuyLinksRepoFactory create(BuyLinksRepoModule module,
      Provider<RestApiServiceProxy> restApiProvider,
      Provider<BuyLinksMapper> buyLinksMapperProvider,
      Provider<BuyLinksDao> buyLinksDaoProvider) {
    return new BuyLinksRepoModule_ProvideBuyLinksRepoFactory(module, restApiProvider, buyLinksMapperProvider, buyLinksDaoProvider);
  }

  public static BuyLinksRepo provideBuyLinksRepo(BuyLinksRepoModule instance,
      RestApiServiceProxy restApi, BuyLinksMapper buyLinksMapper, BuyLinksDao buyLinksDao) {
    // The module method's result is checked for null, and a null repo throws at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyLinksRepo(restApi, buyLinksMapper, buyLinksDao));
  }

  @Override
  public BuyLinksRepo get() {
    // The providers are queried on every get() in argument order: REST proxy, then mapper, then
    // DAO. Whatever each provider returns goes straight into the new repo.
    return provideBuyLinksRepo(module, restApiProvider.get(), buyLinksMapperProvider.get(), buyLinksDaoProvider.get());
  }
}

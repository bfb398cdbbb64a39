/*
 * Assembles a BuyLinksRepo from three inputs, each read from its own provider: a
 * RestApiServiceProxy, a BuyLinksMapper and a BuyLinksDao. It hands them to
 * RouteScheduleModule.provideBuyLinksRepo. The get method performs the lookups, while the static
 * provideBuyLinksRepo lets code that already has the three objects skip the providers.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.buylinks.BuyLinksMapper;
import ru.torbetra.etrains.data.models.entity.buylinks.dao.BuyLinksDao;
import ru.torbetra.etrains.data.repos.BuyLinksRepo;

public final class RouteScheduleModule_ProvideBuyLinksRepoFactory implements Factory<BuyLinksRepo> {
  private final RouteScheduleModule module;

  private final Provider<RestApiServiceProxy> restApiProvider;

  private final Provider<BuyLinksMapper> buyLinksMapperProvider;

  /**
   * Named databaseProvider but typed as a BuyLinksDao provider; its value is passed to the module
   * as the database argument.
   */
  private final Provider<BuyLinksDao> databaseProvider;

  public RouteScheduleModule_ProvideBuyLinksRepoFactory(RouteScheduleModule module,
      Provider<RestApiServiceProxy> restApiProvider,
      Provider<BuyLinksMapper> buyLinksMapperProvider, Provider<BuyLinksDao> databaseProvider) {
    this.module = module;
    this.restApiProvider = restApiProvider;
    this.buyLinksMapperProvider = buyLinksMapperProvider;
    this.databaseProvider = databaseProvider;
  }

  public static RouteScheduleModule_ProvideBuyLinksRepoFactory create(RouteScheduleModule module,
      Provider<RestApiServiceProxy> restApiProvider,
      Provider<BuyLinksMapper> buyLinksMapperProvider, Provider<BuyLinksDao> databaseProvider) {
    return new RouteScheduleModule_ProvideBuyLinksRepoFactory(module, restApiProvider, buyLinksMapperProvider, databaseProvider);
  }

  public static BuyLinksRepo provideBuyLinksRepo(RouteScheduleModule instance,
      RestApiServiceProxy restApi, BuyLinksMapper buyLinksMapper, BuyLinksDao database) {
    // Rejects a null result from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBuyLinksRepo(restApi, buyLinksMapper, database));
  }

  @Override
  public BuyLinksRepo get() {
    // Asks the providers in the order api, mapper, DAO, matching the module method's parameter
    // order; each get repeats all three lookups and the module call.
    return provideBuyLinksRepo(module, restApiProvider.get(), buyLinksMapperProvider.get(), databaseProvider.get());
  }
}

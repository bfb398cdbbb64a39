/*
 * Builds the alert repository by calling TransferPageModule.providesAlertRepo with a REST API
 * proxy, an AlertDao and an alert mapper. get() asks all three providers again on every call and
 * hands the results to the static helper, which throws NullPointerException if the module returns
 * null. The factory itself caches nothing.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.api.rest.RestApiServiceProxy;
import ru.torbetra.etrains.data.mappers.alert.BaseAlertMapper;
import ru.torbetra.etrains.data.models.entity.alert.dao.AlertDao;
import ru.torbetra.etrains.data.repos.alert.BaseAlertRepo;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferPageModule_ProvidesAlertRepoFactory implements Factory<BaseAlertRepo> {
  private final TransferPageModule module;

  private final Provider<RestApiServiceProxy> apiProvider;

  // Supplies the AlertDao that is passed as the database argument.
  private final Provider<AlertDao> databaseProvider;

  private final Provider<BaseAlertMapper> alertMapperProvider;

  public TransferPageModule_ProvidesAlertRepoFactory(TransferPageModule module,
      Provider<RestApiServiceProxy> apiProvider, Provider<AlertDao> databaseProvider,
      Provider<BaseAlertMapper> alertMapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.alertMapperProvider = alertMapperProvider;
  }

  @Override
  public BaseAlertRepo get() {
    // Arguments are evaluated left to right: API, then DAO, then mapper. In the component the
    // mapper provider is cached, while the API and DAO requests reach AppComponent each time.
    return providesAlertRepo(module, apiProvider.get(), databaseProvider.get(), alertMapperProvider.get());
  }

  public static TransferPageModule_ProvidesAlertRepoFactory create(TransferPageModule module,
      Provider<RestApiServiceProxy> apiProvider, Provider<AlertDao> databaseProvider,
      Provider<BaseAlertMapper> alertMapperProvider) {
    return new TransferPageModule_ProvidesAlertRepoFactory(module, apiProvider, databaseProvider, alertMapperProvider);
  }

  // Static, so a caller that already holds the three values can build the repo without a factory
  // instance.
  public static BaseAlertRepo providesAlertRepo(TransferPageModule instance, RestApiServiceProxy api,
      AlertDao database, BaseAlertMapper alertMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesAlertRepo(api, database, alertMapper));
  }
}

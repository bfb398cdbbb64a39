/*
 * Dagger factory that builds a WorkRepositoryRoom around the MetricaDataBase from a provider;
 * create makes a new factory on each call.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.work;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;

public final class WorkRepositoryRoom_Factory implements Factory<WorkRepositoryRoom> {
  private final Provider<MetricaDataBase> metricaDataBaseProvider;

  public WorkRepositoryRoom_Factory(Provider<MetricaDataBase> metricaDataBaseProvider) {
    this.metricaDataBaseProvider = metricaDataBaseProvider;
  }

  @Override
  public WorkRepositoryRoom get() {
    // The database is requested from the provider on each get, so the repository receives whatever
    // instance the provider's scope gives, shared or fresh.
    return newInstance(metricaDataBaseProvider.get());
  }

  public static WorkRepositoryRoom_Factory create(Provider<MetricaDataBase> metricaDataBaseProvider) {
    return new WorkRepositoryRoom_Factory(metricaDataBaseProvider);
  }

  public static WorkRepositoryRoom newInstance(MetricaDataBase metricaDataBase) {
    return new WorkRepositoryRoom(metricaDataBase);
  }
}

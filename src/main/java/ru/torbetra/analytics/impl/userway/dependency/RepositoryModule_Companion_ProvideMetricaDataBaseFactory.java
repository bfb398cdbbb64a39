/*
 * Supplies MetricaDataBase by resolving a Context and passing it to
 * RepositoryModule.Companion.provideMetricaDataBase, rejecting a null result. It caches nothing
 * itself, so a fresh database would be requested on every get() unless the caller wraps it, as the
 * component does with DoubleCheck.
 */
package ru.torbetra.analytics.impl.userway.dependency;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.analytics.impl.userway.model.persistence.common.MetricaDataBase;

@SuppressWarnings("unused")
public final class RepositoryModule_Companion_ProvideMetricaDataBaseFactory implements Factory<MetricaDataBase> {
  private final Provider<Context> contextProvider;

  public RepositoryModule_Companion_ProvideMetricaDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MetricaDataBase get() {
    // Resolves the Context anew on each call before delegating.
    return provideMetricaDataBase(contextProvider.get());
  }

  public static RepositoryModule_Companion_ProvideMetricaDataBaseFactory create(
      Provider<Context> contextProvider) {
    return new RepositoryModule_Companion_ProvideMetricaDataBaseFactory(contextProvider);
  }

  public static MetricaDataBase provideMetricaDataBase(Context context) {
    // A null database from the module method becomes a NullPointerException here instead of
    // reaching the DAOs.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.Companion.provideMetricaDataBase(context));
  }
}

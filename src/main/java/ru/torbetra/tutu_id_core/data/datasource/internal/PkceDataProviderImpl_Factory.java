/*
 * Produces PkceDataProviderImpl objects around a PkceDataGenerator. The generator is taken from
 * its provider on each get, so whether successive data providers share one generator depends on
 * how that provider is scoped.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PkceDataProviderImpl_Factory implements Factory<PkceDataProviderImpl> {
  private final Provider<PkceDataGenerator> pkceDataGeneratorProvider;

  public PkceDataProviderImpl_Factory(Provider<PkceDataGenerator> pkceDataGeneratorProvider) {
    this.pkceDataGeneratorProvider = pkceDataGeneratorProvider;
  }

  @Override
  public PkceDataProviderImpl get() {
    return newInstance(pkceDataGeneratorProvider.get());
  }

  public static PkceDataProviderImpl_Factory create(
      Provider<PkceDataGenerator> pkceDataGeneratorProvider) {
    return new PkceDataProviderImpl_Factory(pkceDataGeneratorProvider);
  }

  /**
   * Direct path for callers that already hold a generator.
   */
  public static PkceDataProviderImpl newInstance(PkceDataGenerator pkceDataGenerator) {
    return new PkceDataProviderImpl(pkceDataGenerator);
  }
}

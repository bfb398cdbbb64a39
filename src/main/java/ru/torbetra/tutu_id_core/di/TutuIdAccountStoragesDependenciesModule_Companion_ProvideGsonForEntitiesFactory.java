/*
 * Supplies a Gson from the module's companion provideGsonForEntities method, with no inputs and no
 * caching of its own. The factory has no fields, so create() always hands back the one shared
 * instance held by InstanceHolder.
 */
package ru.torbetra.tutu_id_core.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonForEntities();
  }

  public static TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonForEntities() {
    // Each call reaches the module again. The worker component wraps this factory in DoubleCheck
    // so that its mappers share one Gson, and a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(TutuIdAccountStoragesDependenciesModule.Companion.provideGsonForEntities());
  }

  private static final class InstanceHolder {
    static final TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory INSTANCE = new TutuIdAccountStoragesDependenciesModule_Companion_ProvideGsonForEntitiesFactory();
  }
}

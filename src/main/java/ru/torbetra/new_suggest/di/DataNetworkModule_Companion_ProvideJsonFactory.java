/*
 * Supplies the Json instance by delegating to DataNetworkModule.Companion.provideJson, which
 * throws NullPointerException if that returns null. create() always returns one shared, stateless
 * factory held in a holder class that is initialised on first access.
 */
package ru.torbetra.new_suggest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class DataNetworkModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static DataNetworkModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(DataNetworkModule.Companion.provideJson());
  }

  private static final class InstanceHolder {
    static final DataNetworkModule_Companion_ProvideJsonFactory INSTANCE = new DataNetworkModule_Companion_ProvideJsonFactory();
  }
}

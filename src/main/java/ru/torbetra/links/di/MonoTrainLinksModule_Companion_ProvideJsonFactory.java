/*
 * Exposes the Json from MonoTrainLinksModule's companion as a Factory for the train-only graph,
 * and create() returns one shared factory object.
 */
package ru.torbetra.links.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class MonoTrainLinksModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static MonoTrainLinksModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the companion's provideJson returns null. Every get() goes
   * through here, so no Json is stored in this factory.
   */
  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(MonoTrainLinksModule.Companion.provideJson());
  }

  /**
   * INSTANCE is created once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    static final MonoTrainLinksModule_Companion_ProvideJsonFactory INSTANCE = new MonoTrainLinksModule_Companion_ProvideJsonFactory();
  }
}

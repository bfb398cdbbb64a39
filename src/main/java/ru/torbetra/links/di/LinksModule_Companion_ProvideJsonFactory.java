/*
 * Exposes the Json from LinksModule's companion as a Factory, and create() returns one shared
 * factory object.
 */
package ru.torbetra.links.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class LinksModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static LinksModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the companion's provideJson returns null. get() calls this on
   * every request, so the factory keeps no Json of its own.
   */
  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(LinksModule.Companion.provideJson());
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final LinksModule_Companion_ProvideJsonFactory INSTANCE = new LinksModule_Companion_ProvideJsonFactory();
  }
}

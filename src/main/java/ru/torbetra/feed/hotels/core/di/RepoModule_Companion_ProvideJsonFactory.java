/*
 * Supplies the kotlinx Json instance from the RepoModule companion. The factory has no
 * dependencies, so a single shared factory object serves every caller.
 */
package ru.torbetra.feed.hotels.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class RepoModule_Companion_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static RepoModule_Companion_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call asks the companion again, and a null result throws a NullPointerException.
   */
  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(RepoModule.Companion.provideJson());
  }

  private static final class InstanceHolder {
    static final RepoModule_Companion_ProvideJsonFactory INSTANCE = new RepoModule_Companion_ProvideJsonFactory();
  }
}

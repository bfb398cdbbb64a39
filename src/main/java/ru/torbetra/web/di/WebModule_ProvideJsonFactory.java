/*
 * Supplies the Json instance from WebModule, throwing NullPointerException if the module returns
 * null. create() reuses one lazily built, stateless factory, and each get() calls the module
 * again.
 */
package ru.torbetra.web.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.serialization.json.Json;

public final class WebModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static WebModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.provideJson());
  }

  private static final class InstanceHolder {
    static final WebModule_ProvideJsonFactory INSTANCE = new WebModule_ProvideJsonFactory();
  }
}

/*
 * Exposes the Gson from the base service module's companion provideGson to Dagger through one
 * shared factory object.
 */
package ru.torbetra.appstore.services.base.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStoreBaseServiceModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static AppStoreBaseServiceModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    // A null Gson from the module method becomes a NullPointerException here. Each call asks the
    // module again, so reuse relies on the component's DoubleCheck.
    return Preconditions.checkNotNullFromProvides(AppStoreBaseServiceModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    static final AppStoreBaseServiceModule_Companion_ProvideGsonFactory INSTANCE = new AppStoreBaseServiceModule_Companion_ProvideGsonFactory();
  }
}

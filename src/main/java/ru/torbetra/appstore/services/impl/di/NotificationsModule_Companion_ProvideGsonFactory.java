/*
 * Exposes the Gson instance that NotificationsModule.Companion.provideGson builds, through a
 * single shared factory with no inputs. Every get() calls the module method again, and
 * checkNotNullFromProvides rejects a null result.
 */
package ru.torbetra.appstore.services.impl.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationsModule_Companion_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NotificationsModule_Companion_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideGson());
  }

  private static final class InstanceHolder {
    static final NotificationsModule_Companion_ProvideGsonFactory INSTANCE = new NotificationsModule_Companion_ProvideGsonFactory();
  }
}

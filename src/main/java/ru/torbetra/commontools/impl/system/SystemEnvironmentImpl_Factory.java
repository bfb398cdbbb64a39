/*
 * Dagger factory creating SystemEnvironmentImpl from an Android Context supplied by the provider
 * given to create() or the constructor.
 */
package ru.torbetra.commontools.impl.system;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SystemEnvironmentImpl_Factory implements Factory<SystemEnvironmentImpl> {
  private final Provider<Context> contextProvider;

  public SystemEnvironmentImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemEnvironmentImpl get() {
    // A new SystemEnvironmentImpl per call; the Context is whatever the provider returns at that
    // moment.
    return newInstance(contextProvider.get());
  }

  public static SystemEnvironmentImpl_Factory create(Provider<Context> contextProvider) {
    return new SystemEnvironmentImpl_Factory(contextProvider);
  }

  public static SystemEnvironmentImpl newInstance(Context context) {
    return new SystemEnvironmentImpl(context);
  }
}

/*
 * Dagger factory that builds a KeyValueStoragePreference from an Android Context. Unlike the
 * no-argument factories, create returns a new factory on each call.
 */
package ru.torbetra.analytics.impl.userway.model.persistence.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KeyValueStoragePreference_Factory implements Factory<KeyValueStoragePreference> {
  private final Provider<Context> contextProvider;

  public KeyValueStoragePreference_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyValueStoragePreference get() {
    // The Context is taken from the provider at build time, not when the factory is made, so the
    // provider's own scoping decides which Context each instance gets.
    return newInstance(contextProvider.get());
  }

  public static KeyValueStoragePreference_Factory create(Provider<Context> contextProvider) {
    return new KeyValueStoragePreference_Factory(contextProvider);
  }

  public static KeyValueStoragePreference newInstance(Context context) {
    return new KeyValueStoragePreference(context);
  }
}

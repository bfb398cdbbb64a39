/*
 * Builds PushTokenHelper instances for Dagger. get() reads a Context from the held provider on
 * every call and passes it to newInstance, so each call yields a new helper unless the graph wraps
 * this factory in a caching provider.
 */
package ru.torbetra.etrains.helpers.push;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushTokenHelper_Factory implements Factory<PushTokenHelper> {
  private final Provider<Context> contextProvider;

  public PushTokenHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushTokenHelper get() {
    return newInstance(contextProvider.get());
  }

  public static PushTokenHelper_Factory create(Provider<Context> contextProvider) {
    return new PushTokenHelper_Factory(contextProvider);
  }

  public static PushTokenHelper newInstance(Context context) {
    return new PushTokenHelper(context);
  }
}

/*
 * Constructs a new VpnChecker on each get() from the Context supplied by the held provider, with
 * no caching in this factory.
 */
package ru.torbetra.story.utils;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VpnChecker_Factory implements Factory<VpnChecker> {
  private final Provider<Context> contextProvider;

  public VpnChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnChecker get() {
    return newInstance(contextProvider.get());
  }

  public static VpnChecker_Factory create(Provider<Context> contextProvider) {
    return new VpnChecker_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already have a Context.
   */
  public static VpnChecker newInstance(Context context) {
    return new VpnChecker(context);
  }
}

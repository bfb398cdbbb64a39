/*
 * Dagger factory for AdViewHelperImpl. get() reads the Context provider on every call and returns
 * a newly constructed helper, so this factory never reuses an instance.
 */
package ru.torbetra.etrains.helpers.ad;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdViewHelperImpl_Factory implements Factory<AdViewHelperImpl> {
  private final Provider<Context> contextProvider;

  public AdViewHelperImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdViewHelperImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AdViewHelperImpl_Factory create(Provider<Context> contextProvider) {
    return new AdViewHelperImpl_Factory(contextProvider);
  }

  /**
   * Builds the helper directly from a resolved Context, without going through the provider.
   */
  public static AdViewHelperImpl newInstance(Context context) {
    return new AdViewHelperImpl(context);
  }
}

/*
 * Creates an AdViewHelper by constructing an AdViewHelperImpl with a Context taken from the
 * provider. get() and provideInstance build a new object on every call. newAdViewHelper does the
 * same from a Context the caller already holds.
 */
package ru.torbetra.etrains.helpers.ad;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdViewHelper_Factory implements Factory<AdViewHelper> {
  private final Provider<Context> contextProvider;

  public AdViewHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdViewHelper get() {
    return provideInstance(contextProvider);
  }

  public static AdViewHelper provideInstance(Provider<Context> contextProvider) {
    return new AdViewHelperImpl(contextProvider.get());
  }

  public static AdViewHelper_Factory create(Provider<Context> contextProvider) {
    return new AdViewHelper_Factory(contextProvider);
  }

  public static AdViewHelper newAdViewHelper(Context applicationContext) {
    return new AdViewHelperImpl(applicationContext);
  }
}

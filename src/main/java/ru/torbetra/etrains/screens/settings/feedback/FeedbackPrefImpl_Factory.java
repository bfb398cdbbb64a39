/*
 * Builds FeedbackPrefImpl objects for injection: get() reads a Context from the held provider on
 * every call and passes it to newInstance, so each call yields a new instance.
 */
package ru.torbetra.etrains.screens.settings.feedback;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackPrefImpl_Factory implements Factory<FeedbackPrefImpl> {
  private final Provider<Context> contextProvider;

  public FeedbackPrefImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackPrefImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FeedbackPrefImpl_Factory create(Provider<Context> contextProvider) {
    return new FeedbackPrefImpl_Factory(contextProvider);
  }

  /**
   * Static route that builds from a Context already in hand, with no provider involved.
   */
  public static FeedbackPrefImpl newInstance(Context context) {
    return new FeedbackPrefImpl(context);
  }
}

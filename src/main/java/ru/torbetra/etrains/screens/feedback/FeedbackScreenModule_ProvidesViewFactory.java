/*
 * Returns the view held by the module on each get, failing with NullPointerException if the module
 * holds null. The static proxy reads it without that check. The module returns its stored
 * reference, so every call yields the same view object.
 */
package ru.torbetra.etrains.screens.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackScreenModule_ProvidesViewFactory
    implements Factory<FeedbackScreenContract.View> {
  private final FeedbackScreenModule module;

  public FeedbackScreenModule_ProvidesViewFactory(FeedbackScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FeedbackScreenContract.View get() {
    return Preconditions.checkNotNull(
        module.providesView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedbackScreenContract.View> create(FeedbackScreenModule module) {
    return new FeedbackScreenModule_ProvidesViewFactory(module);
  }

  public static FeedbackScreenContract.View proxyProvidesView(FeedbackScreenModule instance) {
    return instance.providesView();
  }
}

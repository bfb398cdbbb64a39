/*
 * Supplies the feedback screen's view to Dagger by asking the stored module for it on every get
 * call and rejecting a null result; the module is its only input.
 */
package ru.torbetra.etrains.screens.settings.feedback.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.screens.settings.feedback.FeedbackScreenContract;

public final class FeedbackScreenModule_ProvidesViewFactory implements Factory<FeedbackScreenContract.View> {
  private final FeedbackScreenModule module;

  public FeedbackScreenModule_ProvidesViewFactory(FeedbackScreenModule module) {
    this.module = module;
  }

  @Override
  public FeedbackScreenContract.View get() {
    return providesView(module);
  }

  public static FeedbackScreenModule_ProvidesViewFactory create(FeedbackScreenModule module) {
    return new FeedbackScreenModule_ProvidesViewFactory(module);
  }

  public static FeedbackScreenContract.View providesView(FeedbackScreenModule instance) {
    // A null from the module's providesView throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesView());
  }
}

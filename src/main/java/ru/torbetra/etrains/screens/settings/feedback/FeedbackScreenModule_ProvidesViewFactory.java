/*
 * Supplies a FeedbackScreenContract.View by calling FeedbackScreenModule.providesView, which takes
 * no other dependency. get() keeps nothing between calls, so every call asks the module again. The
 * static proxy can also be called directly with a module.
 */
package ru.torbetra.etrains.screens.settings.feedback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackScreenModule_ProvidesViewFactory
    implements Factory<FeedbackScreenContract.View> {
  private final FeedbackScreenModule module;

  public FeedbackScreenModule_ProvidesViewFactory(FeedbackScreenModule module) {
    this.module = module;
  }

  @Override
  public FeedbackScreenContract.View get() {
    return provideInstance(module);
  }

  public static FeedbackScreenContract.View provideInstance(FeedbackScreenModule module) {
    return proxyProvidesView(module);
  }

  public static FeedbackScreenModule_ProvidesViewFactory create(FeedbackScreenModule module) {
    return new FeedbackScreenModule_ProvidesViewFactory(module);
  }

  /**
   * Turns a null view from the module into a NullPointerException with the given message.
   */
  public static FeedbackScreenContract.View proxyProvidesView(FeedbackScreenModule instance) {
    return Preconditions.checkNotNull(instance.providesView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies FeedbackPref by resolving a Context from its provider on each get() and passing it to
 * FeedbackScreenModule.providesFeedbackPref; the static helper makes the same call for a Context
 * already in hand.
 */
package ru.torbetra.etrains.screens.settings.feedback.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.screens.settings.feedback.FeedbackPref;

public final class FeedbackScreenModule_ProvidesFeedbackPrefFactory implements Factory<FeedbackPref> {
  private final FeedbackScreenModule module;

  private final Provider<Context> contextProvider;

  public FeedbackScreenModule_ProvidesFeedbackPrefFactory(FeedbackScreenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackPref get() {
    // Nothing is cached here, so each get() fetches the Context again and asks the module again.
    return providesFeedbackPref(module, contextProvider.get());
  }

  public static FeedbackScreenModule_ProvidesFeedbackPrefFactory create(
      FeedbackScreenModule module, Provider<Context> contextProvider) {
    return new FeedbackScreenModule_ProvidesFeedbackPrefFactory(module, contextProvider);
  }

  public static FeedbackPref providesFeedbackPref(FeedbackScreenModule instance, Context context) {
    // Throws NullPointerException if the module method returns null, so a FeedbackPref from this
    // factory is never null.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackPref(context));
  }
}

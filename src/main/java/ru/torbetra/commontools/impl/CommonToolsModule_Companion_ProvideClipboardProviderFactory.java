/*
 * Adapts CommonToolsModule.Companion.provideClipboardProvider(Context) to Dagger's Factory
 * interface. get() pulls a Context from the stored provider and delegates to the static
 * provideClipboardProvider, which calls the module method and rejects a null result.
 */
package ru.torbetra.commontools.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.ClipboardProvider;

public final class CommonToolsModule_Companion_ProvideClipboardProviderFactory implements Factory<ClipboardProvider> {
  private final Provider<Context> contextProvider;

  public CommonToolsModule_Companion_ProvideClipboardProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardProvider get() {
    return provideClipboardProvider(contextProvider.get());
  }

  public static CommonToolsModule_Companion_ProvideClipboardProviderFactory create(
      Provider<Context> contextProvider) {
    return new CommonToolsModule_Companion_ProvideClipboardProviderFactory(contextProvider);
  }

  /**
   * Static, so a caller with an existing Context can obtain a ClipboardProvider without building a
   * factory; a null from the module raises a NullPointerException here instead of reaching
   * consumers.
   */
  public static ClipboardProvider provideClipboardProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonToolsModule.Companion.provideClipboardProvider(context));
  }
}

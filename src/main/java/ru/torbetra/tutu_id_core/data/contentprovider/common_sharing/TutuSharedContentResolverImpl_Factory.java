/*
 * Builds TutuSharedContentResolverImpl from the current AppType and an Android Context. Both
 * dependencies are kept as providers and resolved only inside get, so each get yields a new
 * resolver made from whatever the providers return at that moment.
 */
package ru.torbetra.tutu_id_core.data.contentprovider.common_sharing;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.tutu_id_core.data.model.AppType;

public final class TutuSharedContentResolverImpl_Factory implements Factory<TutuSharedContentResolverImpl> {
  private final Provider<AppType> currentAppTypeProvider;

  private final Provider<Context> contextProvider;

  public TutuSharedContentResolverImpl_Factory(Provider<AppType> currentAppTypeProvider,
      Provider<Context> contextProvider) {
    this.currentAppTypeProvider = currentAppTypeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TutuSharedContentResolverImpl get() {
    return newInstance(currentAppTypeProvider.get(), contextProvider.get());
  }

  public static TutuSharedContentResolverImpl_Factory create(
      Provider<AppType> currentAppTypeProvider, Provider<Context> contextProvider) {
    return new TutuSharedContentResolverImpl_Factory(currentAppTypeProvider, contextProvider);
  }

  /**
   * Arguments go to the constructor in the same order, app type then context, and callers that
   * already hold both values can skip the providers.
   */
  public static TutuSharedContentResolverImpl newInstance(AppType currentAppType, Context context) {
    return new TutuSharedContentResolverImpl(currentAppType, context);
  }
}

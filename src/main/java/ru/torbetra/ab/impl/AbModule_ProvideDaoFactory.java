/*
 * Supplies an AbCampaignsDao built by the module's provideDao from the Context that the provider
 * returns.
 */
package ru.torbetra.ab.impl;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.impl.data.db.AbCampaignsDao;

public final class AbModule_ProvideDaoFactory implements Factory<AbCampaignsDao> {
  private final Provider<Context> contextProvider;

  public AbModule_ProvideDaoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AbCampaignsDao get() {
    return provideDao(contextProvider.get());
  }

  public static AbModule_ProvideDaoFactory create(Provider<Context> contextProvider) {
    return new AbModule_ProvideDaoFactory(contextProvider);
  }

  /**
   * A null result from the module fails here with NullPointerException. Every get() calls the
   * module again, so one shared DAO relies on the caller wrapping this factory in DoubleCheck.
   */
  public static AbCampaignsDao provideDao(Context context) {
    return Preconditions.checkNotNullFromProvides(AbModule.INSTANCE.provideDao(context));
  }
}

/*
 * Supplies an AbCampaignsManager by calling PlatformModule.provideAbCampaignsManager with a
 * Context from a provider. get() fetches the context on each call and delegates to the static
 * helper, which also accepts a context the caller already has.
 */
package ru.torbetra.etrains.screens.platform;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.ab.api.domain.AbCampaignsManager;

public final class PlatformModule_ProvideAbCampaignsManagerFactory implements Factory<AbCampaignsManager> {
  private final PlatformModule module;

  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideAbCampaignsManagerFactory(PlatformModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AbCampaignsManager get() {
    return provideAbCampaignsManager(module, contextProvider.get());
  }

  public static PlatformModule_ProvideAbCampaignsManagerFactory create(PlatformModule module,
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideAbCampaignsManagerFactory(module, contextProvider);
  }

  public static AbCampaignsManager provideAbCampaignsManager(PlatformModule instance,
      Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAbCampaignsManager(context));
  }
}

/*
 * Produces the AuthDataProvider binding from a TokenParamsAuthApiDelegate, obtained from its
 * provider and passed to WizardExternalModule.provideAuthDataProvider. The constructor and create
 * only store the module and provider, so nothing is resolved until get() runs. get() then fetches
 * the delegate and calls the static provideAuthDataProvider.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.provider.AuthDataProvider;
import ru.torbetra.etrains.data.auth.TokenParamsAuthApiDelegate;

public final class WizardExternalModule_ProvideAuthDataProviderFactory implements Factory<AuthDataProvider> {
  private final WizardExternalModule module;

  private final Provider<TokenParamsAuthApiDelegate> tokenParamsAuthApiDelegateProvider;

  public WizardExternalModule_ProvideAuthDataProviderFactory(WizardExternalModule module,
      Provider<TokenParamsAuthApiDelegate> tokenParamsAuthApiDelegateProvider) {
    this.module = module;
    this.tokenParamsAuthApiDelegateProvider = tokenParamsAuthApiDelegateProvider;
  }

  @Override
  public AuthDataProvider get() {
    // The delegate provider is queried on every call. Any reuse of one delegate depends on how
    // that provider is scoped.
    return provideAuthDataProvider(module, tokenParamsAuthApiDelegateProvider.get());
  }

  public static WizardExternalModule_ProvideAuthDataProviderFactory create(
      WizardExternalModule module,
      Provider<TokenParamsAuthApiDelegate> tokenParamsAuthApiDelegateProvider) {
    return new WizardExternalModule_ProvideAuthDataProviderFactory(module, tokenParamsAuthApiDelegateProvider);
  }

  public static AuthDataProvider provideAuthDataProvider(WizardExternalModule instance,
      TokenParamsAuthApiDelegate tokenParamsAuthApiDelegate) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthDataProvider(tokenParamsAuthApiDelegate));
  }
}

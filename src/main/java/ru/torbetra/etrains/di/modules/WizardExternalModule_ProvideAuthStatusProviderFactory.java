/*
 * Produces the AuthStatusProvider binding from an AuthStatusApiDelegate, taken from its provider
 * and given to WizardExternalModule.provideAuthStatusProvider. Construction only records the
 * module and provider. The delegate is resolved lazily inside get(), which passes it to the static
 * provideAuthStatusProvider.
 */
package ru.torbetra.etrains.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrain_foundation.provider.AuthStatusProvider;
import ru.torbetra.etrains.data.auth.AuthStatusApiDelegate;

public final class WizardExternalModule_ProvideAuthStatusProviderFactory implements Factory<AuthStatusProvider> {
  private final WizardExternalModule module;

  private final Provider<AuthStatusApiDelegate> authStatusApiDelegateProvider;

  public WizardExternalModule_ProvideAuthStatusProviderFactory(WizardExternalModule module,
      Provider<AuthStatusApiDelegate> authStatusApiDelegateProvider) {
    this.module = module;
    this.authStatusApiDelegateProvider = authStatusApiDelegateProvider;
  }

  @Override
  public AuthStatusProvider get() {
    // Every call resolves the delegate again and asks the module again, with no caching in this
    // class.
    return provideAuthStatusProvider(module, authStatusApiDelegateProvider.get());
  }

  public static WizardExternalModule_ProvideAuthStatusProviderFactory create(
      WizardExternalModule module,
      Provider<AuthStatusApiDelegate> authStatusApiDelegateProvider) {
    return new WizardExternalModule_ProvideAuthStatusProviderFactory(module, authStatusApiDelegateProvider);
  }

  public static AuthStatusProvider provideAuthStatusProvider(WizardExternalModule instance,
      AuthStatusApiDelegate authStatusApiDelegate) {
    // Rejects a null result with NullPointerException, so this binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthStatusProvider(authStatusApiDelegate));
  }
}

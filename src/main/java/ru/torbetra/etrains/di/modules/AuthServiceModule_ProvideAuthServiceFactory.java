/*
 * Produces the AuthService from a Context. get() looks up the Context, then provideAuthService
 * calls AuthServiceModule and enforces a non-null result before returning it.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.network.api.auth.AuthService;

public final class AuthServiceModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final AuthServiceModule module;

  private final Provider<Context> contextProvider;

  public AuthServiceModule_ProvideAuthServiceFactory(AuthServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(module, contextProvider.get());
  }

  public static AuthServiceModule_ProvideAuthServiceFactory create(AuthServiceModule module,
      Provider<Context> contextProvider) {
    return new AuthServiceModule_ProvideAuthServiceFactory(module, contextProvider);
  }

  /**
   * Exposed statically so the same construction and null check can run without a factory object. A
   * module that returns null ends in a NullPointerException from checkNotNullFromProvides.
   */
  public static AuthService provideAuthService(AuthServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(context));
  }
}

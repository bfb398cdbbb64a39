/*
 * Assembles AuthApiInteractorImpl objects from three delegates: a single delegate, an observable
 * delegate and a completable delegate. The factory keeps a provider for each of them. Every get()
 * resolves all three and forwards them to newInstance(), which calls the AuthApiInteractorImpl
 * constructor, so each call builds a new interactor. create() wraps the three providers in a new
 * factory, and newInstance() can also be used directly when the delegates are already built.
 */
package ru.torbetra.etrains.data.auth;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AuthApiInteractorImpl_Factory implements Factory<AuthApiInteractorImpl> {
  private final Provider<AuthApiSingleDelegate> authApiSingleDelegateProvider;

  private final Provider<AuthApiObservableDelegate> authApiObservableDelegateProvider;

  private final Provider<AuthApiCompletableDelegate> authApiCompletableDelegateProvider;

  public AuthApiInteractorImpl_Factory(Provider<AuthApiSingleDelegate> authApiSingleDelegateProvider,
      Provider<AuthApiObservableDelegate> authApiObservableDelegateProvider,
      Provider<AuthApiCompletableDelegate> authApiCompletableDelegateProvider) {
    this.authApiSingleDelegateProvider = authApiSingleDelegateProvider;
    this.authApiObservableDelegateProvider = authApiObservableDelegateProvider;
    this.authApiCompletableDelegateProvider = authApiCompletableDelegateProvider;
  }

  @Override
  public AuthApiInteractorImpl get() {
    // The delegates are resolved in the order single, observable, then completable, which is the
    // order the constructor's parameters expect. Swapping providers between these slots would not
    // compile, because each slot has its own delegate type.
    return newInstance(authApiSingleDelegateProvider.get(), authApiObservableDelegateProvider.get(), authApiCompletableDelegateProvider.get());
  }

  public static AuthApiInteractorImpl_Factory create(
      Provider<AuthApiSingleDelegate> authApiSingleDelegateProvider,
      Provider<AuthApiObservableDelegate> authApiObservableDelegateProvider,
      Provider<AuthApiCompletableDelegate> authApiCompletableDelegateProvider) {
    return new AuthApiInteractorImpl_Factory(authApiSingleDelegateProvider, authApiObservableDelegateProvider, authApiCompletableDelegateProvider);
  }

  public static AuthApiInteractorImpl newInstance(AuthApiSingleDelegate authApiSingleDelegate,
      AuthApiObservableDelegate authApiObservableDelegate,
      AuthApiCompletableDelegate authApiCompletableDelegate) {
    return new AuthApiInteractorImpl(authApiSingleDelegate, authApiObservableDelegate, authApiCompletableDelegate);
  }
}

/*
 * Builds AccountValidationInteractorImpl for a Dagger graph from four dependency providers. create
 * and the constructor only store the providers and resolve none of them. Each later get call pulls
 * one value from every provider and hands them to newInstance, which calls the interactor
 * constructor. Whether those values are shared or fresh depends on how each Provider is bound, not
 * on this factory.
 */
package ru.torbetra.tutu_id_core.domain.interactor;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.provider.DispatchersProvider;
import ru.torbetra.tutu_id_core.domain.repo.IdentitiesValidationRepo;
import ru.torbetra.tutu_id_core.domain.repo.TokensValidationRepo;

public final class AccountValidationInteractorImpl_Factory implements Factory<AccountValidationInteractorImpl> {
  private final Provider<TokensValidationRepo> tokensValidationRepoProvider;

  private final Provider<IdentitiesValidationRepo> identitiesValidationRepoProvider;

  /**
   * The login-by-another-app factory in this document also asks for
   * ValidatedAccountsInMemoryCache, so whether both interactors see one cache depends on how this
   * provider is bound.
   */
  private final Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public AccountValidationInteractorImpl_Factory(
      Provider<TokensValidationRepo> tokensValidationRepoProvider,
      Provider<IdentitiesValidationRepo> identitiesValidationRepoProvider,
      Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.tokensValidationRepoProvider = tokensValidationRepoProvider;
    this.identitiesValidationRepoProvider = identitiesValidationRepoProvider;
    this.validatedAccountsInMemoryCacheProvider = validatedAccountsInMemoryCacheProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AccountValidationInteractorImpl get() {
    // Providers are resolved here on every call, left to right in constructor-parameter order, so
    // a failing provider throws from get rather than at setup. Nothing is cached, and each call
    // returns a new interactor.
    return newInstance(tokensValidationRepoProvider.get(), identitiesValidationRepoProvider.get(), validatedAccountsInMemoryCacheProvider.get(), dispatchersProvider.get());
  }

  public static AccountValidationInteractorImpl_Factory create(
      Provider<TokensValidationRepo> tokensValidationRepoProvider,
      Provider<IdentitiesValidationRepo> identitiesValidationRepoProvider,
      Provider<ValidatedAccountsInMemoryCache> validatedAccountsInMemoryCacheProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new AccountValidationInteractorImpl_Factory(tokensValidationRepoProvider, identitiesValidationRepoProvider, validatedAccountsInMemoryCacheProvider, dispatchersProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the interactor without Provider
   * wrappers; get also routes through here, so this is the single place that calls the
   * constructor.
   */
  public static AccountValidationInteractorImpl newInstance(
      TokensValidationRepo tokensValidationRepo,
      IdentitiesValidationRepo identitiesValidationRepo,
      ValidatedAccountsInMemoryCache validatedAccountsInMemoryCache,
      DispatchersProvider dispatchersProvider) {
    return new AccountValidationInteractorImpl(tokensValidationRepo, identitiesValidationRepo, validatedAccountsInMemoryCache, dispatchersProvider);
  }
}

/*
 * Builds a TutuIdDelegateHolder from seven flow delegates without creating any of them up front.
 * Each delegate provider is wrapped in a Lazy before the whole set is passed to the module's
 * provideDelegateHolder. A delegate is therefore built only when the holder first asks its Lazy
 * for it, and that Lazy then keeps returning the same object. A delegate the holder never uses is
 * never constructed. The static provideDelegateHolder method accepts Lazy values that are already
 * prepared, which lets a caller supply its own.
 */
package ru.torbetra.tutu_id_core.di;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.domain.delegate.EmailCodeFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.EmailPasswordFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.LogoutFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.ReferenceFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.ResetPasswordFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.SocialFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.TokenFlowDelegate;
import ru.torbetra.tutu_id_core.domain.delegate.TutuIdDelegateHolder;

public final class TutuIdCoreModule_ProvideDelegateHolderFactory implements Factory<TutuIdDelegateHolder> {
  private final TutuIdCoreModule module;

  /**
   * These fields hold plain Providers despite the Lazy in their names; get() wraps them in Lazy
   * only at the point of each call.
   */
  private final Provider<EmailCodeFlowDelegate> emailCodeFlowDelegateLazyProvider;

  private final Provider<EmailPasswordFlowDelegate> emailPasswordFlowDelegateLazyProvider;

  private final Provider<ResetPasswordFlowDelegate> resetPasswordFlowDelegateLazyProvider;

  private final Provider<LogoutFlowDelegate> logoutFlowDelegateLazyProvider;

  private final Provider<SocialFlowDelegate> socialFlowDelegateLazyProvider;

  private final Provider<TokenFlowDelegate> tokenFlowDelegateLazyProvider;

  private final Provider<ReferenceFlowDelegate> referenceFlowDelegateLazyProvider;

  public TutuIdCoreModule_ProvideDelegateHolderFactory(TutuIdCoreModule module,
      Provider<EmailCodeFlowDelegate> emailCodeFlowDelegateLazyProvider,
      Provider<EmailPasswordFlowDelegate> emailPasswordFlowDelegateLazyProvider,
      Provider<ResetPasswordFlowDelegate> resetPasswordFlowDelegateLazyProvider,
      Provider<LogoutFlowDelegate> logoutFlowDelegateLazyProvider,
      Provider<SocialFlowDelegate> socialFlowDelegateLazyProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateLazyProvider,
      Provider<ReferenceFlowDelegate> referenceFlowDelegateLazyProvider) {
    this.module = module;
    this.emailCodeFlowDelegateLazyProvider = emailCodeFlowDelegateLazyProvider;
    this.emailPasswordFlowDelegateLazyProvider = emailPasswordFlowDelegateLazyProvider;
    this.resetPasswordFlowDelegateLazyProvider = resetPasswordFlowDelegateLazyProvider;
    this.logoutFlowDelegateLazyProvider = logoutFlowDelegateLazyProvider;
    this.socialFlowDelegateLazyProvider = socialFlowDelegateLazyProvider;
    this.tokenFlowDelegateLazyProvider = tokenFlowDelegateLazyProvider;
    this.referenceFlowDelegateLazyProvider = referenceFlowDelegateLazyProvider;
  }

  @Override
  public TutuIdDelegateHolder get() {
    // DoubleCheck.lazy calls the underlying provider at most once, on the first get() of the Lazy,
    // and caches that result with thread-safe locking. Because new Lazy wrappers are made on every
    // call here, two holders built by two calls do not share cached delegates unless the providers
    // themselves return the same instance.
    return provideDelegateHolder(module, DoubleCheck.lazy(emailCodeFlowDelegateLazyProvider), DoubleCheck.lazy(emailPasswordFlowDelegateLazyProvider), DoubleCheck.lazy(resetPasswordFlowDelegateLazyProvider), DoubleCheck.lazy(logoutFlowDelegateLazyProvider), DoubleCheck.lazy(socialFlowDelegateLazyProvider), DoubleCheck.lazy(tokenFlowDelegateLazyProvider), DoubleCheck.lazy(referenceFlowDelegateLazyProvider));
  }

  public static TutuIdCoreModule_ProvideDelegateHolderFactory create(TutuIdCoreModule module,
      Provider<EmailCodeFlowDelegate> emailCodeFlowDelegateLazyProvider,
      Provider<EmailPasswordFlowDelegate> emailPasswordFlowDelegateLazyProvider,
      Provider<ResetPasswordFlowDelegate> resetPasswordFlowDelegateLazyProvider,
      Provider<LogoutFlowDelegate> logoutFlowDelegateLazyProvider,
      Provider<SocialFlowDelegate> socialFlowDelegateLazyProvider,
      Provider<TokenFlowDelegate> tokenFlowDelegateLazyProvider,
      Provider<ReferenceFlowDelegate> referenceFlowDelegateLazyProvider) {
    return new TutuIdCoreModule_ProvideDelegateHolderFactory(module, emailCodeFlowDelegateLazyProvider, emailPasswordFlowDelegateLazyProvider, resetPasswordFlowDelegateLazyProvider, logoutFlowDelegateLazyProvider, socialFlowDelegateLazyProvider, tokenFlowDelegateLazyProvider, referenceFlowDelegateLazyProvider);
  }

  /**
   * The arguments must stay in this order, from email code to reference, because they are passed
   * through unchanged to the module method with the same parameter order.
   */
  public static TutuIdDelegateHolder provideDelegateHolder(TutuIdCoreModule instance,
      Lazy<EmailCodeFlowDelegate> emailCodeFlowDelegateLazy,
      Lazy<EmailPasswordFlowDelegate> emailPasswordFlowDelegateLazy,
      Lazy<ResetPasswordFlowDelegate> resetPasswordFlowDelegateLazy,
      Lazy<LogoutFlowDelegate> logoutFlowDelegateLazy,
      Lazy<SocialFlowDelegate> socialFlowDelegateLazy,
      Lazy<TokenFlowDelegate> tokenFlowDelegateLazy,
      Lazy<ReferenceFlowDelegate> referenceFlowDelegateLazy) {
    // The holder returned by the module must be non-null, or a NullPointerException is thrown. Any
    // problem creating a delegate appears only later, when the holder first calls get() on that
    // delegate's Lazy.
    return Preconditions.checkNotNullFromProvides(instance.provideDelegateHolder(emailCodeFlowDelegateLazy, emailPasswordFlowDelegateLazy, resetPasswordFlowDelegateLazy, logoutFlowDelegateLazy, socialFlowDelegateLazy, tokenFlowDelegateLazy, referenceFlowDelegateLazy));
  }
}

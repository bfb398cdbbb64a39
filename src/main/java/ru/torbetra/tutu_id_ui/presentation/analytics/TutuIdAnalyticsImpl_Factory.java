/*
 * Assembles TutuIdAnalyticsImpl from six narrower analytics dependencies: actions, common, login,
 * social login, reset password and wallet. Its inputs are the TutuId analytics types themselves,
 * not the Impl classes or the AppMetrica and UserWay classes that the neighbouring factories take.
 * get() resolves all six providers and passes them in a fixed order to newInstance(), which calls
 * the constructor.
 */
package ru.torbetra.tutu_id_ui.presentation.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TutuIdAnalyticsImpl_Factory implements Factory<TutuIdAnalyticsImpl> {
  private final Provider<TutuIdActionsAnalytics> tutuIdActionsAnalyticsProvider;

  private final Provider<TutuIdCommonAnalytics> tutuIdCommonAnalyticsProvider;

  private final Provider<TutuIdLoginAnalytics> tutuIdLoginAnalyticsProvider;

  private final Provider<TutuIdSocialLoginAnalytics> tutuIdSocialLoginAnalyticsProvider;

  private final Provider<TutuIdResetPasswordAnalytics> tutuIdResetPasswordAnalyticsProvider;

  private final Provider<TutuIdWalletAnalytics> tutuIdWalletAnalyticsProvider;

  /**
   * Stores the six providers without resolving them, so the dependencies are built only when get()
   * runs.
   */
  public TutuIdAnalyticsImpl_Factory(Provider<TutuIdActionsAnalytics> tutuIdActionsAnalyticsProvider,
      Provider<TutuIdCommonAnalytics> tutuIdCommonAnalyticsProvider,
      Provider<TutuIdLoginAnalytics> tutuIdLoginAnalyticsProvider,
      Provider<TutuIdSocialLoginAnalytics> tutuIdSocialLoginAnalyticsProvider,
      Provider<TutuIdResetPasswordAnalytics> tutuIdResetPasswordAnalyticsProvider,
      Provider<TutuIdWalletAnalytics> tutuIdWalletAnalyticsProvider) {
    this.tutuIdActionsAnalyticsProvider = tutuIdActionsAnalyticsProvider;
    this.tutuIdCommonAnalyticsProvider = tutuIdCommonAnalyticsProvider;
    this.tutuIdLoginAnalyticsProvider = tutuIdLoginAnalyticsProvider;
    this.tutuIdSocialLoginAnalyticsProvider = tutuIdSocialLoginAnalyticsProvider;
    this.tutuIdResetPasswordAnalyticsProvider = tutuIdResetPasswordAnalyticsProvider;
    this.tutuIdWalletAnalyticsProvider = tutuIdWalletAnalyticsProvider;
  }

  @Override
  public TutuIdAnalyticsImpl get() {
    // Resolves the providers in declaration order, from actions through wallet. If any provider
    // throws, the exception propagates and no TutuIdAnalyticsImpl is built.
    return newInstance(tutuIdActionsAnalyticsProvider.get(), tutuIdCommonAnalyticsProvider.get(), tutuIdLoginAnalyticsProvider.get(), tutuIdSocialLoginAnalyticsProvider.get(), tutuIdResetPasswordAnalyticsProvider.get(), tutuIdWalletAnalyticsProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static TutuIdAnalyticsImpl_Factory create(
      Provider<TutuIdActionsAnalytics> tutuIdActionsAnalyticsProvider,
      Provider<TutuIdCommonAnalytics> tutuIdCommonAnalyticsProvider,
      Provider<TutuIdLoginAnalytics> tutuIdLoginAnalyticsProvider,
      Provider<TutuIdSocialLoginAnalytics> tutuIdSocialLoginAnalyticsProvider,
      Provider<TutuIdResetPasswordAnalytics> tutuIdResetPasswordAnalyticsProvider,
      Provider<TutuIdWalletAnalytics> tutuIdWalletAnalyticsProvider) {
    return new TutuIdAnalyticsImpl_Factory(tutuIdActionsAnalyticsProvider, tutuIdCommonAnalyticsProvider, tutuIdLoginAnalyticsProvider, tutuIdSocialLoginAnalyticsProvider, tutuIdResetPasswordAnalyticsProvider, tutuIdWalletAnalyticsProvider);
  }

  /**
   * Parameters must stay in the constructor's order. All six types differ, so a mismatch shows up
   * as a compile error rather than a silent swap of dependencies.
   */
  public static TutuIdAnalyticsImpl newInstance(TutuIdActionsAnalytics tutuIdActionsAnalytics,
      TutuIdCommonAnalytics tutuIdCommonAnalytics, TutuIdLoginAnalytics tutuIdLoginAnalytics,
      TutuIdSocialLoginAnalytics tutuIdSocialLoginAnalytics,
      TutuIdResetPasswordAnalytics tutuIdResetPasswordAnalytics,
      TutuIdWalletAnalytics tutuIdWalletAnalytics) {
    return new TutuIdAnalyticsImpl(tutuIdActionsAnalytics, tutuIdCommonAnalytics, tutuIdLoginAnalytics, tutuIdSocialLoginAnalytics, tutuIdResetPasswordAnalytics, tutuIdWalletAnalytics);
  }
}

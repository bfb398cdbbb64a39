/*
 * Supplies SearchFeaturesHeaderInterceptor objects through Dagger's Factory interface, configured
 * by a single Boolean read from a provider when get() runs.
 */
package ru.torbetra.network.impl.http.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchFeaturesHeaderInterceptor_Factory implements Factory<SearchFeaturesHeaderInterceptor> {
  private final Provider<Boolean> shouldAddJuicyOffersHeaderProvider;

  public SearchFeaturesHeaderInterceptor_Factory(
      Provider<Boolean> shouldAddJuicyOffersHeaderProvider) {
    this.shouldAddJuicyOffersHeaderProvider = shouldAddJuicyOffersHeaderProvider;
  }

  @Override
  public SearchFeaturesHeaderInterceptor get() {
    // The Boolean from the provider is unboxed into the primitive parameter of newInstance. A
    // provider that returns null therefore makes this call throw NullPointerException instead of
    // building an interceptor.
    return newInstance(shouldAddJuicyOffersHeaderProvider.get());
  }

  public static SearchFeaturesHeaderInterceptor_Factory create(
      Provider<Boolean> shouldAddJuicyOffersHeaderProvider) {
    return new SearchFeaturesHeaderInterceptor_Factory(shouldAddJuicyOffersHeaderProvider);
  }

  public static SearchFeaturesHeaderInterceptor newInstance(boolean shouldAddJuicyOffersHeader) {
    return new SearchFeaturesHeaderInterceptor(shouldAddJuicyOffersHeader);
  }
}

/*
 * Builds WebViewUrlProviderImpl objects for Dagger from a FoundationServerTypeProvider provider.
 * The get() method resolves it and passes it to the constructor through newInstance.
 */
package ru.torbetra.network.impl.provider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ru.torbetra.network.api.provider.FoundationServerTypeProvider;

public final class WebViewUrlProviderImpl_Factory implements Factory<WebViewUrlProviderImpl> {
  /**
   * Despite its name, this field supplies a FoundationServerTypeProvider, which the built object
   * receives as its only dependency.
   */
  private final Provider<FoundationServerTypeProvider> standProvider;

  public WebViewUrlProviderImpl_Factory(Provider<FoundationServerTypeProvider> standProvider) {
    this.standProvider = standProvider;
  }

  @Override
  public WebViewUrlProviderImpl get() {
    return newInstance(standProvider.get());
  }

  public static WebViewUrlProviderImpl_Factory create(
      Provider<FoundationServerTypeProvider> standProvider) {
    return new WebViewUrlProviderImpl_Factory(standProvider);
  }

  public static WebViewUrlProviderImpl newInstance(FoundationServerTypeProvider standProvider) {
    return new WebViewUrlProviderImpl(standProvider);
  }
}

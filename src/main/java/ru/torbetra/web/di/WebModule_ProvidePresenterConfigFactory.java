/*
 * Produces a WebViewModelConfig by passing a Context to WebModule and failing with
 * NullPointerException on a null result.
 */
package ru.torbetra.web.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.web.presentation.WebViewModelConfig;

public final class WebModule_ProvidePresenterConfigFactory implements Factory<WebViewModelConfig> {
  private final Provider<Context> contextProvider;

  public WebModule_ProvidePresenterConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewModelConfig get() {
    // The context is fetched from its provider on each call rather than stored, so every get()
    // sees the provider's current value.
    return providePresenterConfig(contextProvider.get());
  }

  public static WebModule_ProvidePresenterConfigFactory create(
      Provider<Context> contextProvider) {
    return new WebModule_ProvidePresenterConfigFactory(contextProvider);
  }

  public static WebViewModelConfig providePresenterConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(WebModule.INSTANCE.providePresenterConfig(context));
  }
}

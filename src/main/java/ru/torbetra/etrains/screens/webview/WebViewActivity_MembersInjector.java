/*
 * Writes a Settings into WebViewActivity's settings field, either straight through the static
 * injectSettings or by pulling a value from a Provider in injectMembers.
 */
package ru.torbetra.etrains.screens.webview;

import dagger.MembersInjector;
import dagger.internal.Provider;

import ru.torbetra.etrains.data.settings.Settings;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<Settings> settingsProvider;

  public WebViewActivity_MembersInjector(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<Settings> settingsProvider) {
    return new WebViewActivity_MembersInjector(settingsProvider);
  }

  public static void injectSettings(WebViewActivity instance, Settings settings) {
    // A direct field write from the same package, so this field cannot be private; the value is
    // stored exactly as given.
    instance.settings = settings;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectSettings(instance, settingsProvider.get());
  }
}

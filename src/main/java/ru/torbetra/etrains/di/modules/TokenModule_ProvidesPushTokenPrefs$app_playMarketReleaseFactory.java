/*
 * Supplies a SharedPreferences instance from TokenModule's
 * providesPushTokenPrefs$app_playMarketRelease, given a Context; get() runs provideInstance, which
 * resolves the Context and calls the proxy method, where a null result is rejected.
 */
package ru.torbetra.etrains.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenModule_ProvidesPushTokenPrefs$app_playMarketReleaseFactory implements Factory<SharedPreferences> {
  private final TokenModule module;

  private final Provider<Context> contextProvider;

  public TokenModule_ProvidesPushTokenPrefs$app_playMarketReleaseFactory(
      TokenModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is queried and the module called on every get(); no preferences object
    // is held here.
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(
      TokenModule module, Provider<Context> contextProvider) {
    return proxyProvidesPushTokenPrefs$app_playMarketRelease(module, contextProvider.get());
  }

  public static TokenModule_ProvidesPushTokenPrefs$app_playMarketReleaseFactory create(
      TokenModule module, Provider<Context> contextProvider) {
    return new TokenModule_ProvidesPushTokenPrefs$app_playMarketReleaseFactory(
        module, contextProvider);
  }

  public static SharedPreferences proxyProvidesPushTokenPrefs$app_playMarketRelease(
      TokenModule instance, Context context) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesPushTokenPrefs$app_playMarketRelease(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

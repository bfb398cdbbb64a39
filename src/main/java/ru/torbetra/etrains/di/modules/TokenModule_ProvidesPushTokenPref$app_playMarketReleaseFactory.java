/*
 * Supplies a PushTokenPref that TokenModule builds from a SharedPreferences instance. get()
 * resolves the preferences through provideInstance and hands them to the proxy method, which calls
 * the module and rejects null. Nothing is resolved when the factory is constructed or created.
 */
package ru.torbetra.etrains.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.token.PushTokenPref;

public final class TokenModule_ProvidesPushTokenPref$app_playMarketReleaseFactory implements Factory<PushTokenPref> {
  private final TokenModule module;

  /**
   * Despite its name, this yields a SharedPreferences, not a PushTokenPref; the module turns it
   * into the PushTokenPref.
   */
  private final Provider<SharedPreferences> pushTokenPrefProvider;

  public TokenModule_ProvidesPushTokenPref$app_playMarketReleaseFactory(
      TokenModule module, Provider<SharedPreferences> pushTokenPrefProvider) {
    this.module = module;
    this.pushTokenPrefProvider = pushTokenPrefProvider;
  }

  @Override
  public PushTokenPref get() {
    // No PushTokenPref is kept here, so each call resolves the preferences and calls the module
    // again.
    return provideInstance(module, pushTokenPrefProvider);
  }

  public static PushTokenPref provideInstance(
      TokenModule module, Provider<SharedPreferences> pushTokenPrefProvider) {
    return proxyProvidesPushTokenPref$app_playMarketRelease(module, pushTokenPrefProvider.get());
  }

  public static TokenModule_ProvidesPushTokenPref$app_playMarketReleaseFactory create(
      TokenModule module, Provider<SharedPreferences> pushTokenPrefProvider) {
    return new TokenModule_ProvidesPushTokenPref$app_playMarketReleaseFactory(
        module, pushTokenPrefProvider);
  }

  public static PushTokenPref proxyProvidesPushTokenPref$app_playMarketRelease(
      TokenModule instance, SharedPreferences sharedPreferences) {
    // A null PushTokenPref becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesPushTokenPref$app_playMarketRelease(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

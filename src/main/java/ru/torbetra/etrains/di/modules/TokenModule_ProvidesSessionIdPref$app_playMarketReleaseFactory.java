/*
 * Supplies a SessionIdPref that TokenModule builds from a SharedPreferences instance. get()
 * resolves the preferences through provideInstance and hands them to the proxy method, which calls
 * the module and rejects null. Nothing is resolved when the factory is constructed or created.
 */
package ru.torbetra.etrains.di.modules;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.etrains.data.token.SessionIdPref;

public final class TokenModule_ProvidesSessionIdPref$app_playMarketReleaseFactory implements Factory<SessionIdPref> {
  private final TokenModule module;

  /**
   * Despite its name, this yields a SharedPreferences, not a SessionIdPref; the module turns it
   * into the SessionIdPref.
   */
  private final Provider<SharedPreferences> sessionIdPrefProvider;

  public TokenModule_ProvidesSessionIdPref$app_playMarketReleaseFactory(
      TokenModule module, Provider<SharedPreferences> sessionIdPrefProvider) {
    this.module = module;
    this.sessionIdPrefProvider = sessionIdPrefProvider;
  }

  @Override
  public SessionIdPref get() {
    // No SessionIdPref is kept here, so each call resolves the preferences and calls the module
    // again.
    return provideInstance(module, sessionIdPrefProvider);
  }

  public static SessionIdPref provideInstance(
      TokenModule module, Provider<SharedPreferences> sessionIdPrefProvider) {
    return proxyProvidesSessionIdPref$app_playMarketRelease(module, sessionIdPrefProvider.get());
  }

  public static TokenModule_ProvidesSessionIdPref$app_playMarketReleaseFactory create(
      TokenModule module, Provider<SharedPreferences> sessionIdPrefProvider) {
    return new TokenModule_ProvidesSessionIdPref$app_playMarketReleaseFactory(
        module, sessionIdPrefProvider);
  }

  public static SessionIdPref proxyProvidesSessionIdPref$app_playMarketRelease(
      TokenModule instance, SharedPreferences sharedPreferences) {
    // A null SessionIdPref becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesSessionIdPref$app_playMarketRelease(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

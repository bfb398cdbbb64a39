/*
 * Creates AccountSharingSettingsMultiprocessStorage objects from an Android Context. The only
 * dependency is kept as a provider and read again on every get, so each call returns a new storage
 * object.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSharingSettingsMultiprocessStorage_Factory implements Factory<AccountSharingSettingsMultiprocessStorage> {
  private final Provider<Context> contextProvider;

  public AccountSharingSettingsMultiprocessStorage_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountSharingSettingsMultiprocessStorage get() {
    return newInstance(contextProvider.get());
  }

  public static AccountSharingSettingsMultiprocessStorage_Factory create(Provider<Context> contextProvider) {
    return new AccountSharingSettingsMultiprocessStorage_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers that already hold a Context.
   */
  public static AccountSharingSettingsMultiprocessStorage newInstance(Context context) {
    return new AccountSharingSettingsMultiprocessStorage(context);
  }
}

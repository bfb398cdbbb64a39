/*
 * Builds AccountInfoContentProviderDtoMapperImpl objects for Dagger and passes each one the Gson
 * from the stored provider. The constructor and create only store that provider. Nothing is
 * resolved until get runs, and each get call returns a new mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("deprecation")
public final class AccountInfoContentProviderDtoMapperImpl_Factory implements Factory<AccountInfoContentProviderDtoMapperImpl> {
  private final Provider<Gson> gsonProvider;

  public AccountInfoContentProviderDtoMapperImpl_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountInfoContentProviderDtoMapperImpl get() {
    // Gson is read from the provider on each call, not when the factory is built, so each mapper
    // gets whatever the provider returns at that moment.
    return newInstance(gsonProvider.get());
  }

  public static AccountInfoContentProviderDtoMapperImpl_Factory create(
      Provider<Gson> gsonProvider) {
    return new AccountInfoContentProviderDtoMapperImpl_Factory(gsonProvider);
  }

  public static AccountInfoContentProviderDtoMapperImpl newInstance(Gson gson) {
    return new AccountInfoContentProviderDtoMapperImpl(gson);
  }
}

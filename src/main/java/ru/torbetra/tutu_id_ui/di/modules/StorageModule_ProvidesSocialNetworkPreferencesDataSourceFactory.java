/*
 * Yields the PreferencesDataSource that StorageModule builds from an Android Context through
 * providesSocialNetworkPreferencesDataSource. get() takes the Context from its provider on every
 * call, so the module receives whatever Context that binding supplies. A null data source is
 * refused with a NullPointerException.
 */
package ru.torbetra.tutu_id_ui.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.foundation.solution.data.preferences.PreferencesDataSource;

public final class StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory implements Factory<PreferencesDataSource> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory(StorageModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesDataSource get() {
    return providesSocialNetworkPreferencesDataSource(module, contextProvider.get());
  }

  public static StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory create(
      StorageModule module, Provider<Context> contextProvider) {
    return new StorageModule_ProvidesSocialNetworkPreferencesDataSourceFactory(module, contextProvider);
  }

  /**
   * Takes the module instance as a parameter, so the same provision can run without building a
   * factory.
   */
  public static PreferencesDataSource providesSocialNetworkPreferencesDataSource(
      StorageModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSocialNetworkPreferencesDataSource(context));
  }
}

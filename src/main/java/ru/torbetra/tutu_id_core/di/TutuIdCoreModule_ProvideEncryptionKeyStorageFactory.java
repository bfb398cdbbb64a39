/*
 * Supplies an EncryptionKeyStorage by passing an Android Context from its provider to
 * TutuIdCoreModule.provideEncryptionKeyStorage. A new lookup and a new module call happen each
 * time get() runs.
 */
package ru.torbetra.tutu_id_core.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage;

public final class TutuIdCoreModule_ProvideEncryptionKeyStorageFactory implements Factory<EncryptionKeyStorage> {
  private final TutuIdCoreModule module;

  private final Provider<Context> contextProvider;

  public TutuIdCoreModule_ProvideEncryptionKeyStorageFactory(TutuIdCoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EncryptionKeyStorage get() {
    // The Context is taken from the provider at call time, so whichever Context that provider
    // yields is the one the storage receives.
    return provideEncryptionKeyStorage(module, contextProvider.get());
  }

  public static TutuIdCoreModule_ProvideEncryptionKeyStorageFactory create(TutuIdCoreModule module,
      Provider<Context> contextProvider) {
    return new TutuIdCoreModule_ProvideEncryptionKeyStorageFactory(module, contextProvider);
  }

  public static EncryptionKeyStorage provideEncryptionKeyStorage(TutuIdCoreModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptionKeyStorage(context));
  }
}

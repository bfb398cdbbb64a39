/*
 * Supplies an EncryptionKeyStorage by calling the module companion's provideEncryptionKeyStorage.
 * It takes no inputs, so a single factory object is shared by all callers; the holder class
 * creates it lazily on first use of create().
 */
package ru.torbetra.tutu_id_core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.tutu_id_core.data.datasource.internal.EncryptionKeyStorage;

public final class TutuIdCoreModule_Companion_ProvideEncryptionKeyStorageFactory implements Factory<EncryptionKeyStorage> {
  @Override
  public EncryptionKeyStorage get() {
    return provideEncryptionKeyStorage();
  }

  public static TutuIdCoreModule_Companion_ProvideEncryptionKeyStorageFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EncryptionKeyStorage provideEncryptionKeyStorage() {
    // A null from the module method throws here, so it never enters the graph.
    return Preconditions.checkNotNullFromProvides(TutuIdCoreModule.Companion.provideEncryptionKeyStorage());
  }

  private static final class InstanceHolder {
    static final TutuIdCoreModule_Companion_ProvideEncryptionKeyStorageFactory INSTANCE = new TutuIdCoreModule_Companion_ProvideEncryptionKeyStorageFactory();
  }
}

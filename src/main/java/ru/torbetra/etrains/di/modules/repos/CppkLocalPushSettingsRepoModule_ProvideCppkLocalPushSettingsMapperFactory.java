/*
 * Dagger factory for CppkLocalPushSettingsMapper. get() forwards to the module's
 * provideCppkLocalPushSettingsMapper through the static helper of the same name. It needs no other
 * bindings, so the module passed to the constructor or to create is its whole state.
 */
package ru.torbetra.etrains.di.modules.repos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.data.mappers.localpush.CppkLocalPushSettingsMapper;

public final class CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsMapperFactory implements Factory<CppkLocalPushSettingsMapper> {
  private final CppkLocalPushSettingsRepoModule module;

  public CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsMapperFactory(
      CppkLocalPushSettingsRepoModule module) {
    this.module = module;
  }

  public static CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsMapperFactory create(
      CppkLocalPushSettingsRepoModule module) {
    return new CppkLocalPushSettingsRepoModule_ProvideCppkLocalPushSettingsMapperFactory(module);
  }

  public static CppkLocalPushSettingsMapper provideCppkLocalPushSettingsMapper(
      CppkLocalPushSettingsRepoModule instance) {
    // checkNotNullFromProvides turns a null return from the module into an exception and does not
    // hand the null out.
    return Preconditions.checkNotNullFromProvides(instance.provideCppkLocalPushSettingsMapper());
  }

  @Override
  public CppkLocalPushSettingsMapper get() {
    // No result is cached here, so each call reaches the module method again.
    return provideCppkLocalPushSettingsMapper(module);
  }
}

/*
 * Provides the Json instance by passing a kotlinx SerializersModule from its provider to
 * BduiModule.Companion.provideJson and rejecting a null result.
 */
package ru.torbetra.bdui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class BduiModule_Companion_ProvideJsonFactory implements Factory<Json> {
  /**
   * The kotlinx type is fully qualified because this package also has a class named
   * SerializersModule, which the short name would refer to.
   */
  private final Provider<kotlinx.serialization.modules.SerializersModule> blockSerializersModuleProvider;

  public BduiModule_Companion_ProvideJsonFactory(
      Provider<kotlinx.serialization.modules.SerializersModule> blockSerializersModuleProvider) {
    this.blockSerializersModuleProvider = blockSerializersModuleProvider;
  }

  @Override
  public Json get() {
    // Resolves the serializers module on every call, so the module method runs once per get.
    return provideJson(blockSerializersModuleProvider.get());
  }

  public static BduiModule_Companion_ProvideJsonFactory create(
      Provider<kotlinx.serialization.modules.SerializersModule> blockSerializersModuleProvider) {
    return new BduiModule_Companion_ProvideJsonFactory(blockSerializersModuleProvider);
  }

  public static Json provideJson(kotlinx.serialization.modules.SerializersModule blockSerializersModule) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(BduiModule.Companion.provideJson(blockSerializersModule));
  }
}

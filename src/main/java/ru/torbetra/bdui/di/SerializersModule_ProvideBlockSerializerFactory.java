/*
 * Supplies the kotlinx SerializersModule built by the INSTANCE of this package's own
 * SerializersModule class. The same-named kotlinx type is therefore fully qualified everywhere in
 * this file. It has no dependencies, so one shared factory instance is returned by create.
 */
package ru.torbetra.bdui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SerializersModule_ProvideBlockSerializerFactory implements Factory<kotlinx.serialization.modules.SerializersModule> {
  @Override
  public kotlinx.serialization.modules.SerializersModule get() {
    return provideBlockSerializer();
  }

  public static SerializersModule_ProvideBlockSerializerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static kotlinx.serialization.modules.SerializersModule provideBlockSerializer() {
    // Calls through the package-local SerializersModule.INSTANCE, not the kotlinx type, and throws
    // NullPointerException if that returns null.
    return Preconditions.checkNotNullFromProvides(SerializersModule.INSTANCE.provideBlockSerializer());
  }

  /**
   * The JVM initializes this nested class once, on first use, which creates the single factory
   * instance lazily.
   */
  private static final class InstanceHolder {
    static final SerializersModule_ProvideBlockSerializerFactory INSTANCE = new SerializersModule_ProvideBlockSerializerFactory();
  }
}

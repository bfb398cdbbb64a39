/*
 * Provides ResponseApiErrorDeserializer, which has no dependencies. create() always returns the
 * one factory held in InstanceHolder, while each get() builds a new deserializer.
 */
package ru.torbetra.tutu_id_core.data.api.deserializer;

import dagger.internal.Factory;

public final class ResponseApiErrorDeserializer_Factory implements Factory<ResponseApiErrorDeserializer> {
  @Override
  public ResponseApiErrorDeserializer get() {
    // The deserializer itself is not cached; only the factory is shared.
    return newInstance();
  }

  public static ResponseApiErrorDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseApiErrorDeserializer newInstance() {
    return new ResponseApiErrorDeserializer();
  }

  private static final class InstanceHolder {
    static final ResponseApiErrorDeserializer_Factory INSTANCE = new ResponseApiErrorDeserializer_Factory();
  }
}

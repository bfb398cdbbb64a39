/*
 * Provides UnavailableForLegalReasonsResponseDeserializer, which takes no constructor arguments.
 * One factory object is shared via InstanceHolder, and each get() or newInstance() call constructs
 * a new deserializer.
 */
package ru.torbetra.tutu_id_core.data.api.deserializer;

import dagger.internal.Factory;

public final class UnavailableForLegalReasonsResponseDeserializer_Factory implements Factory<UnavailableForLegalReasonsResponseDeserializer> {
  @Override
  public UnavailableForLegalReasonsResponseDeserializer get() {
    return newInstance();
  }

  public static UnavailableForLegalReasonsResponseDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnavailableForLegalReasonsResponseDeserializer newInstance() {
    return new UnavailableForLegalReasonsResponseDeserializer();
  }

  /**
   * This nested class is initialized only when create() first reads INSTANCE, and the JVM does
   * that once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    static final UnavailableForLegalReasonsResponseDeserializer_Factory INSTANCE = new UnavailableForLegalReasonsResponseDeserializer_Factory();
  }
}

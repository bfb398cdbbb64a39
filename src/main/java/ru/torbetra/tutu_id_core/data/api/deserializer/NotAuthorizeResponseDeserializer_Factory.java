/*
 * Hands out NotAuthorizeResponseDeserializer instances through a single lazily created factory.
 * The deserializer takes no arguments, so get() just calls newInstance(), which constructs a new
 * one.
 */
package ru.torbetra.tutu_id_core.data.api.deserializer;

import dagger.internal.Factory;

public final class NotAuthorizeResponseDeserializer_Factory implements Factory<NotAuthorizeResponseDeserializer> {
  @Override
  public NotAuthorizeResponseDeserializer get() {
    return newInstance();
  }

  public static NotAuthorizeResponseDeserializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotAuthorizeResponseDeserializer newInstance() {
    return new NotAuthorizeResponseDeserializer();
  }

  /**
   * Initialized on the first create() call, and the JVM runs its initializer once.
   */
  private static final class InstanceHolder {
    static final NotAuthorizeResponseDeserializer_Factory INSTANCE = new NotAuthorizeResponseDeserializer_Factory();
  }
}

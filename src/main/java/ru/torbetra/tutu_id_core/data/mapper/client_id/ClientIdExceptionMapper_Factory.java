/*
 * Dagger factory for ClientIdExceptionMapper, which needs no dependencies; each get creates a new
 * instance.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id;

import dagger.internal.Factory;

public final class ClientIdExceptionMapper_Factory implements Factory<ClientIdExceptionMapper> {
  @Override
  public ClientIdExceptionMapper get() {
    return newInstance();
  }

  public static ClientIdExceptionMapper_Factory create() {
    // Returns the one shared factory from the holder class instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static ClientIdExceptionMapper newInstance() {
    return new ClientIdExceptionMapper();
  }

  private static final class InstanceHolder {
    static final ClientIdExceptionMapper_Factory INSTANCE = new ClientIdExceptionMapper_Factory();
  }
}

/*
 * Dagger factory for ClientIdMapperImpl, a type built with no arguments; get creates a new mapper
 * each time.
 */
package ru.torbetra.tutu_id_core.data.mapper.client_id;

import dagger.internal.Factory;

public final class ClientIdMapperImpl_Factory implements Factory<ClientIdMapperImpl> {
  @Override
  public ClientIdMapperImpl get() {
    return newInstance();
  }

  public static ClientIdMapperImpl_Factory create() {
    // Since the factory carries no fields, all callers share one instance, created lazily by the
    // holder class.
    return InstanceHolder.INSTANCE;
  }

  public static ClientIdMapperImpl newInstance() {
    return new ClientIdMapperImpl();
  }

  private static final class InstanceHolder {
    static final ClientIdMapperImpl_Factory INSTANCE = new ClientIdMapperImpl_Factory();
  }
}

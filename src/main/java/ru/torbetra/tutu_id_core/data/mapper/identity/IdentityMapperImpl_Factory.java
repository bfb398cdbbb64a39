/*
 * Produces new IdentityMapperImpl objects that need no dependencies; create returns a single
 * shared factory kept in a lazily initialized holder class.
 */
package ru.torbetra.tutu_id_core.data.mapper.identity;

import dagger.internal.Factory;

public final class IdentityMapperImpl_Factory implements Factory<IdentityMapperImpl> {
  @Override
  public IdentityMapperImpl get() {
    return newInstance();
  }

  public static IdentityMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdentityMapperImpl newInstance() {
    return new IdentityMapperImpl();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when create first reads this field and InstanceHolder is initialized.
     */
    static final IdentityMapperImpl_Factory INSTANCE = new IdentityMapperImpl_Factory();
  }
}

/*
 * Produces SharedAppTypeMapper objects, which have no dependencies. Every create() call returns
 * the single factory in InstanceHolder, which is built on first use of that class, yet each get()
 * makes a new mapper.
 */
package ru.torbetra.tutu_id_ui.domain.mapper;

import dagger.internal.Factory;

public final class SharedAppTypeMapper_Factory implements Factory<SharedAppTypeMapper> {
  @Override
  public SharedAppTypeMapper get() {
    return newInstance();
  }

  public static SharedAppTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedAppTypeMapper newInstance() {
    return new SharedAppTypeMapper();
  }

  private static final class InstanceHolder {
    static final SharedAppTypeMapper_Factory INSTANCE = new SharedAppTypeMapper_Factory();
  }
}

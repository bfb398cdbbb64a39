/*
 * Creates new AvailableLoginMethodsMapper objects that have no dependencies; every get builds a
 * fresh mapper through newInstance.
 */
package ru.torbetra.tutu_id_core.data.mapper.login_methods;

import dagger.internal.Factory;

public final class AvailableLoginMethodsMapper_Factory implements Factory<AvailableLoginMethodsMapper> {
  @Override
  public AvailableLoginMethodsMapper get() {
    return newInstance();
  }

  public static AvailableLoginMethodsMapper_Factory create() {
    // One factory serves all callers because it holds no fields; the holder class creates it on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static AvailableLoginMethodsMapper newInstance() {
    return new AvailableLoginMethodsMapper();
  }

  private static final class InstanceHolder {
    static final AvailableLoginMethodsMapper_Factory INSTANCE = new AvailableLoginMethodsMapper_Factory();
  }
}

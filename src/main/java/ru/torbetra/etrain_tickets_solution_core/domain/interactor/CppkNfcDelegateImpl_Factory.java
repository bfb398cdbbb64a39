/*
 * Hands out new CppkNfcDelegateImpl objects through a no-argument constructor; the factory itself
 * is a single instance held in InstanceHolder, so create always returns the same factory.
 */
package ru.torbetra.etrain_tickets_solution_core.domain.interactor;

import dagger.internal.Factory;

public final class CppkNfcDelegateImpl_Factory implements Factory<CppkNfcDelegateImpl> {
  @Override
  public CppkNfcDelegateImpl get() {
    return newInstance();
  }

  public static CppkNfcDelegateImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CppkNfcDelegateImpl newInstance() {
    return new CppkNfcDelegateImpl();
  }

  private static final class InstanceHolder {
    static final CppkNfcDelegateImpl_Factory INSTANCE = new CppkNfcDelegateImpl_Factory();
  }
}

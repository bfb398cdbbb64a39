/*
 * Dagger factory that makes a new NfcServicePrioritiesManager through its no-argument constructor
 * on every get(); create() hands out one shared factory object.
 */
package ru.torbetra.etrain_tickets_solution.presentation.nfc_flow;

import dagger.internal.Factory;

public final class NfcServicePrioritiesManager_Factory implements Factory<NfcServicePrioritiesManager> {
  @Override
  public NfcServicePrioritiesManager get() {
    return newInstance();
  }

  public static NfcServicePrioritiesManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NfcServicePrioritiesManager newInstance() {
    return new NfcServicePrioritiesManager();
  }

  /**
   * The holder class delays making the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    static final NfcServicePrioritiesManager_Factory INSTANCE = new NfcServicePrioritiesManager_Factory();
  }
}

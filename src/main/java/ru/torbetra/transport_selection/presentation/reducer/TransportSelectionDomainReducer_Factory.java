/*
 * Supplies TransportSelectionDomainReducer objects, which need no dependencies. create() returns
 * one shared factory, but every get() still constructs a new reducer.
 */
package ru.torbetra.transport_selection.presentation.reducer;

import dagger.internal.Factory;

public final class TransportSelectionDomainReducer_Factory implements Factory<TransportSelectionDomainReducer> {
  @Override
  public TransportSelectionDomainReducer get() {
    return newInstance();
  }

  public static TransportSelectionDomainReducer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransportSelectionDomainReducer newInstance() {
    return new TransportSelectionDomainReducer();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it. JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    static final TransportSelectionDomainReducer_Factory INSTANCE = new TransportSelectionDomainReducer_Factory();
  }
}

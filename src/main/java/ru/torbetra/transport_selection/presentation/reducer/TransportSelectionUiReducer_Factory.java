/*
 * Mirrors the domain reducer factory for TransportSelectionUiReducer: it has no dependencies,
 * create() returns one shared factory, and get() builds a new reducer each time.
 */
package ru.torbetra.transport_selection.presentation.reducer;

import dagger.internal.Factory;

public final class TransportSelectionUiReducer_Factory implements Factory<TransportSelectionUiReducer> {
  @Override
  public TransportSelectionUiReducer get() {
    return newInstance();
  }

  public static TransportSelectionUiReducer_Factory create() {
    // Every call returns the same factory object, so create() results compare equal by identity.
    return InstanceHolder.INSTANCE;
  }

  public static TransportSelectionUiReducer newInstance() {
    return new TransportSelectionUiReducer();
  }

  private static final class InstanceHolder {
    static final TransportSelectionUiReducer_Factory INSTANCE = new TransportSelectionUiReducer_Factory();
  }
}

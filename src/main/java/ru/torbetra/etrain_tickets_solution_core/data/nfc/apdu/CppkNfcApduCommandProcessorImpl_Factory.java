/*
 * Injection factory for CppkNfcApduCommandProcessorImpl that needs no inputs, so one factory
 * object, created when InstanceHolder is first loaded, serves every create() call, while get()
 * still builds a new processor each time.
 */
package ru.torbetra.etrain_tickets_solution_core.data.nfc.apdu;

import dagger.internal.Factory;

public final class CppkNfcApduCommandProcessorImpl_Factory implements Factory<CppkNfcApduCommandProcessorImpl> {
  @Override
  public CppkNfcApduCommandProcessorImpl get() {
    return newInstance();
  }

  public static CppkNfcApduCommandProcessorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CppkNfcApduCommandProcessorImpl newInstance() {
    return new CppkNfcApduCommandProcessorImpl();
  }

  private static final class InstanceHolder {
    static final CppkNfcApduCommandProcessorImpl_Factory INSTANCE = new CppkNfcApduCommandProcessorImpl_Factory();
  }
}

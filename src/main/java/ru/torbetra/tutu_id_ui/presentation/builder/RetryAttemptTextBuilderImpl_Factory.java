/*
 * Builds RetryAttemptTextBuilderImpl with its no-argument constructor. The factory holds no state,
 * so create shares one instance.
 */
package ru.torbetra.tutu_id_ui.presentation.builder;

import dagger.internal.Factory;

public final class RetryAttemptTextBuilderImpl_Factory implements Factory<RetryAttemptTextBuilderImpl> {
  @Override
  public RetryAttemptTextBuilderImpl get() {
    return newInstance();
  }

  public static RetryAttemptTextBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RetryAttemptTextBuilderImpl newInstance() {
    return new RetryAttemptTextBuilderImpl();
  }

  /**
   * The holder class defers building the shared factory until create first touches it. JVM class
   * initialization makes this lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final RetryAttemptTextBuilderImpl_Factory INSTANCE = new RetryAttemptTextBuilderImpl_Factory();
  }
}

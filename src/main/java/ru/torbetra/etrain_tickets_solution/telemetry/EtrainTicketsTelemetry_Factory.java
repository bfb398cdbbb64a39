/*
 * Dagger factory for EtrainTicketsTelemetry: get() and newInstance() each construct a fresh
 * instance, while create() always returns the single factory kept in a lazily loaded holder class.
 */
package ru.torbetra.etrain_tickets_solution.telemetry;

import dagger.internal.Factory;

public final class EtrainTicketsTelemetry_Factory implements Factory<EtrainTicketsTelemetry> {
  @Override
  public EtrainTicketsTelemetry get() {
    return newInstance();
  }

  public static EtrainTicketsTelemetry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EtrainTicketsTelemetry newInstance() {
    return new EtrainTicketsTelemetry();
  }

  private static final class InstanceHolder {
    static final EtrainTicketsTelemetry_Factory INSTANCE = new EtrainTicketsTelemetry_Factory();
  }
}

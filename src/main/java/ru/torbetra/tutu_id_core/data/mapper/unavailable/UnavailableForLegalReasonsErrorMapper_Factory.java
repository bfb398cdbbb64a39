/*
 * Supplies a new UnavailableForLegalReasonsErrorMapper on each get; with no dependencies to
 * resolve, create hands back one shared factory.
 */
package ru.torbetra.tutu_id_core.data.mapper.unavailable;

import dagger.internal.Factory;

public final class UnavailableForLegalReasonsErrorMapper_Factory implements Factory<UnavailableForLegalReasonsErrorMapper> {
  @Override
  public UnavailableForLegalReasonsErrorMapper get() {
    return newInstance();
  }

  public static UnavailableForLegalReasonsErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnavailableForLegalReasonsErrorMapper newInstance() {
    return new UnavailableForLegalReasonsErrorMapper();
  }

  /**
   * The holder class gives lazy, one-time creation of that shared factory under JVM
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    static final UnavailableForLegalReasonsErrorMapper_Factory INSTANCE = new UnavailableForLegalReasonsErrorMapper_Factory();
  }
}

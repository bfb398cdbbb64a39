/*
 * Produces DateToDeepLinkDateMapper objects for Dagger; the mapper takes no dependencies, so get()
 * just calls the no-argument constructor each time.
 */
package ru.torbetra.links.data.mappers;

import dagger.internal.Factory;

public final class DateToDeepLinkDateMapper_Factory implements Factory<DateToDeepLinkDateMapper> {
  @Override
  public DateToDeepLinkDateMapper get() {
    return newInstance();
  }

  public static DateToDeepLinkDateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateToDeepLinkDateMapper newInstance() {
    return new DateToDeepLinkDateMapper();
  }

  /**
   * Loaded on first access, this holder keeps the one factory create() returns.
   */
  private static final class InstanceHolder {
    static final DateToDeepLinkDateMapper_Factory INSTANCE = new DateToDeepLinkDateMapper_Factory();
  }
}

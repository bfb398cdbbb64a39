/*
 * Supplies SlotModelMapper without dependencies. create() always returns the same factory, while
 * get() creates a new mapper every time.
 */
package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;

public final class SlotModelMapper_Factory implements Factory<SlotModelMapper> {
  @Override
  public SlotModelMapper get() {
    return newInstance();
  }

  public static SlotModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SlotModelMapper newInstance() {
    return new SlotModelMapper();
  }

  /**
   * The nested class delays building INSTANCE until create() is first called, and JVM class
   * loading makes that one-time creation thread-safe.
   */
  private static final class InstanceHolder {
    static final SlotModelMapper_Factory INSTANCE = new SlotModelMapper_Factory();
  }
}

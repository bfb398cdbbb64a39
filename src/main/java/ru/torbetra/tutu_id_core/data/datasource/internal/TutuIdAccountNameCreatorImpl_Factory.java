/*
 * Supplies TutuIdAccountNameCreatorImpl objects, which take no dependencies, through a single
 * shared factory.
 */
package ru.torbetra.tutu_id_core.data.datasource.internal;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class TutuIdAccountNameCreatorImpl_Factory implements Factory<TutuIdAccountNameCreatorImpl> {
  @Override
  public TutuIdAccountNameCreatorImpl get() {
    return newInstance();
  }

  public static TutuIdAccountNameCreatorImpl_Factory create() {
    // Returns the holder's instance, so no new factory is made per call, while get still creates a
    // fresh name creator each time.
    return InstanceHolder.INSTANCE;
  }

  public static TutuIdAccountNameCreatorImpl newInstance() {
    return new TutuIdAccountNameCreatorImpl();
  }

  /**
   * Created once on first access to this holder; JVM class initialization prevents a second
   * creation under concurrent calls.
   */
  private static final class InstanceHolder {
    static final TutuIdAccountNameCreatorImpl_Factory INSTANCE = new TutuIdAccountNameCreatorImpl_Factory();
  }
}

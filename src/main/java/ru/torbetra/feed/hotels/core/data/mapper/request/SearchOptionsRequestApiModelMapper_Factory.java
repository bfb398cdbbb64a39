/*
 * Supplies SearchOptionsRequestApiModelMapper instances that need no dependencies. get() builds a
 * new mapper on every call through newInstance().
 */
package ru.torbetra.feed.hotels.core.data.mapper.request;

import dagger.internal.Factory;

public final class SearchOptionsRequestApiModelMapper_Factory implements Factory<SearchOptionsRequestApiModelMapper> {
  @Override
  public SearchOptionsRequestApiModelMapper get() {
    return newInstance();
  }

  public static SearchOptionsRequestApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchOptionsRequestApiModelMapper newInstance() {
    return new SearchOptionsRequestApiModelMapper();
  }

  /**
   * Holds one shared factory that JVM class initialization creates the first time create() reads
   * INSTANCE. Every later create() call returns that same object.
   */
  private static final class InstanceHolder {
    static final SearchOptionsRequestApiModelMapper_Factory INSTANCE = new SearchOptionsRequestApiModelMapper_Factory();
  }
}

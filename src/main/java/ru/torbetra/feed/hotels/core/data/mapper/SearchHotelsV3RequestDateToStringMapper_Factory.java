/*
 * Supplies SearchHotelsV3RequestDateToStringMapper, which has no constructor arguments. get() and
 * newInstance each return a new instance.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class SearchHotelsV3RequestDateToStringMapper_Factory implements Factory<SearchHotelsV3RequestDateToStringMapper> {
  @Override
  public SearchHotelsV3RequestDateToStringMapper get() {
    return newInstance();
  }

  public static SearchHotelsV3RequestDateToStringMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchHotelsV3RequestDateToStringMapper newInstance() {
    return new SearchHotelsV3RequestDateToStringMapper();
  }

  /**
   * The JVM initializes this holder class on the first call to create(), so the shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    static final SearchHotelsV3RequestDateToStringMapper_Factory INSTANCE = new SearchHotelsV3RequestDateToStringMapper_Factory();
  }
}

/*
 * Provides StarRatingMapper without dependencies. create() reuses one lazily held factory, and
 * each get() call returns a new mapper.
 */
package ru.torbetra.feed.hotels.core.data.mapper;

import dagger.internal.Factory;

public final class StarRatingMapper_Factory implements Factory<StarRatingMapper> {
  @Override
  public StarRatingMapper get() {
    return newInstance();
  }

  public static StarRatingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StarRatingMapper newInstance() {
    return new StarRatingMapper();
  }

  private static final class InstanceHolder {
    static final StarRatingMapper_Factory INSTANCE = new StarRatingMapper_Factory();
  }
}

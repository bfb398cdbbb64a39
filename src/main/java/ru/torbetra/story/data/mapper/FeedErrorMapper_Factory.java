/*
 * Supplies FeedErrorMapper, which needs no inputs. create() hands out one shared factory, and
 * get() builds a new mapper per call.
 */
package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;

public final class FeedErrorMapper_Factory implements Factory<FeedErrorMapper> {
  @Override
  public FeedErrorMapper get() {
    return newInstance();
  }

  public static FeedErrorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedErrorMapper newInstance() {
    return new FeedErrorMapper();
  }

  /**
   * INSTANCE is created lazily on first access through create(), relying on the JVM's thread-safe
   * class initialization.
   */
  private static final class InstanceHolder {
    static final FeedErrorMapper_Factory INSTANCE = new FeedErrorMapper_Factory();
  }
}

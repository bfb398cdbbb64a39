/*
 * Provides FeedbackMapper with no dependencies. The factory itself is a shared singleton via
 * create(), but each get() constructs a new mapper.
 */
package ru.torbetra.story.data.mapper;

import dagger.internal.Factory;

public final class FeedbackMapper_Factory implements Factory<FeedbackMapper> {
  @Override
  public FeedbackMapper get() {
    return newInstance();
  }

  public static FeedbackMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeedbackMapper newInstance() {
    return new FeedbackMapper();
  }

  /**
   * Holder idiom: the shared factory is built once, on first use of create(), under the JVM's
   * class initialization guarantee.
   */
  private static final class InstanceHolder {
    static final FeedbackMapper_Factory INSTANCE = new FeedbackMapper_Factory();
  }
}

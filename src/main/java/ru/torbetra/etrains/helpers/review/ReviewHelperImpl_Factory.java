/*
 * Creates ReviewHelperImpl, which takes no dependencies. Because the factory holds no state,
 * create() returns one shared instance held lazily by InstanceHolder, while get() still builds a
 * new helper each call.
 */
package ru.torbetra.etrains.helpers.review;

import dagger.internal.Factory;

public final class ReviewHelperImpl_Factory implements Factory<ReviewHelperImpl> {
  @Override
  public ReviewHelperImpl get() {
    return newInstance();
  }

  public static ReviewHelperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReviewHelperImpl newInstance() {
    return new ReviewHelperImpl();
  }

  private static final class InstanceHolder {
    static final ReviewHelperImpl_Factory INSTANCE = new ReviewHelperImpl_Factory();
  }
}

/*
 * Dagger factory for ChallengeExceptionMapper, which has no dependencies; every get constructs a
 * new mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge;

import dagger.internal.Factory;

public final class ChallengeExceptionMapper_Factory implements Factory<ChallengeExceptionMapper> {
  @Override
  public ChallengeExceptionMapper get() {
    return newInstance();
  }

  public static ChallengeExceptionMapper_Factory create() {
    // Every create call returns the one factory held in InstanceHolder rather than allocating a
    // new one.
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeExceptionMapper newInstance() {
    return new ChallengeExceptionMapper();
  }

  /**
   * The JVM initializes this class only on first use, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    static final ChallengeExceptionMapper_Factory INSTANCE = new ChallengeExceptionMapper_Factory();
  }
}

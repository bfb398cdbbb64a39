/*
 * Dagger factory for ChallengeMapperImpl, which takes no constructor arguments; each get returns a
 * fresh mapper.
 */
package ru.torbetra.tutu_id_core.data.mapper.challenge;

import dagger.internal.Factory;

public final class ChallengeMapperImpl_Factory implements Factory<ChallengeMapperImpl> {
  @Override
  public ChallengeMapperImpl get() {
    return newInstance();
  }

  public static ChallengeMapperImpl_Factory create() {
    // The factory holds no state, so one instance, created lazily through the holder class, serves
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ChallengeMapperImpl newInstance() {
    return new ChallengeMapperImpl();
  }

  private static final class InstanceHolder {
    static final ChallengeMapperImpl_Factory INSTANCE = new ChallengeMapperImpl_Factory();
  }
}

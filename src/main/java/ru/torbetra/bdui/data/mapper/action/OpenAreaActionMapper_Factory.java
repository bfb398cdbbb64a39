/*
 * Provides OpenAreaActionMapper instances from a stateless factory that is shared through
 * create().
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

public final class OpenAreaActionMapper_Factory implements Factory<OpenAreaActionMapper> {
  @Override
  public OpenAreaActionMapper get() {
    return newInstance();
  }

  public static OpenAreaActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenAreaActionMapper newInstance() {
    return new OpenAreaActionMapper();
  }

  /**
   * Lazy holder: INSTANCE is created once, on first use, and reused afterwards, while
   * newInstance() still constructs a separate mapper for each get().
   */
  private static final class InstanceHolder {
    static final OpenAreaActionMapper_Factory INSTANCE = new OpenAreaActionMapper_Factory();
  }
}

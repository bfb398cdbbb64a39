/*
 * Supplies CopyToBufferActionMapper objects through one shared factory that has no dependencies.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

public final class CopyToBufferActionMapper_Factory implements Factory<CopyToBufferActionMapper> {
  @Override
  public CopyToBufferActionMapper get() {
    return newInstance();
  }

  public static CopyToBufferActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CopyToBufferActionMapper newInstance() {
    return new CopyToBufferActionMapper();
  }

  /**
   * This class is initialized on first access, so a single factory is built lazily and reused by
   * create(), while get() still makes a new mapper on each call.
   */
  private static final class InstanceHolder {
    static final CopyToBufferActionMapper_Factory INSTANCE = new CopyToBufferActionMapper_Factory();
  }
}

/*
 * Builds UpdateSectionActionMapper objects with no inputs, through one factory that create() hands
 * out.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

public final class UpdateSectionActionMapper_Factory implements Factory<UpdateSectionActionMapper> {
  @Override
  public UpdateSectionActionMapper get() {
    return newInstance();
  }

  public static UpdateSectionActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateSectionActionMapper newInstance() {
    return new UpdateSectionActionMapper();
  }

  /**
   * Loaded on the first create() call, so only one factory exists, while get() and newInstance()
   * construct a new mapper each time.
   */
  private static final class InstanceHolder {
    static final UpdateSectionActionMapper_Factory INSTANCE = new UpdateSectionActionMapper_Factory();
  }
}

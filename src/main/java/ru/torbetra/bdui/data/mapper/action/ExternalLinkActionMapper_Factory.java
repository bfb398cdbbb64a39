/*
 * Hands out new ExternalLinkActionMapper objects from a factory that keeps no state.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

public final class ExternalLinkActionMapper_Factory implements Factory<ExternalLinkActionMapper> {
  @Override
  public ExternalLinkActionMapper get() {
    return newInstance();
  }

  public static ExternalLinkActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalLinkActionMapper newInstance() {
    return new ExternalLinkActionMapper();
  }

  /**
   * Initialized only when create() first reads INSTANCE, so every later create() call returns that
   * same factory, yet each get() builds a fresh mapper.
   */
  private static final class InstanceHolder {
    static final ExternalLinkActionMapper_Factory INSTANCE = new ExternalLinkActionMapper_Factory();
  }
}

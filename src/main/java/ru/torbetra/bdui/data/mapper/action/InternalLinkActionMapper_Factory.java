/*
 * Creates InternalLinkActionMapper objects with their no-argument constructor through a single
 * reusable factory.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

public final class InternalLinkActionMapper_Factory implements Factory<InternalLinkActionMapper> {
  @Override
  public InternalLinkActionMapper get() {
    return newInstance();
  }

  public static InternalLinkActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InternalLinkActionMapper newInstance() {
    return new InternalLinkActionMapper();
  }

  /**
   * The nested class defers building the factory until create() first needs it. After that, the
   * one factory is returned on every call.
   */
  private static final class InstanceHolder {
    static final InternalLinkActionMapper_Factory INSTANCE = new InternalLinkActionMapper_Factory();
  }
}

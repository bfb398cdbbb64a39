/*
 * Produces ScrollToElementActionMapper objects; the mapper has no dependencies, so the factory
 * carries no fields and can be shared.
 */
package ru.torbetra.bdui.data.mapper.action;

import dagger.internal.Factory;

public final class ScrollToElementActionMapper_Factory implements Factory<ScrollToElementActionMapper> {
  @Override
  public ScrollToElementActionMapper get() {
    return newInstance();
  }

  public static ScrollToElementActionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScrollToElementActionMapper newInstance() {
    return new ScrollToElementActionMapper();
  }

  /**
   * Holder initialization happens once, at the first create() call, which gives a single factory,
   * though each get() still yields a new ScrollToElementActionMapper.
   */
  private static final class InstanceHolder {
    static final ScrollToElementActionMapper_Factory INSTANCE = new ScrollToElementActionMapper_Factory();
  }
}

/*
 * ItemsMapper has no dependencies, so one factory is shared from a lazy holder while each get()
 * constructs a new mapper.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

public final class ItemsMapper_Factory implements Factory<ItemsMapper> {
  public static ItemsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemsMapper newInstance() {
    return new ItemsMapper();
  }

  @Override
  public ItemsMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    static final ItemsMapper_Factory INSTANCE = new ItemsMapper_Factory();
  }
}

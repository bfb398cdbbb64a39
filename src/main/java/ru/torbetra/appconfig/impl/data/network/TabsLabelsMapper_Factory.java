/*
 * Supplies TabsLabelsMapper objects to Dagger. With no dependencies to hold, create always returns
 * the same shared factory.
 */
package ru.torbetra.appconfig.impl.data.network;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TabsLabelsMapper_Factory implements Factory<TabsLabelsMapper> {
  @Override
  public TabsLabelsMapper get() {
    // Each call builds a new mapper, even though the factory itself is shared.
    return newInstance();
  }

  public static TabsLabelsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TabsLabelsMapper newInstance() {
    return new TabsLabelsMapper();
  }

  private static final class InstanceHolder {
    private static final TabsLabelsMapper_Factory INSTANCE = new TabsLabelsMapper_Factory();
  }
}

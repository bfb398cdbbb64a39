/*
 * Supplies NavBarMapper objects through Dagger's Factory interface: the stored provider is asked
 * for a NavBarItemMapper on each get call, and that item mapper is handed to a new NavBarMapper
 * built by newInstance.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NavBarMapper_Factory implements Factory<NavBarMapper> {
  private final Provider<NavBarItemMapper> itemMapperProvider;

  public NavBarMapper_Factory(Provider<NavBarItemMapper> itemMapperProvider) {
    this.itemMapperProvider = itemMapperProvider;
  }

  public static NavBarMapper_Factory create(Provider<NavBarItemMapper> itemMapperProvider) {
    return new NavBarMapper_Factory(itemMapperProvider);
  }

  /**
   * Builds directly from an already obtained item mapper, so callers holding a NavBarItemMapper
   * can skip the provider.
   */
  public static NavBarMapper newInstance(NavBarItemMapper itemMapper) {
    return new NavBarMapper(itemMapper);
  }

  @Override
  public NavBarMapper get() {
    return newInstance(itemMapperProvider.get());
  }
}

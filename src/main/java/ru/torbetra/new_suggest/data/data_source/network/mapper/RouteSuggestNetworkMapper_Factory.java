/*
 * Creates RouteSuggestNetworkMapper, which needs no dependencies. create returns one shared
 * factory held in a holder class that the JVM initializes only on first access. get still builds a
 * new mapper each call.
 */
package ru.torbetra.new_suggest.data.data_source.network.mapper;

import dagger.internal.Factory;

public final class RouteSuggestNetworkMapper_Factory implements Factory<RouteSuggestNetworkMapper> {
  @Override
  public RouteSuggestNetworkMapper get() {
    return newInstance();
  }

  public static RouteSuggestNetworkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouteSuggestNetworkMapper newInstance() {
    return new RouteSuggestNetworkMapper();
  }

  /**
   * The JVM initializes this nested class only when INSTANCE is first read, so the shared factory
   * exists only after the first create call.
   */
  private static final class InstanceHolder {
    static final RouteSuggestNetworkMapper_Factory INSTANCE = new RouteSuggestNetworkMapper_Factory();
  }
}

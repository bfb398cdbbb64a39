/*
 * Hands out one shared factory for the dependency-free InformerRequestByAliasMapper, though each
 * get() call still constructs a new mapper through newInstance.
 */
package ru.torbetra.foundation.feature.informers.data.mapper;

import dagger.internal.Factory;

public final class InformerRequestByAliasMapper_Factory implements Factory<InformerRequestByAliasMapper> {
  @Override
  public InformerRequestByAliasMapper get() {
    return newInstance();
  }

  public static InformerRequestByAliasMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InformerRequestByAliasMapper newInstance() {
    return new InformerRequestByAliasMapper();
  }

  /**
   * The singleton factory is created once, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    static final InformerRequestByAliasMapper_Factory INSTANCE = new InformerRequestByAliasMapper_Factory();
  }
}

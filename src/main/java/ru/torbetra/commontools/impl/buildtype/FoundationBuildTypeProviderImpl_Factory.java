/*
 * Hands Dagger a fresh FoundationBuildTypeProviderImpl on each get(), with no dependencies to
 * resolve, while create() always returns one shared factory.
 */
package ru.torbetra.commontools.impl.buildtype;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoundationBuildTypeProviderImpl_Factory implements Factory<FoundationBuildTypeProviderImpl> {
  @Override
  public FoundationBuildTypeProviderImpl get() {
    return newInstance();
  }

  public static FoundationBuildTypeProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FoundationBuildTypeProviderImpl newInstance() {
    return new FoundationBuildTypeProviderImpl();
  }

  // Holder idiom: the shared factory is built only when create() first loads this class, and class
  // initialization runs once.
  private static final class InstanceHolder {
    static final FoundationBuildTypeProviderImpl_Factory INSTANCE = new FoundationBuildTypeProviderImpl_Factory();
  }
}

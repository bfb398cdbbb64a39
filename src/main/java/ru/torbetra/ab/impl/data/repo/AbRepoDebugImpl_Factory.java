/*
 * Supplies AbRepoDebugImpl objects, which need no dependencies, so one shared factory serves
 * everyone; each get() still builds a new instance.
 */
package ru.torbetra.ab.impl.data.repo;

import dagger.internal.Factory;

public final class AbRepoDebugImpl_Factory implements Factory<AbRepoDebugImpl> {
  @Override
  public AbRepoDebugImpl get() {
    return newInstance();
  }

  public static AbRepoDebugImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AbRepoDebugImpl newInstance() {
    return new AbRepoDebugImpl();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on the first create() call, when the JVM loads this holder class; class
     * initialization guarantees a single instance.
     */
    static final AbRepoDebugImpl_Factory INSTANCE = new AbRepoDebugImpl_Factory();
  }
}

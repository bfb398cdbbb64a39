/*
 * Builds InitializerListValidator, which has no dependencies, so a single shared factory serves
 * every caller of create.
 */
package ru.torbetra.app.init.impl.initializer.internal;

import dagger.internal.Factory;

public final class InitializerListValidator_Factory implements Factory<InitializerListValidator> {
  @Override
  public InitializerListValidator get() {
    return newInstance();
  }

  public static InitializerListValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InitializerListValidator newInstance() {
    return new InitializerListValidator();
  }

  /**
   * The JVM sets INSTANCE once, on first use of this holder class; get() still builds a new
   * validator on each call.
   */
  private static final class InstanceHolder {
    static final InitializerListValidator_Factory INSTANCE = new InitializerListValidator_Factory();
  }
}

/*
 * Creates JuicyOffersSuggestMapper objects, which take no constructor arguments, through one
 * shared factory.
 */
package ru.torbetra.bdui.data.mapper.block;

import dagger.internal.Factory;

public final class JuicyOffersSuggestMapper_Factory implements Factory<JuicyOffersSuggestMapper> {
  @Override
  public JuicyOffersSuggestMapper get() {
    return newInstance();
  }

  public static JuicyOffersSuggestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Can be called directly to get a mapper without going through a factory instance; it builds a
   * new object every time.
   */
  public static JuicyOffersSuggestMapper newInstance() {
    return new JuicyOffersSuggestMapper();
  }

  private static final class InstanceHolder {
    static final JuicyOffersSuggestMapper_Factory INSTANCE = new JuicyOffersSuggestMapper_Factory();
  }
}

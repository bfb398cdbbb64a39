/*
 * Supplies SuggestFieldMapper objects that need no dependencies; create returns one shared
 * factory, and get builds a new mapper on each call.
 */
package ru.torbetra.bdui.presentation.mapper;

import dagger.internal.Factory;

public final class SuggestFieldMapper_Factory implements Factory<SuggestFieldMapper> {
  @Override
  public SuggestFieldMapper get() {
    return newInstance();
  }

  public static SuggestFieldMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuggestFieldMapper newInstance() {
    return new SuggestFieldMapper();
  }

  /**
   * The JVM initializes this holder class only when create first reads INSTANCE, and does so only
   * once, so every caller gets the same stateless factory without locking.
   */
  private static final class InstanceHolder {
    static final SuggestFieldMapper_Factory INSTANCE = new SuggestFieldMapper_Factory();
  }
}

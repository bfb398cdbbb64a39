/*
 * Supplies SocialNetworkButtonsStateBuilder objects, which take no dependencies. create returns
 * one shared factory, while get still builds a new builder on every call.
 */
package ru.torbetra.tutu_id_ui.presentation.builder;

import dagger.internal.Factory;

public final class SocialNetworkButtonsStateBuilder_Factory implements Factory<SocialNetworkButtonsStateBuilder> {
  @Override
  public SocialNetworkButtonsStateBuilder get() {
    return newInstance();
  }

  public static SocialNetworkButtonsStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialNetworkButtonsStateBuilder newInstance() {
    return new SocialNetworkButtonsStateBuilder();
  }

  /**
   * The JVM initialises this nested class only on first access to INSTANCE, giving lazy one-time
   * creation without explicit locking.
   */
  private static final class InstanceHolder {
    private static final SocialNetworkButtonsStateBuilder_Factory INSTANCE = new SocialNetworkButtonsStateBuilder_Factory();
  }
}

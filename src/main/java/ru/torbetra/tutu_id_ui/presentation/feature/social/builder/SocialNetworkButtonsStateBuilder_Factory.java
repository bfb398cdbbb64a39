/*
 * Provides SocialNetworkButtonsStateBuilder instances to Dagger, and each get() call constructs a
 * separate builder through the no-argument constructor.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.social.builder;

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
   * The factory itself holds no state, so one lazily initialized instance serves every create()
   * call.
   */
  private static final class InstanceHolder {
    static final SocialNetworkButtonsStateBuilder_Factory INSTANCE = new SocialNetworkButtonsStateBuilder_Factory();
  }
}

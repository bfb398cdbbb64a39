/*
 * Builds DeepLinkLocationMapper objects for Dagger: newInstance() calls the no-argument
 * constructor, and get() delegates to it on every request.
 */
package ru.torbetra.links.data.mappers;

import dagger.internal.Factory;

public final class DeepLinkLocationMapper_Factory implements Factory<DeepLinkLocationMapper> {
  @Override
  public DeepLinkLocationMapper get() {
    return newInstance();
  }

  public static DeepLinkLocationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkLocationMapper newInstance() {
    return new DeepLinkLocationMapper();
  }

  /**
   * Holder idiom delays creating the shared factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final DeepLinkLocationMapper_Factory INSTANCE = new DeepLinkLocationMapper_Factory();
  }
}

/*
 * Supplies MindboxRequestBuilder objects for dependency injection: create() returns one lazily
 * made shared factory, while get() and newInstance() construct a new builder on each call.
 */
package ru.torbetra.analytics.impl.funnel.mindbox.data.request;

import dagger.internal.Factory;

public final class MindboxRequestBuilder_Factory implements Factory<MindboxRequestBuilder> {
  @Override
  public MindboxRequestBuilder get() {
    return newInstance();
  }

  public static MindboxRequestBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MindboxRequestBuilder newInstance() {
    return new MindboxRequestBuilder();
  }

  private static final class InstanceHolder {
    static final MindboxRequestBuilder_Factory INSTANCE = new MindboxRequestBuilder_Factory();
  }
}

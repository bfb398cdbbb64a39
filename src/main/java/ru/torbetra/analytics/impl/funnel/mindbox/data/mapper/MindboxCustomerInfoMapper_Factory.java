/*
 * Supplies MindboxCustomerInfoMapper objects for dependency injection: create() hands out one
 * shared factory, while get() and newInstance() build a new mapper through the no-argument
 * constructor on every call.
 */
package ru.torbetra.analytics.impl.funnel.mindbox.data.mapper;

import dagger.internal.Factory;

public final class MindboxCustomerInfoMapper_Factory implements Factory<MindboxCustomerInfoMapper> {
  @Override
  public MindboxCustomerInfoMapper get() {
    return newInstance();
  }

  public static MindboxCustomerInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MindboxCustomerInfoMapper newInstance() {
    return new MindboxCustomerInfoMapper();
  }

  private static final class InstanceHolder {
    static final MindboxCustomerInfoMapper_Factory INSTANCE = new MindboxCustomerInfoMapper_Factory();
  }
}

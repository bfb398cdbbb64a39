/*
 * Dagger factory for GetCodeMapper, a type built with no arguments; get creates a new instance on
 * every call.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.common;

import dagger.internal.Factory;

public final class GetCodeMapper_Factory implements Factory<GetCodeMapper> {
  @Override
  public GetCodeMapper get() {
    return newInstance();
  }

  public static GetCodeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCodeMapper newInstance() {
    return new GetCodeMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating the shared factory until create is first called.
     */
    static final GetCodeMapper_Factory INSTANCE = new GetCodeMapper_Factory();
  }
}

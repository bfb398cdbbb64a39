/*
 * Supplies GetCodeWithContactTypeMapper objects, which need no constructor arguments.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code;

import dagger.internal.Factory;

public final class GetCodeWithContactTypeMapper_Factory implements Factory<GetCodeWithContactTypeMapper> {
  /**
   * The factory holds no state, so every create() call returns this one shared factory. get()
   * still builds a new mapper each time.
   */
  private static final GetCodeWithContactTypeMapper_Factory INSTANCE = new GetCodeWithContactTypeMapper_Factory();

  @Override
  public GetCodeWithContactTypeMapper get() {
    return newInstance();
  }

  public static GetCodeWithContactTypeMapper_Factory create() {
    return INSTANCE;
  }

  public static GetCodeWithContactTypeMapper newInstance() {
    return new GetCodeWithContactTypeMapper();
  }
}

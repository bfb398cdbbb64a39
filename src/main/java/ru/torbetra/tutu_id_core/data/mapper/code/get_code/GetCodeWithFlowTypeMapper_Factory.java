/*
 * Supplies GetCodeWithFlowTypeMapper objects, which take no constructor arguments.
 */
package ru.torbetra.tutu_id_core.data.mapper.code.get_code;

import dagger.internal.Factory;

public final class GetCodeWithFlowTypeMapper_Factory implements Factory<GetCodeWithFlowTypeMapper> {
  /**
   * create() always hands out this single static factory, which has no fields of its own. Each
   * get() still constructs a fresh mapper.
   */
  private static final GetCodeWithFlowTypeMapper_Factory INSTANCE = new GetCodeWithFlowTypeMapper_Factory();

  @Override
  public GetCodeWithFlowTypeMapper get() {
    return newInstance();
  }

  public static GetCodeWithFlowTypeMapper_Factory create() {
    return INSTANCE;
  }

  public static GetCodeWithFlowTypeMapper newInstance() {
    return new GetCodeWithFlowTypeMapper();
  }
}

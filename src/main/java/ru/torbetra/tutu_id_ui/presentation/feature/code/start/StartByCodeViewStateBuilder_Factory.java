/*
 * Hands out new StartByCodeViewStateBuilder objects through Dagger's Factory interface, and the
 * builder needs no dependencies.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.start;

import dagger.internal.Factory;

public final class StartByCodeViewStateBuilder_Factory implements Factory<StartByCodeViewStateBuilder> {
  @Override
  public StartByCodeViewStateBuilder get() {
    return newInstance();
  }

  public static StartByCodeViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StartByCodeViewStateBuilder newInstance() {
    return new StartByCodeViewStateBuilder();
  }

  /**
   * This holder delays creating the shared factory until create() first touches it, and JVM class
   * initialization makes that happen once.
   */
  private static final class InstanceHolder {
    static final StartByCodeViewStateBuilder_Factory INSTANCE = new StartByCodeViewStateBuilder_Factory();
  }
}

/*
 * Supplies EnterCodeViewStateBuilder, which takes no inputs. A single lazily created factory
 * returns a new builder on each get.
 */
package ru.torbetra.tutu_id_ui.presentation.feature.code.enter;

import dagger.internal.Factory;

public final class EnterCodeViewStateBuilder_Factory implements Factory<EnterCodeViewStateBuilder> {
  @Override
  public EnterCodeViewStateBuilder get() {
    return newInstance();
  }

  /**
   * Returns the shared instance every time. The factory holds no state, so sharing it has no
   * effect on the builders it creates.
   */
  public static EnterCodeViewStateBuilder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EnterCodeViewStateBuilder newInstance() {
    return new EnterCodeViewStateBuilder();
  }

  private static final class InstanceHolder {
    static final EnterCodeViewStateBuilder_Factory INSTANCE = new EnterCodeViewStateBuilder_Factory();
  }
}

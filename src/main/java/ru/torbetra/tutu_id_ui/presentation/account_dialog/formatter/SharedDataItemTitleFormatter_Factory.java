/*
 * Supplies SharedDataItemTitleFormatter objects through one shared factory object. Each get() call
 * builds a new formatter with the no-argument constructor, and the factory holds no other state.
 */
package ru.torbetra.tutu_id_ui.presentation.account_dialog.formatter;

import dagger.internal.Factory;

public final class SharedDataItemTitleFormatter_Factory implements Factory<SharedDataItemTitleFormatter> {
  @Override
  public SharedDataItemTitleFormatter get() {
    return newInstance();
  }

  public static SharedDataItemTitleFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedDataItemTitleFormatter newInstance() {
    return new SharedDataItemTitleFormatter();
  }

  /**
   * Holder class that creates INSTANCE the first time create() reads it.
   */
  private static final class InstanceHolder {
    static final SharedDataItemTitleFormatter_Factory INSTANCE = new SharedDataItemTitleFormatter_Factory();
  }
}

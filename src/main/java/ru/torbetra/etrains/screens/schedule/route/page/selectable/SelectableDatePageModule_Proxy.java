/*
 * Creates SelectableDatePageModule instances through a static method; the class itself cannot be
 * instantiated.
 */
package ru.torbetra.etrains.screens.schedule.route.page.selectable;

public final class SelectableDatePageModule_Proxy {
  private SelectableDatePageModule_Proxy() {
  }

  public static SelectableDatePageModule newInstance() {
    return new SelectableDatePageModule();
  }
}

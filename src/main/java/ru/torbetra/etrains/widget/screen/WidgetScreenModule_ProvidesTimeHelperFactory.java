/*
 * Adapts the module's providesTimeHelper method to Dagger's Factory interface. A component can get
 * a TimeHelper either through a factory instance that holds the module or through the static
 * helper, which calls the module directly.
 */
package ru.torbetra.etrains.widget.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.torbetra.etrains.helpers.TimeHelper;

public final class WidgetScreenModule_ProvidesTimeHelperFactory implements Factory<TimeHelper> {
  private final WidgetScreenModule module;

  public WidgetScreenModule_ProvidesTimeHelperFactory(WidgetScreenModule module) {
    this.module = module;
  }

  public static WidgetScreenModule_ProvidesTimeHelperFactory create(WidgetScreenModule module) {
    return new WidgetScreenModule_ProvidesTimeHelperFactory(module);
  }

  public static TimeHelper providesTimeHelper(WidgetScreenModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null TimeHelper never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(instance.providesTimeHelper());
  }

  @Override
  public TimeHelper get() {
    return providesTimeHelper(module);
  }
}

/*
 * Adapts the module's provideView method into a Dagger Factory: create wraps a module instance,
 * and each get call asks that module for the view through the static provideView.
 */
package ru.torbetra.etrains.widget.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetServiceModule_ProvideViewFactory implements Factory<WidgetServiceContract.View> {
  private final WidgetServiceModule module;

  public WidgetServiceModule_ProvideViewFactory(WidgetServiceModule module) {
    this.module = module;
  }

  @Override
  public WidgetServiceContract.View get() {
    return provideView(module);
  }

  public static WidgetServiceModule_ProvideViewFactory create(WidgetServiceModule module) {
    return new WidgetServiceModule_ProvideViewFactory(module);
  }

  public static WidgetServiceContract.View provideView(WidgetServiceModule instance) {
    // A null view from the module fails here with a NullPointerException, so consumers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}

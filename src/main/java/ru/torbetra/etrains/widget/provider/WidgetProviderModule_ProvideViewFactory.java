/*
 * Factory behind the module's view binding. Its get reads the view the module was constructed
 * with, so every call returns that same instance.
 */
package ru.torbetra.etrains.widget.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WidgetProviderModule_ProvideViewFactory implements Factory<WidgetProviderContract.View> {
  private final WidgetProviderModule module;

  public WidgetProviderModule_ProvideViewFactory(WidgetProviderModule module) {
    this.module = module;
  }

  public static WidgetProviderModule_ProvideViewFactory create(WidgetProviderModule module) {
    return new WidgetProviderModule_ProvideViewFactory(module);
  }

  public static WidgetProviderContract.View provideView(WidgetProviderModule instance) {
    // Throws NullPointerException if the module was constructed with a null view.
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }

  @Override
  public WidgetProviderContract.View get() {
    return provideView(module);
  }
}

/*
 * Hands out the view stored in WidgetScreenModule. Both get() and the static provideView delegate
 * to the module and throw NullPointerException on a null result, so a module built with a null
 * view fails here. The component wraps this factory in DoubleCheck.
 */
package ru.torbetra.etrains.widget.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WidgetScreenModule_ProvideViewFactory implements Factory<WidgetScreenContract.View> {
  private final WidgetScreenModule module;

  public WidgetScreenModule_ProvideViewFactory(WidgetScreenModule module) {
    this.module = module;
  }

  @Override
  public WidgetScreenContract.View get() {
    return provideView(module);
  }

  public static WidgetScreenModule_ProvideViewFactory create(WidgetScreenModule module) {
    return new WidgetScreenModule_ProvideViewFactory(module);
  }

  public static WidgetScreenContract.View provideView(WidgetScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}

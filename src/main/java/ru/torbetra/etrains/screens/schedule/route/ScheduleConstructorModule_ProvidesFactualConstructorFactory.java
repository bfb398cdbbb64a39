/*
 * Produces a FactualConstructor by asking ScheduleConstructorModule for one built from an Android
 * Context. get looks the Context up from its provider at call time and passes it, with the module,
 * to the static providesFactualConstructor, which also rejects a null result.
 */
package ru.torbetra.etrains.screens.schedule.route;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.torbetra.etrains.helpers.schedule.FactualConstructor;

public final class ScheduleConstructorModule_ProvidesFactualConstructorFactory implements Factory<FactualConstructor> {
  private final ScheduleConstructorModule module;

  private final Provider<Context> contextProvider;

  public ScheduleConstructorModule_ProvidesFactualConstructorFactory(
      ScheduleConstructorModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FactualConstructor get() {
    // The Context is resolved on each call, so which Context instance is used depends on how the
    // Context binding is scoped.
    return providesFactualConstructor(module, contextProvider.get());
  }

  public static ScheduleConstructorModule_ProvidesFactualConstructorFactory create(
      ScheduleConstructorModule module, Provider<Context> contextProvider) {
    return new ScheduleConstructorModule_ProvidesFactualConstructorFactory(module, contextProvider);
  }

  public static FactualConstructor providesFactualConstructor(ScheduleConstructorModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesFactualConstructor(context));
  }
}

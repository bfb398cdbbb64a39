/*
 * Declares the Dagger component that builds the widget provider's object graph. It takes shared
 * bindings from AppComponent and combines the listed modules under ScreenScope, so scoped bindings
 * such as the view are held once per component instance. Callers build it with a
 * WidgetProviderModule that wraps the view, then call inject to fill the provider's fields.
 */
package ru.torbetra.etrains.widget.provider;

import dagger.Component;

import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.NetworkUtilsModule;
import ru.torbetra.etrains.di.modules.PlatformHelperModule;
import ru.torbetra.etrains.di.modules.repos.HistoryModule;
import ru.torbetra.etrains.di.modules.repos.RouteScheduleModule;
import ru.torbetra.etrains.screens.schedule.route.ScheduleConstructorModule;
import ru.torbetra.etrains.widget.WidgetInteractorModule;
import ru.torbetra.etrains.widget.migration.OldWidgetParamsStorageModule;
import ru.torbetra.etrains.widget.params.WidgetParamsStorageModule;
import ru.torbetra.foundation.solution.ScreenScope;

@Component(
    dependencies = AppComponent.class, modules = {
            OldWidgetParamsStorageModule.class,
            WidgetParamsStorageModule.class,
            HistoryModule.class, RouteScheduleModule.class, WidgetProviderModule.class,
            WidgetInteractorModule.class,
            NetworkUtilsModule.class, ScheduleConstructorModule.class,
            PlatformHelperModule.class
})
@ScreenScope
interface WidgetProviderComponent {

  // Fills the given provider's injectable fields. Per the members injector below, that is its
  // presenter field, which gets a new presenter from the unscoped presenter binding.
  void inject(WidgetProvider widget);

}

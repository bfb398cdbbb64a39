/*
 * Declares the ScreenScope component whose graph draws on LaunchActivityModule, ScheduleModule and
 * AppComponent, and whose only entry point injects LaunchActivity.
 */
package ru.torbetra.etrains.screens.launch;

import dagger.Component;

import ru.torbetra.etrains.di.ScreenScope;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.repos.ScheduleModule;

@Component(
    modules = {LaunchActivityModule.class, ScheduleModule.class},
    dependencies = {AppComponent.class}
)
@ScreenScope
interface LaunchActivityComponent {
    void inject(LaunchActivity launchActivity);
}

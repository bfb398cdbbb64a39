/*
 * Declares the screen-scoped component for the settings page. It draws on AppComponent and two
 * modules, and its one injection target is SettingsScreenPage.
 */
package ru.torbetra.etrains.screens.settings.page;

import dagger.Component;

import ru.torbetra.etrains.di.ScreenScope;
import ru.torbetra.etrains.di.components.AppComponent;
import ru.torbetra.etrains.di.modules.ParseStationsModule;

@Component(
        dependencies = AppComponent.class,
        modules = {
                SettingsScreenPageModule.class,
                ParseStationsModule.class
        })
@ScreenScope
interface SettingsScreenPageComponent {
    void inject(SettingsScreenPage settingsScreenPage);
}

/*
 * Dagger component that injects the settings presenter into the platform, features and push
 * activities, taking Settings from AppComponent and the view from SettingsScreenModule.
 */
package ru.torbetra.etrains.screens.settings

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.screens.platform.PlatformActivity
import ru.torbetra.etrains.screens.settings.features.FeatureScreenActivity
import ru.torbetra.etrains.screens.settings.push.PushSettingsActivity

@Component(
    dependencies = [AppComponent::class],
    modules = [SettingsScreenModule::class]
)
interface SettingsScreenComponent {

    fun inject(activity: PlatformActivity)

    fun inject(activity: FeatureScreenActivity)

    fun inject(activity: PushSettingsActivity)
}

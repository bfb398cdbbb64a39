/*
 * Dependency graph for PushNotificationPage with no modules of its own; every binding comes from
 * AppComponent.
 */
package ru.torbetra.etrains.screens.push.page.notification

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent

@Component(dependencies = [AppComponent::class])
interface PushNotificationPageComponent {

    fun inject(pushNotificationPage: PushNotificationPage)
}

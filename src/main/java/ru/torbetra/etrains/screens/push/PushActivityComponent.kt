/*
 * Dependency graph for PushScreenActivity, taking every binding from AppComponent to fill the
 * activity's injected fields.
 */
package ru.torbetra.etrains.screens.push

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent

@Component(dependencies = [AppComponent::class])
interface PushActivityComponent {

    fun inject(pushScreenActivity: PushScreenActivity)
}

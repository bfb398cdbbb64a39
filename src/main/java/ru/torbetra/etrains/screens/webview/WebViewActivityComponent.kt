/*
 * Dagger component that injects WebViewActivity from AppComponent's bindings.
 */
package ru.torbetra.etrains.screens.webview

import dagger.Component
import ru.torbetra.etrains.di.components.AppComponent

@Component(dependencies = [AppComponent::class])
interface WebViewActivityComponent {

    fun inject(activity: WebViewActivity)
}

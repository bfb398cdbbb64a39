/*
 * Builds a WebViewDependencies implementation by drawing its properties from the core component
 * and WebApi, which are both passed to the factory. It declares no modules of its own.
 */
package ru.torbetra.web.di

import dagger.Component
import ru.torbetra.core.di.TutuCoreComponent
import ru.torbetra.web.WebApi

@Component(
    dependencies = [
        TutuCoreComponent::class,
        WebApi::class,
    ]
)
internal interface WebViewDepsComponent : WebViewDependencies {

    @Component.Factory
    interface Factory {
        fun create(coreComponent: TutuCoreComponent, webApi: WebApi): WebViewDepsComponent
    }
}

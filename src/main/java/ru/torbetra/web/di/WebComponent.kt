/*
 * Dagger graph for one web screen: the factory binds a WebConfig instance and takes external
 * WebViewDependencies, then the component injects WebFragment and exposes its screen-scoped
 * WebViewModel.
 */
package ru.torbetra.web.di

import dagger.BindsInstance
import dagger.Component
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.web.presentation.WebConfig
import ru.torbetra.web.presentation.WebFragment
import ru.torbetra.web.presentation.model.WebViewModel

@Component(
    dependencies = [WebViewDependencies::class],
    modules = [WebModule::class],
)
@ScreenScope
internal interface WebComponent {
    fun inject(fragment: WebFragment)

    val viewModel: WebViewModel

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance webData: WebConfig,
            dependencies: WebViewDependencies,
        ): WebComponent
    }
}

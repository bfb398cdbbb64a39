/*
 * Screen-scoped Dagger component whose only output is SplashViewModel. The companion create first
 * builds a SplashDependencies component from the core component reached through the context, then
 * feeds it into this component's factory.
 */
package ru.torbetra.app.init.impl.splash

import android.content.Context
import dagger.Component
import ru.torbetra.core.di.tutuCoreComponent
import ru.torbetra.foundation.solution.ScreenScope

@Component(dependencies = [SplashDependencies::class])
@ScreenScope
internal interface SplashComponent {

    val viewModel: SplashViewModel

    @Component.Factory
    interface Factory {
        fun create(dependencies: SplashDependencies): SplashComponent
    }

    companion object {

        fun create(context: Context): SplashComponent {
            return DaggerSplashComponent.factory().create(
                DaggerSplashDependencies_Component.factory().create(context.tutuCoreComponent)
            )
        }
    }
}

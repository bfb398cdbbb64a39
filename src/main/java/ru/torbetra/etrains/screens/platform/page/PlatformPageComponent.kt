/*
 * A screen-scoped Dagger component that injects PlatformPage. It joins the view-model, page,
 * platform and common app modules, and takes further bindings from AppComponent, which must be
 * supplied when the component is built.
 */
package ru.torbetra.etrains.screens.platform.page

import dagger.Component
import ru.torbetra.etrains.app.di.CommonAppModule
import ru.torbetra.etrains.di.components.AppComponent
import ru.torbetra.etrains.di.modules.ViewModelModule
import ru.torbetra.etrains.screens.platform.PlatformModule
import ru.torbetra.foundation.solution.ScreenScope

@Component(
    modules = [
        ViewModelModule::class,
        PlatformPageModule::class,
        PlatformModule::class,
        CommonAppModule::class
    ],
    dependencies = [AppComponent::class]
)
@ScreenScope
interface PlatformPageComponent {

    fun inject(fragment: PlatformPage)

}

/*
 * Dagger module that hands out the Router it was built with, one per ScreenScope component.
 */
package ru.torbetra.etrains.app.Router

import dagger.Module
import dagger.Provides
import ru.torbetra.foundation.solution.ScreenScope

@Module
class RouterModule(val router: Router) {

    @ScreenScope
    @Provides
    fun providesRouter() = router

}

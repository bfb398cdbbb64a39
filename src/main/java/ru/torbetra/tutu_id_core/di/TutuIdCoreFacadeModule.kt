/*
 * Binds the facade interface to its implementation, one shared instance per component that
 * installs this module.
 */
package ru.torbetra.tutu_id_core.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacade
import ru.torbetra.tutu_id_core.facade.TutuIdCoreFacadeImpl

@Module
interface TutuIdCoreFacadeModule {
    @Binds
    @Singleton
    fun bindsTutuIdCoreFacade(
        impl: TutuIdCoreFacadeImpl,
    ): TutuIdCoreFacade
}

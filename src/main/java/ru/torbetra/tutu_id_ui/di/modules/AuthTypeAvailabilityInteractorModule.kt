/*
 * Registers the availability interactor binding in the solution-scoped graph, so consumers inject
 * the interface and not the implementation.
 */
package ru.torbetra.tutu_id_ui.di.modules

import dagger.Binds
import dagger.Module
import ru.torbetra.foundation.solution.SolutionScope
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractor
import ru.torbetra.tutu_id_ui.domain.interactors.AuthTypeAvailabilityInteractorImpl

/**
 * Модуль для привязки зависимостей типов доступных авторизаций [AuthTypeAvailabilityInteractor]
 */
@Module
internal interface AuthTypeAvailabilityInteractorModule {

    /**
     * SolutionScope makes one implementation instance per component, shared by every consumer.
     */
    @Binds
    @SolutionScope
    fun bindsAuthTypeAvailabilityInteractor(
        impl: AuthTypeAvailabilityInteractorImpl
    ): AuthTypeAvailabilityInteractor
}

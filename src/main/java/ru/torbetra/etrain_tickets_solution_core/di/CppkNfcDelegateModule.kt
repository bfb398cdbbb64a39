/*
 * Binds the CppkNfcDelegate interface to CppkNfcDelegateImpl as a singleton, so consumers receive
 * the implementation without naming it.
 */
package ru.torbetra.etrain_tickets_solution_core.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.CppkNfcDelegate
import ru.torbetra.etrain_tickets_solution_core.domain.interactor.CppkNfcDelegateImpl

@Module
internal interface CppkNfcDelegateModule {

    @Binds
    @Singleton
    fun bindCppkNfcDelegate(impl: CppkNfcDelegateImpl): CppkNfcDelegate
}

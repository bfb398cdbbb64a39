/*
 * Wires the auth API layer by binding each interface to its Impl: a status delegate, a
 * token-params delegate, Completable, Single and Observable delegates, and the AuthApiInteractor.
 * Every binding is @Singleton, and the module is internal, so only components in the same Kotlin
 * module can include it.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.etrains.data.auth.AuthApiCompletableDelegate
import ru.torbetra.etrains.data.auth.AuthApiCompletableDelegateImpl
import ru.torbetra.etrains.data.auth.AuthApiInteractor
import ru.torbetra.etrains.data.auth.AuthApiInteractorImpl
import ru.torbetra.etrains.data.auth.AuthApiObservableDelegate
import ru.torbetra.etrains.data.auth.AuthApiObservableDelegateImpl
import ru.torbetra.etrains.data.auth.AuthApiSingleDelegate
import ru.torbetra.etrains.data.auth.AuthApiSingleDelegateImpl
import ru.torbetra.etrains.data.auth.AuthStatusApiDelegate
import ru.torbetra.etrains.data.auth.AuthStatusApiDelegateImpl
import ru.torbetra.etrains.data.auth.TokenParamsAuthApiDelegate
import ru.torbetra.etrains.data.auth.TokenParamsAuthApiDelegateImpl

@Module
internal interface AuthApiInteractorModule {

    /**
     * Every class in the component that injects one of these interfaces receives the same Impl
     * instance for the component's lifetime.
     */
    @Binds
    @Singleton
    fun bindAuthStatusDelegate(authStatusApiDelegateImpl: AuthStatusApiDelegateImpl): AuthStatusApiDelegate

    @Binds
    @Singleton
    fun bindTokenParamsDelegate(tokenParamsAuthApiDelegateImpl: TokenParamsAuthApiDelegateImpl): TokenParamsAuthApiDelegate

    @Binds
    @Singleton
    fun bindCompletableDelegate(authApiCompletableDelegateImpl: AuthApiCompletableDelegateImpl): AuthApiCompletableDelegate

    @Binds
    @Singleton
    fun bindSingleDelegate(authApiSingleDelegateImpl: AuthApiSingleDelegateImpl): AuthApiSingleDelegate

    @Binds
    @Singleton
    fun bindObservableDelegate(authApiObservableDelegateImpl: AuthApiObservableDelegateImpl): AuthApiObservableDelegate

    /**
     * Dagger resolves how to build each Impl when it generates the component, so the order of
     * these methods does not matter.
     */
    @Binds
    @Singleton
    fun bindAuthApiInteractor(authApiInteractorImpl: AuthApiInteractorImpl): AuthApiInteractor

}

/*
 * Binds TokenPref to TokenPrefImpl as a singleton, so TokenPrefImpl must itself be constructible
 * by Dagger.
 */
package ru.torbetra.etrains.di.modules

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.torbetra.etrains.data.token.TokenPref
import ru.torbetra.etrains.data.token.TokenPrefImpl

@Module
interface TokenPrefModule {

    @Binds
    @Singleton
    fun bindsTokenPref(tokenPrefImpl: TokenPrefImpl) : TokenPref
}

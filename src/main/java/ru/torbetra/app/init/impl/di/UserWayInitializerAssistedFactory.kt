/*
 * Lets Dagger build UserWayInitializerImpl from its injected dependencies plus Extras supplied by
 * the caller.
 */
package ru.torbetra.app.init.impl.di

import dagger.assisted.AssistedFactory

import ru.torbetra.app.init.impl.initializer.internal.UserWayInitializerImpl

@AssistedFactory
internal interface UserWayInitializerAssistedFactory {

    fun create(extras: UserWayInitializerImpl.Extras): UserWayInitializerImpl
}

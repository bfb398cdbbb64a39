/*
 * Declares the singleton-scoped Dagger component that exposes NetworkApi, using
 * NetworkApiDependencies and the bindings from NetworkModule.
 */
package ru.torbetra.network.impl

import dagger.Component
import javax.inject.Singleton
import ru.torbetra.network.api.NetworkApi

@Component(dependencies = [NetworkApiDependencies::class], modules = [NetworkModule::class])
@Singleton
internal interface NetworkApiComponent : NetworkApi

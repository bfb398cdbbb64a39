/*
 * Dagger component serving WebApi, built from WebApiDependencies plus the bindings in
 * WebApiModule.
 */
package ru.torbetra.web

import dagger.Component

@Component(
    dependencies = [WebApiDependencies::class],
    modules = [WebApiModule::class],
)
interface WebApiComponent : WebApi

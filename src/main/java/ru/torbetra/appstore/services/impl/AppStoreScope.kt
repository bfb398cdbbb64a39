/*
 * Runtime-retained annotation used both as a Dagger scope and as a qualifier.
 */
package ru.torbetra.appstore.services.impl

import javax.inject.Qualifier
import javax.inject.Scope

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
@Scope
annotation class AppStoreScope

/*
 * Scope annotation for bindings kept once per TransferPageComponent instance.
 */
package ru.torbetra.etrains.screens.schedule.route.transfer.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TransferScope

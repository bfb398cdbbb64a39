package ru.torbetra.etrains.di.components

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

/** Кастомная аннотация скоупа Dagger */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope

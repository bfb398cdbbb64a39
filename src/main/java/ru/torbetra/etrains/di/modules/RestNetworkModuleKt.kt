/*
 * Qualifier name shared by the REST Retrofit binding and the modules that consume it.
 */
package ru.torbetra.etrains.di.modules

internal const val REST = "rest"

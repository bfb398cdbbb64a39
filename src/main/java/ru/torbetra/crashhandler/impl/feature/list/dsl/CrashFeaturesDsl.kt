/*
 * Marks the builder classes so that nested DSL blocks cannot implicitly call an outer builder's
 * methods.
 */
package ru.torbetra.crashhandler.impl.feature.list.dsl

@DslMarker
annotation class CrashFeaturesDsl

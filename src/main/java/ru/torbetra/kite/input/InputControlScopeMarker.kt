/*
 * DSL marker: within nested lambdas, an outer receiver of a type carrying it can't be used
 * implicitly.
 */
package ru.torbetra.kite.input

@DslMarker
public annotation class InputControlScopeMarker

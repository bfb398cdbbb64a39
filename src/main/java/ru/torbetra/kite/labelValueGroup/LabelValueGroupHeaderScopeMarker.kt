/*
 * Declares a DSL marker annotation for label-value group header builder scopes.
 */
package ru.torbetra.kite.labelValueGroup

/**
 * Blocks implicit access to outer receivers that share this marker.
 */
@DslMarker
public annotation class LabelValueGroupHeaderScopeMarker

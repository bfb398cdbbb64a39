package ru.torbetra.kite.segmentedcontrol

/**
 * DSL scope marker for segmented control builder functions.
 *
 * Prevents implicit access to outer DSL receivers inside nested scopes.
 * Explicit outer receivers remain accessible via `this@`.
 *
 * This annotation is internal to the segmented control library and should not be used outside this module.
 *
 * @see DslMarker
 */
@DslMarker
internal annotation class SegmentedControlScopeMarker

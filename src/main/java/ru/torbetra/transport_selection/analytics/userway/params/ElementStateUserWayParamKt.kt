@file:JvmName("ElementStateUserWayParamKt")

package ru.torbetra.transport_selection.analytics.userway.params

/**
 * This only wraps the value. The string is chosen later, in paramValuePair.
 */
internal fun ElementState.asUserWayParam(): ElementStateUserWayParam = ElementStateUserWayParam(this)

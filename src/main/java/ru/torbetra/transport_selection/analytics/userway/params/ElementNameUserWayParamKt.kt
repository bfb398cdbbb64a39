@file:JvmName("ElementNameUserWayParamKt")

package ru.torbetra.transport_selection.analytics.userway.params

/**
 * This only wraps the value. The string is chosen later, in paramValuePair.
 */
internal fun ElementName.asUserWayParam(): ElementNameUserWayParam = ElementNameUserWayParam(this)

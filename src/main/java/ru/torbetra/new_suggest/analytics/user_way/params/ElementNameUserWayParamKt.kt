/*
 * Extension that turns an ElementNameUserWay into its element_name analytics parameter.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

internal fun ElementNameUserWay.asUserWayElementName(): ElementNameUserWayParam = ElementNameUserWayParam(this)

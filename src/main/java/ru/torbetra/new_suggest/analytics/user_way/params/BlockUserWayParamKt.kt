/*
 * Extension that turns a PlaceBlock into its block analytics parameter.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

internal fun PlaceBlock.asUserWayBlock(): BlockUserWayParam = BlockUserWayParam(this)

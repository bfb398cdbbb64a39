/*
 * Extension that turns an ElementState into its element_state analytics parameter.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.new_suggest.analytics.model.ElementState

internal fun ElementState.asUserWayElementState(): ElementStateWayParam = ElementStateWayParam(this)

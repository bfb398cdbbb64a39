/*
 * Wraps a HintType as its click parameter for user-way analytics events.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.new_suggest.analytics.model.HintType

fun HintType.asUserWayHintType(): HintTypeClickUserWayParam = HintTypeClickUserWayParam(this)

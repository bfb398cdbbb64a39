/*
 * Wraps a NewSuggestProductType as the product parameter for user-way analytics events.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.new_suggest.domain.model.NewSuggestProductType

fun NewSuggestProductType.asUserWayProduct(): ProductUserWayParam = ProductUserWayParam(this)

/*
 * Wraps a Page as the page parameter for user-way analytics events.
 */
package ru.torbetra.new_suggest.analytics.user_way.params

import ru.torbetra.analytics.api.event.param.Page

fun Page.asUserWayPage(): PageUserWayParam = PageUserWayParam(this)

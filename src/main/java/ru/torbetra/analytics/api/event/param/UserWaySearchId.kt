/*
 * Keeps the UserWaySearchId name as a deprecated alias of the foundation SearchId type.
 */
package ru.torbetra.analytics.api.event.param

@Deprecated(message = "Use SearchId from foundation")
typealias UserWaySearchId = ru.torbetra.foundation.models.SearchId

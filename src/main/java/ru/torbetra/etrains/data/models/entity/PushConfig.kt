/*
 * Push settings: an enabled flag that is on by default, plus two integer positions.
 */
package ru.torbetra.etrains.data.models.entity

data class PushConfig(
    var isEnabled: Boolean = true,
    var positionSubscribed: Int = 0,
    var positionUnsubscribed: Int = 0
)

/*
 * Remote configuration wrapper holding optional push settings, which are null by default.
 */
package ru.torbetra.etrains.data.models.entity

data class RemoteConfigs (var pushSettings: PushConfig? = null)

package ru.uxfeedback.pub.sdk

/**
 * Settings of the survey SDK.
 *
 * @param apiUrl base URL of the survey server; empty means the SDK's own server.
 * @param debugEnabled logs through Volley and asks the server to check attributes in debug mode.
 * @param fieldsEventEnabled reports the answered fields to [UxFbOnEventsListener.uxFbOnFieldsEvent].
 * @param slideInBlackout a slide-in campaign keeps touches outside the sheet from the screen below.
 */
data class UxFbSettings(
    val apiUrl: String = "",
    val debugEnabled: Boolean = false,
    val fieldsEventEnabled: Boolean = false,
    val slideInBlackout: Boolean = true,
)

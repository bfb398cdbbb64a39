/*
 * Pairs an input device's id with its name, and both are required.
 */
package ru.telvolin.analytics.sdk2

data class InputDeviceInfo(
    val id: String,
    val name: String
)

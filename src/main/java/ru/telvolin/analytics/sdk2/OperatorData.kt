package ru.telvolin.analytics.sdk2

/**
 * Internal class: holds immutable data about the mobile operator (name, MCC, MNC).
 */
internal data class OperatorData(
    val name: String,
    val mcc: String,
    val mnc: String,
)

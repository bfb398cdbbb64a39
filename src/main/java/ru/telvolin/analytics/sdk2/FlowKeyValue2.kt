/*
 * Holds a flow ID with one string key and value, with no behavior of its own.
 */
package ru.telvolin.analytics.sdk2

internal class FlowKeyValue2(
        val flowId: String,
        val key: String,
        val value: String
)

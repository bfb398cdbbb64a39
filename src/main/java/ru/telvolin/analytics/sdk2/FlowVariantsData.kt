/*
 * Pairs a flow id with a list of variant numbers.
 */
package ru.telvolin.analytics.sdk2

class FlowVariantsData(
    val flowId: String,
    val variants: List<Long>,
)

package ru.telvolin.analytics.sdk2

/** Variants fetched for a flow (table fetched_variants), before they are activated. */
data class FlowVariants2(
    val flowId: String,
    val variants: List<Long>
)

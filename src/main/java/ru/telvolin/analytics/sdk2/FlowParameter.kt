package ru.telvolin.analytics.sdk2

/** A key–value parameter bound to a flow. */
public class FlowParameter(
    public val flowId: String,
    public val key: String,
    public val `value`: String
)

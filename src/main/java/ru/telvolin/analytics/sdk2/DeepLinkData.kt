/*
 * Pairs a deep link location with its parameters, whose values may be null.
 */
package ru.telvolin.analytics.sdk2

public class DeepLinkData(
    public val location: String,
    public val params: Map<String, Any?>,
)

package ru.telvolin.analytics.sdk2

/**
 * Тройка `flowId/key/value`.
 */
internal class FlowKeyValue(val flowId: String, val key: String, val value: String)

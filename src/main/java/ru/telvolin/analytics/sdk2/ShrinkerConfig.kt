/*
 * Holds default size limits, such as 500 for event names and 10,000 for stack traces, plus
 * content-object keys to ignore.
 */
package ru.telvolin.analytics.sdk2

data class ShrinkerConfig(
    val eventNameLength: Int = 500,
    val eventTitleLength: Int = 100,

    val eventValueLongLength: Int = 500,
    val eventValueShortLength: Int = 100,
    val eventEcoValueShortLength: Int = 200,
    val ecommerceValueLength: Int = 100,
    val stacktraceLength: Int = 10 * 1000,
    val longValuesLimit: Int = 20,

    val contentObjectIgnoreKeys: List<String> = ContentObjectKeys.defaultIgnoreKeys
)

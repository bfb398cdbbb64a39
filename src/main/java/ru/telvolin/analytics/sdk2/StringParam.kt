package ru.telvolin.analytics.sdk2

/**
 * Represents a string parameter.
 * String value can be empty or blank
 *
 * @param value The string content of the parameter.
 */
class StringParam(
    private val value: String,
    private val argbValue: Long,
) : NullableValue<Any>() {
    /**
     * Fixed at true, so isEnabled always returns true, even for an empty value.
     */
    private val isValid: Boolean = true
    override fun compute(): Any = value
    fun isEnabled() = isValid
    fun toStringValue(): String = value
}

/*
 * Function object that ignores its input and always returns a comma.
 */
package ru.telvolin.analytics.sdk2

internal object CommaSeparatorLambda : (String) -> String {

    override fun invoke(value: String): String = ","
}

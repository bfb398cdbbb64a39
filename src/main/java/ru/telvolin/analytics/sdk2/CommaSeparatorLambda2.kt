package ru.telvolin.analytics.sdk2

/**
 * Для любой строки возвращает разделитель ",".
 */
internal object CommaSeparatorLambda2 : (String) -> String {
    /**
     * The argument is ignored, so every input, empty or not, yields the same one-character
     * separator.
     */
    private const val COMMA: String = ","
    override fun invoke(value: String): String = COMMA
}

package ru.torbetra.kite.snackbar

/**
 * Длительность отображения снекбара. Для [SnackbarDuration.invoke] с сообщением
 * длительность будет рассчитана автоматически по количеству слов в сообщении, иначе
 * фиксировано указанное значение в миллисекундах.
 */
@JvmInline
value class SnackbarDuration(internal val millis: Long) {

    /**
     * Long.MAX_VALUE marks Indefinite, so invoke(Long.MAX_VALUE) also prints as Indefinite.
     */
    override fun toString(): String = if (millis == Long.MAX_VALUE) {
        "Indefinite"
    } else {
        "SnackbarDuration(millis=$millis)"
    }

    companion object {

        /**
         * Example: 3 message words plus 1 label word give 4 × 300 = 1200, raised to 1500; 40 words
         * give 12000, capped at 10000.
         */
        private const val MILLIS_PER_WORD: Long = 300
        private const val MIN_MILLIS: Long = 1_500
        private const val MAX_MILLIS: Long = 10_000

        /**
         * Бесконечное время жизни снекбара.
         */
        val Indefinite: SnackbarDuration get() = SnackbarDuration(Long.MAX_VALUE)

        /**
         * Автоматически рассчитать время из общего количество слов в [message] и [actionLabel]
         * умноженное на [millisPerWord] и ограниченное минимальным [minMillis] и максимальным
         * [maxMillis] значением в миллисекундах.
         */
        operator fun invoke(
            message: String,
            actionLabel: String? = null,
            millisPerWord: Long = MILLIS_PER_WORD,
            minMillis: Long = MIN_MILLIS,
            maxMillis: Long = MAX_MILLIS,
        ): SnackbarDuration = (millisPerWord * (message.getWordsCount() +
            (actionLabel?.getWordsCount() ?: 0)))
            .coerceIn(minMillis, maxMillis)
            .let(::SnackbarDuration)

        /**
         * The value is taken as is; zero or negative millis are not checked.
         */
        operator fun invoke(millis: Long): SnackbarDuration = SnackbarDuration(millis)
    }
}

package ru.torbetra.kite.input

@JvmInline
public value class InputSize private constructor(private val bits: Int) {
    public companion object {
        public val _500: InputSize get() = InputSize(500)
        public val _600: InputSize get() = InputSize(600)
        public val _700: InputSize get() = InputSize(700)

        internal val entries: List<InputSize> get() = listOf(InputSize(500), InputSize(600), InputSize(700))
    }

    override fun toString(): String =
        when (this.bits) {
            500 -> "500"
            600 -> "600"
            700 -> "700"
            else -> "INVALID"
        }
}

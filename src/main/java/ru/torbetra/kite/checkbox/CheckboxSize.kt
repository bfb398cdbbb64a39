package ru.torbetra.kite.checkbox

/**
 * CheckboxSize — параметр размера компонента.
 *
 * Каждый размер задаёт параметры раскладки чекбокса:
 * размер контрола, радиус скругления, толщину обводки и толщину обводки при ошибке.
 */
@JvmInline
value class CheckboxSize(private val bits: Int) {

    /**
     * This text is part of the layout-params cache key, so each size needs its own distinct
     * string.
     */
    override fun toString(): String = when (bits) {
        400 -> "400"
        500 -> "500"
        else -> "INVALID"
    }

    companion object {
        /** Размер 400. */
        val _400: CheckboxSize
            get() = CheckboxSize(400)

        /** Размер 500. */
        val _500: CheckboxSize
            get() = CheckboxSize(500)

        /**
         * Builds a new list on every read.
         */
        internal val entries: List<CheckboxSize>
            get() = listOf(CheckboxSize(400), CheckboxSize(500))
    }
}

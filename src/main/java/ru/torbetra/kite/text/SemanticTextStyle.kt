/*
 * Wraps a plain Int in an inline value class, so each text style is compared by that number alone.
 * The companion defines ten named styles numbered 0 to 9. toString maps the number back to a name,
 * and entries lists all ten.
 */
package ru.torbetra.kite.text

/**
 * Semantic style of Kite text: one of the header or paragraph sizes.
 */
@JvmInline
value class SemanticTextStyle(
    private val bits: Int,
) {
    /**
     * Branches match by value equality of the wrapped Int. A style built with any number outside 0
     * to 9 falls to else and prints INVALID, because the constructor is public.
     */
    override fun toString(): String = when (this) {
        HeaderXL -> "HeaderXL"
        HeaderL -> "HeaderL"
        HeaderM -> "HeaderM"
        HeaderS -> "HeaderS"
        HeaderXS -> "HeaderXS"
        HeaderXXS -> "HeaderXXS"

        ParagraphXL -> "ParagraphXL"
        ParagraphL -> "ParagraphL"
        ParagraphM -> "ParagraphM"
        ParagraphS -> "ParagraphS"

        else -> "INVALID"
    }

    companion object {
        /**
         * Each getter creates a new instance from a fixed Int. Since equality depends only on that
         * Int, two reads of the same constant are always equal.
         */
        public val HeaderXL: SemanticTextStyle get() = SemanticTextStyle(0)
        public val HeaderL: SemanticTextStyle get() = SemanticTextStyle(1)
        public val HeaderM: SemanticTextStyle get() = SemanticTextStyle(2)
        public val HeaderS: SemanticTextStyle get() = SemanticTextStyle(3)
        public val HeaderXS: SemanticTextStyle get() = SemanticTextStyle(4)
        public val HeaderXXS: SemanticTextStyle get() = SemanticTextStyle(5)

        public val ParagraphXL: SemanticTextStyle get() = SemanticTextStyle(6)
        public val ParagraphL: SemanticTextStyle get() = SemanticTextStyle(7)
        public val ParagraphM: SemanticTextStyle get() = SemanticTextStyle(8)
        public val ParagraphS: SemanticTextStyle get() = SemanticTextStyle(9)

        /**
         * The list is rebuilt on every access, in the same order as the Ints 0 to 9.
         */
        internal val entries: List<SemanticTextStyle>
            get() = listOf(
                HeaderXL,
                HeaderL,
                HeaderM,
                HeaderS,
                HeaderXS,
                HeaderXXS,
                ParagraphXL,
                ParagraphL,
                ParagraphM,
                ParagraphS,
            )
    }
}

package ru.torbetra.kite.cell

/**
 * Typography style of label and value texts.
 */
@JvmInline
public value class LabelValueStyle(private val bits: Int) {

    /**
     * Only values 0 through 9 are named; any other value prints "INVALID" rather than throwing.
     */
    public override fun toString(): String = when (bits) {
        0 -> "ParagraphSmall"
        1 -> "ParagraphMedium"
        2 -> "ParagraphMediumCompact"
        3 -> "ParagraphLarge"
        4 -> "ParagraphLargeCompact"
        5 -> "HeaderSmall"
        6 -> "HeaderMedium"
        7 -> "HeaderLarge"
        8 -> "HeaderXLarge"
        9 -> "ParagraphSmallCompact"
        else -> "INVALID"
    }

    public companion object {

        public val paragraphSmall: LabelValueStyle get() = LabelValueStyle(0)

        public val paragraphMedium: LabelValueStyle get() = LabelValueStyle(1)

        public val paragraphMediumCompact: LabelValueStyle get() = LabelValueStyle(2)

        public val paragraphLarge: LabelValueStyle get() = LabelValueStyle(3)

        public val paragraphLargeCompact: LabelValueStyle get() = LabelValueStyle(4)

        public val headerSmall: LabelValueStyle get() = LabelValueStyle(5)

        public val headerMedium: LabelValueStyle get() = LabelValueStyle(6)

        public val headerLarge: LabelValueStyle get() = LabelValueStyle(7)

        public val headerXLarge: LabelValueStyle get() = LabelValueStyle(8)

        /**
         * Value 9 comes after the header styles, so numeric order does not group styles by family.
         */
        public val paragraphSmallCompact: LabelValueStyle get() = LabelValueStyle(9)

        /**
         * Lists every valid value in numeric order. A new style must be added here, in toString
         * and in the companion, or it is missing from this list.
         */
        internal val entries: List<LabelValueStyle>
            get() = listOf(
                LabelValueStyle(0), LabelValueStyle(1), LabelValueStyle(2),
                LabelValueStyle(3), LabelValueStyle(4),
                LabelValueStyle(5), LabelValueStyle(6), LabelValueStyle(7), LabelValueStyle(8),
                LabelValueStyle(9),
            )
    }
}

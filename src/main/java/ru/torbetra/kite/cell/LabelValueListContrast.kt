package ru.torbetra.kite.cell

/**
 * Represents the possible values of the contrast of a [LabelValueListScope]
 */
@JvmInline
value class LabelValueListContrast(
    private val bits: Int,
) {
    companion object {
        /**
         * Use the [Plain] contrast when we expect primary and secondary label - value to have null space between them
         */
        val Plain get() = LabelValueListContrast(0)

        /**
         * Use the [Small] contrast when we expect secondary label - value to have small space between top and bottom
         */
        val Small get() = LabelValueListContrast(1)

        /**
         * Use the [Medium] contrast when we expect secondary label - value to have small space between top and bottom
         */
        val Medium get() = LabelValueListContrast(2)

        /**
         * Use the [Large] contrast when we expect secondary label - value to have large space between top and bottom
         */
        val Large get() = LabelValueListContrast(3)

        /**
         * Listed in bit order, 0 to 3. A new contrast needs an entry here and a branch in
         * toString.
         */
        internal val entries get() = listOf(
            Plain,
            Small,
            Medium,
            Large,
        )
    }

    /**
     * Branches compare the wrapped bits, so fresh values from the getters still match. Bits
     * outside 0 to 3 print INVALID.
     */
    override fun toString() =
        when (this) {
            Plain -> "Plain"
            Small -> "Small"
            Medium -> "Medium"
            Large -> "Large"
            else -> "INVALID"
        }
}

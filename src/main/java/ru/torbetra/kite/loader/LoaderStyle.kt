/*
 * Wraps an Int as a style code and names the four values 0 to 3.
 */
package ru.torbetra.kite.loader

@JvmInline
public value class LoaderStyle(private val bits: Int) {
    public companion object {
        public val onBrand: LoaderStyle get() = LoaderStyle(0)
        public val onLight: LoaderStyle get() = LoaderStyle(1)
        public val onDark: LoaderStyle get() = LoaderStyle(2)
        public val onColor: LoaderStyle get() = LoaderStyle(3)

        /**
         * A new list is built on each read, in code order.
         */
        internal val entries: List<LoaderStyle>
            get() = listOf(LoaderStyle(0), LoaderStyle(1), LoaderStyle(2), LoaderStyle(3))
    }

    /**
     * The when compares by value, so a code outside 0..3 prints INVALID.
     */
    override fun toString(): String =
        when (this) {
            onBrand -> "OnBrand"
            onLight -> "OnLight"
            onDark -> "OnDark"
            onColor -> "OnColor"
            else -> "INVALID"
        }
}

/*
 * Wraps an Int in an inline value class so a panel size needs no extra object, and its companion
 * getters build the five allowed sizes, 300 to 700; toString turns any other value into INVALID.
 */
package ru.torbetra.kite.panel

@JvmInline
public value class PanelSize(private val bits: Int) {

    public override fun toString(): String = when(bits) {
        300 -> "300"
        400 -> "400"
        500 -> "500"
        600 -> "600"
        700 -> "700"
        else -> "INVALID"
    }

    public companion object {

        public val _300: PanelSize get() = PanelSize(300)
        public val _400: PanelSize get() = PanelSize(400)
        public val _500: PanelSize get() = PanelSize(500)
        public val _600: PanelSize get() = PanelSize(600)
        public val _700: PanelSize get() = PanelSize(700)
        
        /**
         * Lists the sizes from smallest to largest and builds a new list on each access.
         */
        internal val entries: List<PanelSize> get() = listOf(_300, _400, _500, _600, _700)
    }
}

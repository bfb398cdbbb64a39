package ru.torbetra.kite.tile

/**
 * Определяет размер тайла, который влияет на его внутренние слоты и общий размер [BasicTile].
 *
 * [TileSize] представляет четыре возможных размера тайла: `XSmall`, `Small`, `Medium`, и
 * `Large`.
 */
@JvmInline
public value class TileSize internal constructor(private val size: Int) {

    /**
     * These names form part of the layout cache key, so renaming one changes which cache entry is
     * used.
     */
    override fun toString(): String = when (size) {
        0 -> "XSmall"
        1 -> "Small"
        2 -> "Medium"
        3 -> "Large"
        else -> "INVALID"
    }

    /**
     * The constructor is internal, so outside callers can only get these four values.
     */
    public companion object {
        public val XSmall: TileSize get() = TileSize(0)
        public val Small: TileSize get() = TileSize(1)
        public val Medium: TileSize get() = TileSize(2)
        public val Large: TileSize get() = TileSize(3)

        /**
         * Each read builds a new list.
         */
        internal val entries: List<TileSize>
            get() = listOf(TileSize(0), TileSize(1), TileSize(2), TileSize(3))
    }
}

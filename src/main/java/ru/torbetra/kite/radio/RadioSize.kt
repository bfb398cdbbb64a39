/*
 * Wraps an Int as a typed radio size, and the companion getters build fresh but equal instances
 * holding 400 or 500.
 */
package ru.torbetra.kite.radio

@JvmInline
public value class RadioSize(
	private val bits: Int
) {
	internal companion object {
		internal val entries: List<RadioSize>
			get() = listOf(_400, _500)
		public val _400: RadioSize
			get() = RadioSize(400)
		public val _500: RadioSize
			get() = RadioSize(500)
	}

	override fun toString(): String =
		when (bits) {
			400 -> "400"
			500 -> "500"
			else -> "INVALID"
		}
}

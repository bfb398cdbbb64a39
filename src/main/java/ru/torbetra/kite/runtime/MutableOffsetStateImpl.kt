/*
 * Backs a mutable Offset state with one snapshot Long state that holds both float coordinates as
 * raw bits, so a whole offset changes in a single write.
 */
package ru.torbetra.kite.runtime

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.geometry.Offset

// x is kept in the high 32 bits, y in the low 32 bits.
@Stable
internal class MutableOffsetStateImpl(value: Offset) : MutableOffsetState {
	/**
	 * The y mask is needed because toLong sign-extends, so a negative y would otherwise set all 32
	 * high bits and overwrite x.
	 */
	private val internalState =
		mutableLongStateOf(
			(value.x.toRawBits().toLong() shl 32) or (value.y.toRawBits().toLong() and 0xffffffffL)
		)

	override operator fun component1(): Offset = offsetValue

	override operator fun component2(): (Offset) -> Unit = { offsetValue = it }

	override var offsetValue: Offset
		get() =
			internalState.longValue
				.let { bits ->
					Offset(
						Float.fromBits((bits shr 32).toInt()),
						Float.fromBits((bits and 0xffffffff).toInt())
					)
				}
		set(value) {
			internalState.longValue =
				(value.x.toRawBits().toLong() shl 32) or (value.y.toRawBits().toLong() and 0xffffffffL)
		}

	override fun toString(): String = "OffsetState(value=$offsetValue)"
}

package ru.torbetra.kite.formgroup

import androidx.compose.runtime.Stable

/**
 * Class representing form group size. This class defines size of internal fields (input, button),
 * gapping between them.
 *
 * List of available values:
 * - [_500]
 * - [_600]
 * - [_700]
 *
 * @param bits Size value: 500, 600 or 700.
 */
@Stable
@JvmInline
public value class FormGroupSize(private val bits: Int) {
  /**
   * This string forms part of the layout params cache key, so each size must map to a distinct
   * value.
   */
  override fun toString(): String {
    return when (bits) {
      500 -> "500"
      600 -> "600"
      700 -> "700"
      else -> "INVALID"
    }
  }

  public companion object {
    /**
     * Each getter builds a new value. Value classes compare by bits, so these still match in when
     * branches.
     */
    public val _500: FormGroupSize get() = FormGroupSize(500)
    public val _600: FormGroupSize get() = FormGroupSize(600)
    public val _700: FormGroupSize get() = FormGroupSize(700)

    internal val entries: List<FormGroupSize> get() = listOf(_500, _600, _700)
  }
}

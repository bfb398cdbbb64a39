/*
 * Holds four explicit line limits in a data class, so instances with equal limits are equal and
 * hash alike.
 */
package ru.torbetra.kite.cell

import androidx.compose.runtime.Immutable

@Immutable
internal data class LabelValueListLinesImpl(
    override val primaryLabelMaxLines: Int,
    override val primaryValueMaxLines: Int,
    override val secondaryLabelMaxLines: Int,
    override val secondaryValueMaxLines: Int,
) : LabelValueListLines

/*
 * Reads a survey theme's 28 style attributes into one int array and serves each colour, radius,
 * flag and font from a fixed slot in it. fromStyle is the only way to build a theme; the array is
 * filled on first access of any property, through the SDK component's context, so that component
 * must be ready by then.
 */
package ru.uxfeedback.pub.sdk

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.StyleRes
import ru.uxfeedback.sdk.R
import xyz.dramenia.ui.SdkComponent

/**
 * Colours, fonts and corner radii of the survey dialogs, read from a theme style whose items are the
 * uxfb_* attributes (see R.style.UXFBLightTheme). The style is read on first use, through the SDK's
 * context.
 */
class UxFbTheme private constructor(@StyleRes val style: Int) {

    /**
     * Filled once by lazy; later reads of any property reuse the same array and do not touch the
     * context again.
     */
    private val values: IntArray by lazy { read(SdkComponent.SdkComponentHolder.sdkComponent.context()) }

    val mainColor: Int get() = values[0]
    val bgColor: Int get() = values[1]
    val text01Color: Int get() = values[2]
    val text02Color: Int get() = values[3]
    val text03Color: Int get() = values[4]
    val btnBgColor: Int get() = values[5]
    val btnBgColorActive: Int get() = values[6]
    val btnTextColor: Int get() = values[7]
    val controlBgColor: Int get() = values[8]
    val controlBgColorActive: Int get() = values[9]
    val controlIconColor: Int get() = values[10]
    val inputBgColor: Int get() = values[11]
    val inputBorderColor: Int get() = values[12]
    val iconColor: Int get() = values[13]
    val iconStarColor: Int get() = values[14]
    val iconSmile1Color: Int get() = values[15]
    val iconSmile2Color: Int get() = values[16]
    val iconSmile3Color: Int get() = values[17]
    val errorColorPrimary: Int get() = values[18]
    val errorColorSecondary: Int get() = values[19]
    /**
     * Slots 20 and 21 are read with getInt, not getColor, and are 0 when the style omits them.
     */
    val formBorderRadius: Int get() = values[20]
    val btnBorderRadius: Int get() = values[21]
    /**
     * Slot 22 holds 1 or 0, set in read from getBoolean.
     */
    val lightNavigationBar: Boolean get() = values[22] != 0
    /**
     * Font sizes come from slots 23 to 27; bold is fixed here, true for H1, H2 and the button and
     * false for P1 and P2.
     */
    val fontH1: UxFbFont get() = UxFbFont(values[23], true)
    val fontH2: UxFbFont get() = UxFbFont(values[24], true)
    val fontP1: UxFbFont get() = UxFbFont(values[25], false)
    val fontP2: UxFbFont get() = UxFbFont(values[26], false)
    val fontBtn: UxFbFont get() = UxFbFont(values[27], true)

    private fun read(context: Context): IntArray {
        // obtainStyledAttributes wants the attribute ids sorted; values are put back in ATTRS order
        val sorted = ATTRS.sortedArray()
        val typed: TypedArray = context.obtainStyledAttributes(style, sorted)
        try {
            // For each ATTRS position i, index is where that id sits in sorted, and i picks the
            // reader: 0 to 19 give a colour, 22 a boolean, and 20, 21 and 23 to 27 an int, each 0
            // when unset; e.g. i = 22 reads lightNavigationBar at its sorted position.
            return IntArray(ATTRS.size) { i ->
                val index = sorted.indexOf(ATTRS[i])
                when {
                    i < 20 -> typed.getColor(index, 0)
                    i == 22 -> if (typed.getBoolean(index, false)) 1 else 0
                    else -> typed.getInt(index, 0)
                }
            }
        } finally {
            // Recycled in finally so the TypedArray is released even when a read throws.
            typed.recycle()
        }
    }

    companion object {
        private val ATTRS = intArrayOf(
            R.attr.uxfb_mainColor, R.attr.uxfb_bgColor, R.attr.uxfb_text01Color, R.attr.uxfb_text02Color,
            R.attr.uxfb_text03Color, R.attr.uxfb_btnBgColor, R.attr.uxfb_btnBgColorActive, R.attr.uxfb_btnTextColor,
            R.attr.uxfb_controlBgColor, R.attr.uxfb_controlBgColorActive, R.attr.uxfb_controlIconColor,
            R.attr.uxfb_inputBgColor, R.attr.uxfb_inputBorderColor, R.attr.uxfb_iconColor, R.attr.uxfb_iconStarColor,
            R.attr.uxfb_iconSmile1Color, R.attr.uxfb_iconSmile2Color, R.attr.uxfb_iconSmile3Color,
            R.attr.uxfb_errorColorPrimary, R.attr.uxfb_errorColorSecondary, R.attr.uxfb_formBorderRadius,
            R.attr.uxfb_btnBorderRadius, R.attr.uxfb_lightNavigationBar, R.attr.uxfb_fontH1, R.attr.uxfb_fontH2,
            R.attr.uxfb_fontP1, R.attr.uxfb_fontP2, R.attr.uxfb_fontBtn,
        )

        fun fromStyle(@StyleRes style: Int): UxFbTheme = UxFbTheme(style)
    }
}

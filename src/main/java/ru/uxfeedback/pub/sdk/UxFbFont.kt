package ru.uxfeedback.pub.sdk

/**
 * A text style of the survey theme: its size in sp and whether it is bold.
 */
data class UxFbFont(val size: Int, val bold: Boolean)

/*
 * Holds an ad's info, markup string, pixel size and juristic text.
 */
package ru.elsator

internal class NativeAdMarkup(val info: AdInfo, val markup: String, val width: Int, val height: Int, val juristicInfo: String) : AdSdkModule

/*
 * Impression details, carried as one string to banner listeners.
 */
package ru.elsator.ads.common

class ImpressionData(val data: String)

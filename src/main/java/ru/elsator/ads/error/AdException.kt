/*
 * An Exception with a nullable message, passed to playback and native-ad listeners on failure.
 */
package ru.elsator.ads.error

class AdException(msg: String?) : Exception(msg)

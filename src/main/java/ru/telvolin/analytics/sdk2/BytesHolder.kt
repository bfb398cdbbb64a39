/*
 * Holds a byte array as given, keeping the same array reference.
 */
package ru.telvolin.analytics.sdk2

class BytesHolder(val bytes: ByteArray)

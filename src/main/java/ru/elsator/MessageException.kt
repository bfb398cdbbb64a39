/*
 * Exception that carries only a message, with no cause attached.
 */
package ru.elsator

internal class MessageException(message: String) : Exception(message)

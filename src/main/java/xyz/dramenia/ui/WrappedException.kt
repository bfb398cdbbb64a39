/*
 * Exception that wraps another exception, set as its cause.
 */
package xyz.dramenia.ui

internal class WrappedException(cause: Exception) : Exception(cause)

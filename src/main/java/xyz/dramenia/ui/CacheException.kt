package xyz.dramenia.ui

/**
 * A failure of the request cache database; the cache has switched to memory by then.
 */
internal class CacheException(cause: Exception) : Exception(cause)

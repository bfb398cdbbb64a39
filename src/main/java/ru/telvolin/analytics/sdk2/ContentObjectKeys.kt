package ru.telvolin.analytics.sdk2

/**
 * Content-object keys that cropping leaves whole (ShrinkerConfig's default). The tree names no such key, so by
 * default every key is cropped.
 */
internal object ContentObjectKeys {
    val defaultIgnoreKeys: List<String> = emptyList()
}

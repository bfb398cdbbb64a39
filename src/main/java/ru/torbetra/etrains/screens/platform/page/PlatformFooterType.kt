package ru.torbetra.etrains.screens.platform.page

/**
 * Internal, so only this module can use these footer values.
 */
internal enum class PlatformFooterType {
    TYPE_EXPAND,
    TYPE_COLLAPSE
}

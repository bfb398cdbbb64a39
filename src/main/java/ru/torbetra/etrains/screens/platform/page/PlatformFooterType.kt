package ru.torbetra.etrains.screens.platform.page

/**
 * Footer values of the platform page; the stat manager's public API takes them.
 */
enum class PlatformFooterType {
    TYPE_EXPAND,
    TYPE_COLLAPSE
}

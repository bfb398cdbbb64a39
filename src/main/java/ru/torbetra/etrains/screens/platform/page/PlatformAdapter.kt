package ru.torbetra.etrains.screens.platform.page

/**
 * View type ids, which must stay distinct from each other.
 */
private const val ITEM = 0
private const val FOOTER = 1
private const val APPROVED_ITEM = 2

private const val DEFAULT_ITEMS_COUNT = 5

/*
 * String tags marking where a result list came from, plus the presenter's log tag.
 */
@file:JvmName("SearchPresenterKt")

package ru.torbetra.etrains.screens.search

internal const val TYPE_HISTORY = "type_history"

internal const val TYPE_SEARCH = "type_search"

internal const val TYPE_GEO = "type_geo"

internal const val TAG = "SearchPresenter"

package ru.torbetra.new_suggest.presentation.ui.mapper

/**
 * Visible only inside this file, though other files share the package.
 */
private const val CITY_NAME_LENGTH = 10

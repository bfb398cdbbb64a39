package ru.torbetra.etrains.data.models.entity

/**
 * File-private, so this name is visible only inside Push.kt.
 */
private const val DEFAULT: String = "push"

package ru.torbetra.tutu_id_ui

/**
 * Open, so implementations may sit in other modules and packages.
 */
interface TutuIdSolutionEvent

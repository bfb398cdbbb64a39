/*
 * Package-level string constants that hold two preference store names.
 */
package ru.torbetra.tutu_id_core.data.preferences

const val TUTU_ID_MULTIPROCESS_PREFS_NAME = "tutu_id_multiprocess_prefs"

const val TUTU_ID_PREFS_NAME = "tutu_id_prefs"

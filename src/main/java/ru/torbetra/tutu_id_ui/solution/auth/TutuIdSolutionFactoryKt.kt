/*
 * Bundle key under which the start-screen data is passed as the initial navigation arguments.
 */
package ru.torbetra.tutu_id_ui.solution.auth

internal const val ARG_START_BY_CODE_SCREEN_DATA = "arg_start_by_code_screen_data"

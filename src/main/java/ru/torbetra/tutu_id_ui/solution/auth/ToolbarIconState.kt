/*
 * Lists the toolbar icon choices: back, close, or no icon.
 */
package ru.torbetra.tutu_id_ui.solution.auth

sealed class ToolbarIconState {
    object Back : ToolbarIconState()
    object Close : ToolbarIconState()
    object Hide : ToolbarIconState()
}

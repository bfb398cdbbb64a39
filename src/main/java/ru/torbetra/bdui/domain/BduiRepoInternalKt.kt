/*
 * Holds the shared AreaName constant for the main screen sheet.
 */
package ru.torbetra.bdui.domain

import ru.torbetra.bdui.domain.models.AreaName

val PTT_MAIN_SCREEN_SHEET_AREA_NAME = AreaName("main")

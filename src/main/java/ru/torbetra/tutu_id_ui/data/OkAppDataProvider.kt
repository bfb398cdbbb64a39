/*
 * Supplies the OkAppData the UI needs for OK sign-in.
 */
package ru.torbetra.tutu_id_ui.data

interface OkAppDataProvider {
    fun provideOkAppData(): OkAppData
}

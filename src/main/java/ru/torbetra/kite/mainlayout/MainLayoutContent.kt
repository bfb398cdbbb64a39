/*
 * Keys identifying the four content slots of the main layout.
 */
package ru.torbetra.kite.mainlayout

enum class MainLayoutContent {
    TopBar,
    MainContent,
    BottomBar,
    Snackbar,
}

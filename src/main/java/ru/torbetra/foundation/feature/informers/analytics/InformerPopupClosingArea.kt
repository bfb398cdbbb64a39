/*
 * Ways the user can dismiss an informer popup, reported with the popup-closed event.
 */
package ru.torbetra.foundation.feature.informers.analytics

enum class InformerPopupClosingArea {
    CROSS,
    BACK,
    SWIPE,
    OUTSIDE,

}

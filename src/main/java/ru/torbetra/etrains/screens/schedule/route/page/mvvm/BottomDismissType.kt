/*
 * Kind of push sheet close passed to bottomStateChanged: dismiss or submit.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

enum class BottomDismissType(val type: Int) {
    DISMISS(1), SUBMIT(2);
}

/*
 * Classifies the page's date as today, tomorrow or another day.
 */
package ru.torbetra.etrains.screens.schedule.route.page.mvvm

enum class DayName {
    TODAY, TOMORROW, OTHER;
}
